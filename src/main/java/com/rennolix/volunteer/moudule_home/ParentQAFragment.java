/*
 * Lists questions and answers under one fixed topic, with a button to ask a new one. onCreateView
 * binds the views, sets the layout manager in init and calls getData at once. getData posts the
 * topic and, on a non-empty success, converts each QABean into a fresh JSONArray that upData hands
 * to QAFragmentAdapter. Empty or failed results swap the list for the no-data text. onCreateAsk is
 * wired to btCreateAsk by the view binding and opens QACreateActivity with the same topic.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.PostParentQABean;
import com.rennolix.volunteer.model.QABean;
import com.rennolix.volunteer.model.RequestParentQABean;
import com.rennolix.volunteer.moudule_qa.QACreateActivity;
import com.rennolix.volunteer.moudule_qa.QAFragmentAdapter;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParentQAFragment extends Fragment {

    RecyclerView mListView;
    TextView tv_parentqa_nodata;

    /**
     * The "tab" extra uses the same topic string that getData posts.
     */
    void onCreateAsk() {
        Intent intent = new Intent(getContext(), QACreateActivity.class);
        intent.putExtra("tab","家长专栏");
        startActivity(intent);
    }

    private ArrayList<QABean> mData = new ArrayList<>();
    private View rootView;
    private QAFragmentAdapter adapter;
    /**
     * Replaced by a new array on each successful load; the adapter reads rows from whichever array
     * was last assigned to _dataList.
     */
    private JSONArray _data = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.parentqa_fragment, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this,rootView);
        // Data loads on every onCreateView, with no visibility check, unlike the major fragments
        // that wait for onStart.
        init();
        getData();
        return rootView;
    }

    /**
     * Runs on every onCreateView and sets a fresh LinearLayoutManager each time.
     */
    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity());
        mListView.setLayoutManager(linearLayoutManager);
    }

    /**
     * The first call adds the 30 spacing decoration and creates the adapter, so the decoration is
     * added once per adapter.
     */
    private void upData() {
        if (adapter == null) {
            mListView.addItemDecoration(
                    new SpaceItemDecoration(30));
            adapter = new QAFragmentAdapter(mListView.getContext());
            adapter._dataList = _data;
            mListView.setAdapter(adapter);
        } else {
            // _data is replaced on every load, so hand the new array to the adapter
            adapter._dataList = _data;
            adapter.notifyDataSetChanged();
        }
    }

    private void getData() {
        Tool.showLongLoading(getActivity());
        PostParentQABean bean = new PostParentQABean();
        bean.setTopic("家长专栏");
        NetManager.shareInstance().sendReqParentQAList(bean, new Callback<RequestParentQABean>() {
            @Override
            public void onResponse(Call<RequestParentQABean> call, Response<RequestParentQABean> response) {
                Tool.hideLoading();
                if (response.code() == 200) {
                    RequestParentQABean bean = response.body();
                    if (bean.isRet_success() && bean.getRet_data()!=null&&bean.getRet_data().size()>0) {
                        // mData is replaced by the response list rather than refilled.
                        mData = bean.getRet_data();
                        _data = new JSONArray();
                        // Example: three QABeans become a three-element JSONArray in the same
                        // order.
                        for (int i=0; i<mData.size(); i++)
                            _data.put(mData.get(i).toJSON());
                        tv_parentqa_nodata.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        upData();
                    } else {
                        tv_parentqa_nodata.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        // A success with no rows shows the nodata resource; a failed result shows
                        // the server's ret_msg.
                        if(bean.isRet_success())
                        {
                            tv_parentqa_nodata.setText(R.string.nodata);
                        }else
                        {
                            tv_parentqa_nodata.setText(bean.getRet_msg()+"");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestParentQABean> call, Throwable t) {
                // Failure only hides the loader, leaving the list or no-data text as before.
                Tool.hideLoading();
            }
        });
    }

}
