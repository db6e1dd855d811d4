/*
 * Shows a news screen made of an image carousel above a list, with four category tabs that each
 * load their own items from the server. onCreateView reuses one inflated view tree, binds the
 * views, fills the carousel with fixed images and then selects the first tab. showTabWithIndex
 * restyles the tabs, stores the chosen tab name in _currentPageName and requests that category
 * through getNewsList. A reply still matching _currentPageName goes to refreshWithInfo, which
 * sends type-2 items to the carousel and the rest to a new list adapter. _bannerNewsIds and
 * _currentPageName are shared with the carousel tap handler.
 */
package com.rennolix.volunteer.moudule_news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment{

    /**
     * Kept across onCreateView calls so that the same inflated tree is handed back whenever the
     * view is rebuilt.
     */
    private View rootView;
    @BindView(R.id.banner)
    Banner _banner;

    @BindView(R.id.contenList)
    RecyclerView _contenList;

    /**
     * Maps each tab button to an index from 0 to 3, which picks the matching entry in _tabBts,
     * _tabLines and _tabTitleNames.
     */
    @OnClick({R.id.tabBt1, R.id.tabBt2, R.id.tabBt3, R.id.tabBt4})
    void onClickTab(View bt)
    {
        switch (bt.getId())
        {
            case R.id.tabBt1:
                showTabWithIndex(0);
                break;
            case R.id.tabBt2:
                showTabWithIndex(1);
                break;
            case R.id.tabBt3:
                showTabWithIndex(2);
                break;
            case R.id.tabBt4:
                showTabWithIndex(3);
                break;
        }
    }

    /**
     * The id order is meaningful: position i here, in _tabLines and in _tabTitleNames all describe
     * the same tab.
     */
    @BindViews({R.id.tabBt1, R.id.tabBt2, R.id.tabBt3, R.id.tabBt4})
    List<TextView> _tabBts;

    @BindViews({R.id.tabLine1, R.id.tabLine2, R.id.tabLine3, R.id.tabLine4})
    List<View> _tabLines;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.news_fragment, container, false);
        }
        // A reused rootView may still be attached to its old container, and Android refuses to add
        // a view that already has a parent, so it is detached first.
        ViewGroup vp = (ViewGroup)rootView.getParent();
        if (vp != null) {
            vp.removeView(rootView);
        }
        // Binding must happen before any of the bound fields below are touched, because until then
        // they are null.
        ButterKnife.bind(this, rootView);
        _banner.setBannerStyle(4);
        _banner.setImageLoader(new GlideImageLoader());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _contenList.setLayoutManager(layoutManager);
        _contenList.setItemAnimator(new DefaultItemAnimator());

        String[] images = new String[]{"http://c.hiphotos.baidu.com/image/pic/item/72f082025aafa40f8197e0cca764034f78f01949.jpg",
        "http://d.hiphotos.baidu.com/image/pic/item/d833c895d143ad4b3ae286d88e025aafa50f06de.jpg",
        "http://b.hiphotos.baidu.com/image/pic/item/14ce36d3d539b600b36afca3e550352ac65cb77a.jpg",
        "http://f.hiphotos.baidu.com/image/pic/item/c75c10385343fbf2f7da8133bc7eca8065388f2f.jpg"
        };
        String[] titles = new String[]{"部分省市取消高考优惠政策",
                "国防科技大学招生",
                "2018录取计划",
                "是好事的说法"
        };

        List<String> images_a = Arrays.asList(images);
        List<String> titles_a = Arrays.asList(titles);
        //设置图片集合
        _banner.setImages(images_a);
        //设置标题集合（当banner样式有显示title时）
        _banner.setBannerTitles(titles_a);
        //banner设置方法全部调用完毕时最后调用
        _banner.start();
        // Selecting tab 0 sends the first request, so each time the view is created the first
        // category is loaded again.
        showTabWithIndex(0);
        return rootView;
    }

    /**
     * Indexed in step with _tabBts; the chosen name is sent as the request Type and later compared
     * against replies.
     */
    String[] _tabTitleNames = new String[]{"本地动态", "院校资讯", "高考攻略", "家长专栏"};
    private void showTabWithIndex(int index)
    {
        // An index at or past the number of tab buttons does nothing: no restyling and no request.
        if (index < _tabBts.size()) {
            // Every tab is reset to the default colour with its underline hidden, so only the
            // chosen tab ends up highlighted.
            for (int i = 0; i < _tabBts.size(); i++) {
                _tabBts.get(i).setTextColor(getResources().getColor(R.color.fontColorTitle));
            }
            for (int i = 0; i < _tabLines.size(); i++) {
                _tabLines.get(i).setVisibility(View.INVISIBLE);
            }
            _tabBts.get(index).setTextColor(getResources().getColor(R.color.fontColorGreen));
            _tabLines.get(index).setVisibility(View.VISIBLE);
            // Set before the request goes out, so that onResponse compares the reply against this
            // tab rather than a previous one.
            _currentPageName = _tabTitleNames[index];
            getNewsList(_currentPageName);
        }
    }

    /**
     * Ids of the carousel items in display order, so a tap position indexes straight into it;
     * cleared and refilled on each refresh.
     */
    private List<Integer> _bannerNewsIds = new ArrayList<>();
    /**
     * Parses each array element into an sNewsItemInfo and splits the items by _type. For example,
     * types [2, 1, 2, 2, 2, 2] give five carousel items and one list row; only the first four
     * carousel items are shown, and the fifth appears nowhere.
     */
    private void refreshWithInfo(JSONArray array)
    {
        List<sNewsItemInfo> infos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            sNewsItemInfo aInfo = new sNewsItemInfo();
            aInfo.parse(array.optJSONObject(i));
            infos.add(aInfo);
        }
        List<sNewsItemInfo> banner_infos = new ArrayList<>();
        List<sNewsItemInfo> normalList = new ArrayList<>();
        _bannerNewsIds.clear();
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i)._type == NewsTypeBanner) {
                banner_infos.add(infos.get(i));
            }else{
                normalList.add(infos.get(i));
            }
        }
        try {
            List<String> banner_images = new ArrayList<>();
            List<String> banner_titles = new ArrayList<>();
            for (int i = 0; i < banner_infos.size(); i++) {
                if (i < 4) {
                    banner_titles.add(banner_infos.get(i)._title);
                    banner_images.add(NetManager.shareInstance().getFullUrl(banner_infos.get(i)._logo));
                    _bannerNewsIds.add(banner_infos.get(i)._id);
                }
            }
            // When the reply has no carousel items, the carousel keeps whatever images it showed
            // before, either the fixed set or the previous tab's.
            if (banner_infos.size() > 0) {
                _banner.setImages(banner_images);
                _banner.setBannerTitles(banner_titles);
                _banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Guards against a tap position that has no stored id.
                        if (position < _bannerNewsIds.size()) {
                            Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                            intent.putExtra("uid", _bannerNewsIds.get(position));
                            // The detail screen is given the current tab name as its title.
                            intent.putExtra("title", _currentPageName);
                            NewsFragment.this.startActivity(intent);
                        }
                    }
                });
                _banner.start();
            }

            // Each row is a JSONObject with the keys title, headIcon, time and nid; putOpt can
            // throw JSONException, which is why this sits inside the try.
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < normalList.size(); i++) {
                JSONObject object = new JSONObject();
                object.putOpt("title", normalList.get(i)._title);
                object.putOpt("headIcon", NetManager.shareInstance().getFullUrl(normalList.get(i)._logo));
                object.putOpt("time", normalList.get(i)._time);
                object.putOpt("nid", normalList.get(i)._id);
                list.add(object);
            }
            // A fresh adapter replaces the whole list on every refresh, and it is given a
            // reference back to this fragment.
            MyRecyclerAdapter adapter = new MyRecyclerAdapter(getContext(), list);
            adapter._NewsFragment = this;
            _contenList.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * NType value that marks an item for the carousel instead of the list.
     */
    public static final int NewsTypeBanner = 2;
    /**
     * One news entry read from the server JSON; compareTo sorts entries by descending _type, so a
     * type-2 item comes before a type-1 item because 2 - 1 is positive when the type-1 item is
     * compared against it.
     */
    class sNewsItemInfo implements Comparable<sNewsItemInfo>{
        public int _id;
        public String _title;
        public int _type;
        public String _logo;
        public String _time;
        /**
         * The opt getters return defaults for missing keys instead of throwing, so an item with no
         * NType gets type 0 and becomes a list row.
         */
        public void parse(JSONObject object)
        {
            _id = object.optInt("nid");
            _type = object.optInt("NType");
            _title = object.optString("Title");
            _logo = object.optString("Logo");
            _time = object.optString("Time");
        }

        @Override
        public int compareTo(sNewsItemInfo info) {
            return info._type - _type;
        }
    }

    /**
     * Requests the items of one category, sending the tab name as the Type property; the captured
     * type is what decides whether a reply is still wanted.
     */
    private void getNewsList(String type)
    {
        // The loading indicator is hidden by the reply for the tab selected now, or by a failure.
        Tool.showLoading(getActivity());
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Type", type);
        NetManager.shareInstance().sendReqGetNewsList(jsonObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A late reply for a tab that is no longer selected is dropped.
                if (!type.equals(_currentPageName)) {
                    return;
                }
                // Retrofit gives a null body for an unsuccessful HTTP status, so such a reply
                // changes nothing on screen.
                String result = response.body();
                Log.d("TT", "接受到网络返回: " + result);
                Tool.hideLoading();
                if (result != null && result.length() > 0) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // A missing or non-array ret_data makes getJSONArray throw, and the catch
                        // below leaves the list and carousel unchanged.
                        JSONArray array = object.getJSONArray("ret_data");

                        Log.d("TT", "新闻详情: " + array.toString(1));

                        // An empty array also keeps the previous carousel and list on screen.
                        if (array != null && array.length() > 0) {
                            refreshWithInfo(array);
                        }
                    } catch (JSONException e) {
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
     * Set on every tab change; read by the replies, the list rows and banner taps.
     */
    public String _currentPageName;
}
