/*
 * Builds the home screen: a search field that opens a search screen, an image banner, two groups
 * of navigation entries, and short previews of hot questions and hot news. onCreateView either
 * fetches both previews over the network, showing placeholders meanwhile, or rebuilds them from
 * arrays cached in DataManager, depending on canSendReqToGetHot. Responses flow through intQAData
 * and intNewsData, which cache the array, refill the list and call init to attach or refresh the
 * adapter; addGetHotNum counts responses and marks the fetch done after two. The binding must run
 * before any view field is used, and banner auto-play follows onStart and onStop.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.NewsHotBean;
import com.rennolix.volunteer.model.QAhotBean;
import com.rennolix.volunteer.moudule_user.UserOpenVipActivity;
import com.rennolix.volunteer.utils.CommonUtils;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    Banner _bannerVip;
    private View rootView;
    RecyclerView qaListView;

    /**
     * Backing list for the QA adapter; intQAData clears and refills it in place and never
     * reassigns it, so the reference handed to QAHomeAdapter on first init stays the one shown.
     */
    private ArrayList<QAhotBean> qaData = new ArrayList<>();
    private QAHomeAdapter qaHomeAdapter; // qa

    RecyclerView newsListView;
    /**
     * Backing list for the news adapter, kept in place the same way by intNewsData.
     */
    private ArrayList<NewsHotBean> newsData = new ArrayList<>();

    // 热点请求完成计数
    private int _getHotNum = 0;
    EditText _edit_choosemajor_search;

    private NewsHomeAdapter newsHomeAdapter; // news

    /**
     * Click target for the four upper entries; the fast-double-click guard drops a quick second
     * tap so the same screen is not started twice, and an id outside the four cases does nothing.
     */
    void chooseMoudule(View view) {
        if(CommonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_homefragment_chooseschool:
                startActivity(new Intent(getActivity(), SearchSchoolActivity.class));
                break;
            case R.id.rl_homefragment_choosesmajor:
                startActivity(new Intent(getActivity(), ChooseMajorActivity.class));
                break;
            case R.id.rl_homefragment_schoolscores:
                startActivity(new Intent(getActivity(), SchoolAdmissionPoints.class));
                break;
            case R.id.rl_homefragment_batch:
                startActivity(new Intent(getActivity(), Parentstrategy.class));
                break;
        }
    }

    /**
     * Same pattern for the four middle entries, each opening its own activity.
     */
    void chooseMiddleMoudule(View view) {
        if(CommonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_homefragment_charactertest:
                startActivity(new Intent(getActivity(), SelfEvaluationActivity.class));
                break;
            case R.id.rl_homefragment_occupationmajor:
                startActivity(new Intent(getActivity(), JobDqActivity.class));
                break;
            case R.id.rl_homefragment_majorsort:
                startActivity(new Intent(getActivity(), MajorRankingActivity.class));
                break;
            case R.id.rl_homefragment_schoolsort:
                startActivity(new Intent(getActivity(), SchoolRankingActivity.class));
                break;
        }
    }

    /**
     * Switches the hosting activity to index 3 for both the shown fragment and the tab image; the
     * cast requires this fragment to be hosted by MainActivity.
     */
    void inHotNews(View view) {
        MainActivity activity = (MainActivity) getActivity();
        activity.changeFragment(3);
        activity.changeImg(3);
    }

    /**
     * Same as inHotNews but with index 1.
     */
    void inQANews(View view) {
        MainActivity activity = (MainActivity) getActivity();
        activity.changeFragment(1);
        activity.changeImg(1);
    }

    /**
     * Lets the banner load each entry of its image list with Glide; here path is one of the full
     * URL strings passed to setImages.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path) //传入图片路径
                    .into(imageView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so returning to this fragment reuses the same
        // hierarchy and the adapters created earlier.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.home_fragment, container, false);
        }
        // A view may have only one parent, so a reused rootView still attached to its old
        // container is detached before being returned again.
        ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(rootView);
        }
        // Binding fills the view fields and click handlers; every line below depends on it.
        ButterKnife.bind(this, rootView);

        // 点击搜索
        _edit_choosemajor_search.setFocusable(false);
        // With focus turned off, a tap reaches this listener instead of starting text entry, and
        // it opens HomeSearchActivity.
        _edit_choosemajor_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), HomeSearchActivity.class));
            }
        });

        // 设置数据
        if(DataManager.shareInstance().canSendReqToGetHot()) {
            // 先初始化默认数据
            intQAData(new JSONArray());
            // Empty arrays make both lists show three placeholder rows until the responses arrive;
            // this also stores empty arrays in DataManager.
            intNewsData(new JSONArray());

            // 发起请求
            _getHotNum = 0;
            // The counter is reset just above so only these two responses are counted; once both
            // arrive addGetHotNum tells DataManager, and later views take the cached branch below.
            getHotAsk();
            getHotNews();
        } else {
            // Cached branch: rebuilds both lists from the arrays kept by earlier intQAData and
            // intNewsData calls, with no request.
            intQAData(DataManager.shareInstance().getHotAsks());
            intNewsData(DataManager.shareInstance().getHotNews());
        }

        _bannerVip.setBannerStyle(4);
        _bannerVip.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<String>();
        // The first image is always present; the second is added only for non-VIP users, so the
        // click listener below sees position 1 only in that case.
        images.add(NetManager.shareInstance().getFullUrl("Images/huodong/1.png"));
        if (!DataManager.shareInstance().checkIsVip()) {
            images.add(NetManager.shareInstance().getFullUrl("Images/huodong/3.png"));
        }

        _bannerVip.setImages(images);
        _bannerVip.setDelayTime(4500);
        _bannerVip.setBannerStyle(0);
        _bannerVip.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position 0 opens the 1v1 page; for any other position VIP status is checked
                // again at click time, so a user who became VIP after the banner was built is not
                // sent to the purchase screen.
                if (position == 0) {
                    Tool.goTo1v1(HomeFragment.this.getContext());
                } else {
                    if (!DataManager.shareInstance().checkIsVip()) { // 开通会员
                        Intent intent1 = new Intent(HomeFragment.this.getContext(), UserOpenVipActivity.class);
                        HomeFragment.this.startActivity(intent1);
                    }
                }
            }
        });
        _bannerVip.isAutoPlay(true);
        _bannerVip.start();
        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started; onCreateView has already set
        // _bannerVip by this point in the lifecycle.
        _bannerVip.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        _bannerVip.stopAutoPlay();
    }

    /**
     * Requests hot questions. A reply with an empty or null body leaves the current list
     * untouched, while a missing ret_data, unparseable JSON or an empty array falls back to three
     * placeholders. onFailure records nothing, so a failed request keeps the counter below two.
     */
    private void getHotAsk() {
        NetManager.shareInstance().sendReqGetMainHotAsk(new JsonObject(), new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("TT", "接受到网络返回: " + body);

                // 请求完成计数
                addGetHotNum();

                // The count is taken before parsing, so any delivered response counts, even an
                // empty or malformed one.
                if (body!=null && body.length()>0) {
                    try {
                        JSONObject object = new JSONObject(body);
                        // getJSONArray throws JSONException when ret_data is absent or not an
                        // array, which lands in the catch below.
                        JSONArray array = object.getJSONArray("ret_data");
                        if (array!=null && array.length()>0) {
                            intQAData(array);
                        } else {
                            intQAData(new JSONArray());
                        }
                    } catch (JSONException e) {
                        intQAData(new JSONArray());
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) { }
        });
    }

    /**
     * Same request and counting as getHotAsk, but only a non-empty ret_data array replaces the
     * list; an empty array or parse error leaves whatever is shown, such as the placeholders set
     * in onCreateView.
     */
    private void getHotNews()
    {
        NetManager.shareInstance().sendReqGetMainHotNews(new JsonObject(), new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.d("TT", "接受到网络返回: " + body);

                // 请求完成计数
                addGetHotNum();

                if (body != null && body.length() > 0) {
                    try {
                        JSONObject object = new JSONObject(body);
                        JSONArray array = object.getJSONArray("ret_data");
                        if (array != null && array.length() > 0) {
                            intNewsData(array);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) { }
        });
    }

    // 增加热点请求记录数目
    private void addGetHotNum()
    {
        // Example: the fetch branch resets to 0, the first response makes 1, and the second makes
        // 2 and calls setSendGetHot.
        _getHotNum += 1;
        if (_getHotNum >= 2) {
            DataManager.shareInstance().setSendGetHot();
        }
    }

    /**
     * Type 1 builds or refreshes the QA list; any other value handles the news list. The first
     * call per adapter sets the layout manager, adds the spacing decoration, turns off nested
     * scrolling so the list moves with its container, and attaches the adapter; later calls only
     * notify, which also keeps the decoration from being added again.
     */
    private void init(int type)
    {
        if (1 == type)
        {
            if(null == qaHomeAdapter) {
                // 布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                qaListView.setLayoutManager(layoutManager);

                // 新建适配器
                qaHomeAdapter = new QAHomeAdapter(getActivity(), qaData);
                qaListView.addItemDecoration(new SpaceItemDecoration(10));
                qaListView.setNestedScrollingEnabled(false);

                // 绑定适配器
                qaListView.setAdapter(qaHomeAdapter);
            } else {
                qaHomeAdapter.notifyDataSetChanged();
            }
        } else {
            if(null == newsHomeAdapter) {
                // 布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                newsListView.setLayoutManager(layoutManager);

                // 新建适配器
                newsHomeAdapter = new NewsHomeAdapter(getActivity(), newsData);
                newsListView.addItemDecoration(new SpaceItemDecoration(10));
                newsListView.setNestedScrollingEnabled(false);

                // 绑定适配器
                newsListView.setAdapter(newsHomeAdapter);
            } else {
                newsHomeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the raw array in DataManager, the cache the else branch in onCreateView reads, then
     * rebuilds qaData from at most the first three entries, skipping non-object ones. Example: 5
     * entries give 3 beans; an object followed by a number gives 1 bean and no placeholders
     * because the length is 2; an empty array gives 3 blank beans.
     */
    private void intQAData(JSONArray array) {
        DataManager.shareInstance().setHotAsks(array);
        qaData.clear();
        for (int i=0; i<3 && i<array.length(); ++i) {
            QAhotBean bean = new QAhotBean();
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                // optInt yields 0 when qid is absent or not numeric.
                bean.setUid(object.optInt("qid"));

                // optString returns an empty string for a missing key, so these length checks
                // leave the bean's own defaults in place.
                String tel = object.optString("Tel");
                if(tel!=null && tel.length()>0) {
                    bean.setName(tel);
                }

                String icon = object.optString("Avator");
                if(icon!=null && icon.length()>0) {
                    bean.setIcon(icon);
                }

                String qesuition = object.optString("Question");
                if(qesuition!=null && qesuition.length()>0) {
                    bean.setQuestion(qesuition);
                }

                String replyNum = object.optString("replyNum");
                if(replyNum!=null && replyNum.length()>0) {
                    bean.setRepayNum(Integer.parseInt(replyNum));
                }

                String zanNum = object.optString("Likes");
                if(zanNum!=null && zanNum.length()>0) {
                    bean.setZanNum(Integer.parseInt(zanNum));
                }

                String time = object.optString("CreateTime");
                if(time!=null && time.length()>0) {
                    bean.setTime(time);
                }

                qaData.add(bean);
            }
        }

        // 如果没数据,插入默认数据
        if (array.length() <= 0)
        {
            // Placeholders are added only for an empty array, not for one whose entries were all
            // skipped.
            for (int i=0; i<3; ++i) {
                QAhotBean bean = new QAhotBean();
                qaData.add(bean);
            }
        }
        // Attaches the adapter on the first call, otherwise notifies it of the refilled list.
        init(1);
    }

    /**
     * Same steps as intQAData for news: caches the array, keeps at most three entries read from
     * Title, Logo and Nid, and on an empty array adds three beans carrying a fixed sample
     * headline.
     */
    private void intNewsData(JSONArray array) {
        DataManager.shareInstance().setHotNews(array);
        newsData.clear();
        for (int i=0; i<3 && i<array.length(); ++i) {
            NewsHotBean bean = new NewsHotBean();
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                String header = object.optString("Title");
                if(header!=null && header.length()>0) {
                    bean.setContent(header);
                }

                String icon = object.optString("Logo");
                if(icon!=null && icon.length()>0) {
                    bean.setImg(icon);
                }

                String id = object.optString("Nid");
                if(id!=null && id.length()>0) {
                    bean.setId(Integer.parseInt(id));
                }

                newsData.add(bean);
            }
        }

        // 如果没数据,插入默认数据
        if (array.length() <= 0)
        {
            for (int i=0; i<3; ++i)
            {
                NewsHotBean bean = new NewsHotBean();
                bean.setContent("高考改革正在进行中。以后会逐步取消文理分科");
                newsData.add(bean);
            }
        }
        // Attaches or refreshes the news list through the non-1 branch of init.
        init(2);
    }
}
