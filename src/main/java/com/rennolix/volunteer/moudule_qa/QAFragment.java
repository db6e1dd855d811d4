/*
 * Shows the question-and-answer home screen: a list of posts, a three-page title carousel, and
 * buttons that open search, topic squares, question creation and the expert team page.
 * onCreateView reuses one inflated root view and detaches it from any old parent, binds views with
 * ButterKnife, sets up the list once, then requests the home data. The first object of the
 * response's ret_data array goes to refresh, which fills the shared QAFragmentAdapter list and
 * rebuilds the pager from the first entries of NewList, GoodList and HotList. A Handler reposts
 * _call every four seconds to step the pager back and forth, and onDestroy removes it.
 */
package com.rennolix.volunteer.moudule_qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QAFragment extends Fragment {
    private View rootView;
    TextView edit_search;

    /**
     * Bound to the title bar search button; it only delegates to openSearch, so both search entry
     * points open the same screen.
     */
    void search(View v) {
        openSearch();
    }

    // 跳转搜索界面 QASearchActivity
    void openSearch() {
        Intent intent = new Intent(getActivity(), QASearchActivity.class);
        startActivity(intent);
    }

    private QAFragmentAdapter adapter;
    RecyclerView recyclerview_qa_list;

    //点击小标签时跳转事件
    void onTabButton(View view) {

        //跳转标签帖子广场
        Intent intent = new Intent(getActivity(), QASquareActivity.class);
        //传递Intent标签
        switch (view.getId()) {
            // The "toptic" extra carries the Chinese label of the tapped tab; an id outside
            // tab1..tab7 matches no case and starts QASquareActivity with no extra.
            case R.id.tab1:
                intent.putExtra("toptic", "报考咨询");
                break;
            case R.id.tab2:
                intent.putExtra("toptic", "专业解读");
                break;
            case R.id.tab3:
                intent.putExtra("toptic", "院校选择");
                break;
            case R.id.tab4:
                intent.putExtra("toptic", "职业规划");
                break;
            case R.id.tab5:
                intent.putExtra("toptic", "心理减压");
                break;
            case R.id.tab6:
                intent.putExtra("toptic", "性格评测");
                break;
            case R.id.tab7:
                intent.putExtra("toptic", "家长专栏");
                break;
        }
        startActivity(intent);
    }

    void onCreateAsk() {
        Intent intent = new Intent(getContext(), QACreateActivity.class);
        startActivity(intent);
    }

    void showMasterTeam() {
        Intent intent = new Intent(getContext(), NewsDetailActivity.class);
        // getFullUrl turns the relative page name into the full address loaded by
        // NewsDetailActivity, and the "title" extra labels that screen.
        intent.putExtra("url", NetManager.shareInstance().getFullUrl("expert.html"));
        intent.putExtra("title", "专家团队");
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives view recreation: it is inflated only the first time, so returning to
        // this fragment shows the same list and carousel views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.qa_fragment, container, false);
        }
        // A reused root can still be attached to the previous container, and Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding must come before init and getAskMain, because init uses recyclerview_qa_list and
        // refresh uses _viewPager, both of which the binding assigns.
        ButterKnife.bind(this, rootView);
        init();
        // The data is requested again on every onCreateView, even when the root view is reused.
        getAskMain();
        return rootView;
    }


    ViewPager _viewPager;
    private Handler mHandler = new Handler();
    /**
     * Step direction of the carousel, either +1 or -1, flipped by moveTab at the ends.
     */
    private int _add = 1;
    /**
     * 4000 ms between carousel steps.
     */
    private int _tabDelayTime = 1000 * 4;

    // 轮播图的移动方向
    private void moveTab() {
        _viewPager.getChildCount();
        // Trace with three pages: from 0 the step +1 gives 1; from 1 it gives 2, which flips _add
        // to -1; from 2 it gives 1, then 0, which flips _add back to +1, so pages run 0,1,2,1,0,1.
        // The % 3 keeps the target within 0..2.
        int targetPage = _viewPager.getCurrentItem() + _add;
        if (2 == targetPage) {
            _add = -1;
        } else if (targetPage == 0) {
            _add = 1;
        }
        targetPage = targetPage % 3;
        _viewPager.setCurrentItem(targetPage);
    }

    private Runnable _call = new Runnable() {
        @Override
        public void run() {
            // Reposting before moving keeps the loop going every _tabDelayTime until the callbacks
            // are removed.
            mHandler.postDelayed(this, _tabDelayTime);
            QAFragment.this.moveTab();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing _call stops the loop; otherwise the Handler would keep running it and keep
        // referencing this fragment after it is destroyed.
        mHandler.removeCallbacks(_call);
    }

    private void init() {
        // 列表初始化
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerview_qa_list.setLayoutManager(linearLayoutManager);
            recyclerview_qa_list.addItemDecoration(new SpaceItemDecoration(20));

            adapter = new QAFragmentAdapter(getContext());
            recyclerview_qa_list.setNestedScrollingEnabled(false);
            recyclerview_qa_list.setAdapter(adapter);
        }
    }

    private void getAskMain() {
        // The loading indicator is hidden in both onResponse and onFailure, whatever the outcome.
        Tool.showLoading(getActivity());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());// 放入用户的UID便于请求帖子数据

        NetManager.shareInstance().sendReqGetAskMain(jsonObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);
                // A null or empty body ends here silently, leaving the list unchanged.
                if (content != null && content.length() > 0) {
                    JSONObject jsonContent = null;
                    try {
                        jsonContent = new JSONObject(content);
                        Log.d("TT", "content: " + jsonContent.toString(4));

                        // getJSONArray throws JSONException when ret_data is missing or not an
                        // array; only element 0 is used.
                        JSONArray jsonData = jsonContent.getJSONArray("ret_data");
                        if (null != jsonData && jsonData.length() > 0) {
                            JSONObject askMain = jsonData.getJSONObject(0);
                            if (askMain != null) {

                                refresh(askMain);
                            }

                        }

                    } catch (JSONException e) {
                        // A parse failure is only printed; the screen keeps what it showed before.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        });

    }

    /**
     * 刷新 填充adapter
     *
     * @param askMain 问答主页数据
     */
    private void refresh(JSONObject askMain) {
        // The list is replaced by a new array holding only posts whose QANum is above 0; for
        // QAList entries with QANum 0, 2 and 5, the last two are kept.
        JSONArray QArray = askMain.optJSONArray("QAList");
        adapter._dataList = new JSONArray();
        for (int i = 0; i < askMain.optJSONArray("QAList").length(); i++) {
            JSONObject jsonObject = QArray.optJSONObject(i);
            if (jsonObject != null && jsonObject.optInt("QANum") > 0) {
                adapter._dataList.put(jsonObject);
            }
        }
        // The adapter shows the new _dataList only after this notification.
        adapter.notifyDataSetChanged();

        // 轮播标题: one page for the first question of each sort, 最新, 精华 and 热点.
        List<sTabItem> tabItems = new ArrayList<>();
        // A missing or empty list adds no page, so the carousel can have fewer than three pages.
        for (String key : new String[]{"NewList", "GoodList", "HotList"}) {
            sTabItem item = parseTitleItem(askMain.optJSONArray(key));
            if (item != null) {
                tabItems.add(item);
            }
        }
        // Each refresh builds a new pager adapter, replacing all earlier pages.
        _viewPager.setAdapter(new MyPagerAdapter(getContext(), tabItems));
        // Removing before posting keeps a single loop; two posted copies would each repost
        // themselves and double the step rate.
        mHandler.removeCallbacks(_call);
        mHandler.postDelayed(_call, _tabDelayTime);
    }

    /**
     * One carousel page: the question's qid and its question text.
     */
    public class sTabItem {
        public int id;
        public String content;
    }

    /**
     * Builds a page from the first object of the array; it returns null for a null or empty array
     * or a non-object first element, and missing fields become "" and 0 through optString and
     * optInt.
     */
    private sTabItem parseTitleItem(JSONArray ary) {
        if (ary != null && ary.length() > 0) {
            JSONObject jsonObject = ary.optJSONObject(0);
            if (jsonObject != null) {
                sTabItem item = new sTabItem();
                item.content = jsonObject.optString("Question");
                item.id = jsonObject.optInt("qid");
                return item;
            }
        }
        return null;
    }

    /**
     * Fills a TextView from the first question of the array and opens QAInfoActivity on tap; the
     * qid travels through the view tag, and a missing qid (0) does nothing.
     */
    private void refreshTitleItem(final JSONArray ary, TextView contentText) {
        if (ary != null && ary.length() > 0) {
            JSONObject jsonObject = ary.optJSONObject(0);
            if (jsonObject != null) {
                contentText.setText(jsonObject.optString("Question"));
                contentText.setTag(jsonObject.optInt("qid"));
                contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int qid = Integer.parseInt(v.getTag().toString());
                        if (qid > 0) {
                            Intent intent = new Intent(getContext(), QAInfoActivity.class);
                            intent.putExtra("qid", qid);
                            getContext().startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /*
     * 轮播标题的页面适配器
     */
    public class MyPagerAdapter extends PagerAdapter {

        private Context context;
        private List<sTabItem> _data;

        /**
         * The page count follows the size of the list passed here.
         */
        public MyPagerAdapter(Context context, List<sTabItem> list) {
            this.context = context;
            this._data = list;
        }

        @Override     //获取当前窗体界面数
        public int getCount() {
            return _data.size();
        }

        @Override     //判断是否由对象生成界面
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, the one returned by instantiateItem.
            return view == object;
        }

        @Override   //初始化一个条目
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page is inflated new; destroyItem removes it, and nothing is recycled.
            View view = View.inflate(context, R.layout.qa_fragment_tab_item, null);

            ImageView imageView = (ImageView) view.findViewById(R.id.tabPic1);
            TextView contentText = (TextView) view.findViewById(R.id.tabConten1);

            View loadMore = view.findViewById(R.id.img_qa_loadmore);
            // Every page's load-more icon opens the square with the topic "不限".
            loadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), QASquareActivity.class);
                    intent.putExtra("toptic", "不限");
                    startActivity(intent);
                }
            });
            // Pages 0 and 1 get their own pictures, and any later position gets qa_pic5.
            if (position < _data.size()) {
                if (position == 0) {
                    imageView.setImageResource(R.drawable.qa_pic3);
                } else if (1 == position) {
                    imageView.setImageResource(R.drawable.qa_pic4);
                } else {
                    imageView.setImageResource(R.drawable.qa_pic5);
                }

                contentText.setText(_data.get(position).content);
                // The qid is stored as the tag and parsed back on click; a qid of 0 or less (for
                // example a missing "qid") skips navigation.
                contentText.setTag(_data.get(position).id);
                contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int qid = Integer.parseInt(v.getTag().toString());
                        if (qid > 0) {
                            Intent intent = new Intent(getContext(), QAInfoActivity.class);
                            intent.putExtra("qid", qid);
                            getContext().startActivity(intent);
                        }
                    }
                });
            }

            // The page must be added to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(view);

            return view;
        }

        @Override  //删除其中一个条目
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and re-create every page on
            // notifyDataSetChanged, rather than keep pages built from old data.
            return POSITION_NONE;
        }

    }

}
