/*
 * Shows the list of schools for one major id, loaded from the network when the fragment starts
 * while visible to the user. newInstance stores the id in the arguments, and onCreateView reads it
 * back and binds views to a cached root. onStart calls getData, and the response either refills
 * mData and shows the list through init, or shows the no-data text with a reason. mData is the
 * single list the adapter holds, so it is refilled in place rather than replaced.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorSchoolBean;
import com.rennolix.volunteer.model.RequestMajorSchoolBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MajorSchoolFragment extends Fragment {

    /**
     * Set by ButterKnife.bind through MajorSchoolFragment_ViewBinding; null until onCreateView has
     * run.
     */
    RecyclerView mListView;

    TextView tv_majorschool_nodata;

    private View rootView;
    /**
     * Handed to MajorSchoolAdapter when init first runs; getData clears and refills this same
     * instance, so notifyDataSetChanged sees the new rows.
     */
    private ArrayList<MajorSchoolBean> mData = new ArrayList<>();
    private MajorSchoolAdapter adapter;

    /**
     * The id goes into the arguments Bundle under "id", and onCreateView copies it into the id
     * field before onStart can send a request.
     */
    public static Fragment newInstance(int id)
    {
        MajorSchoolFragment newFragment = new MajorSchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    /**
     * Stays 0 when the fragment has no arguments, and is passed as-is to sendReqGetMajorSchool.
     */
    private int id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so the layout is inflated at most once per
        // fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.majorschool_fragment, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    /**
     * Hides the loader. The first call sets the layout manager, a 30 spacing decoration and the
     * adapter; later calls only notify, so the decoration is not added twice.
     */
    private void init() {
        Tool.hideLoading();
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    getActivity());
            mListView.setLayoutManager(linearLayoutManager);
            mListView.addItemDecoration(
                    new SpaceItemDecoration(30));
            adapter = new MajorSchoolAdapter(getActivity(), mData);
            mListView.setAdapter(adapter);
        }
        else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when the fragment is flagged as visible; a page hidden at start does not
        // request data.
        if(getUserVisibleHint())
        {
            getData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getData() {
        // Paired with Tool.hideLoading in both onResponse and onFailure.
        Tool.showLongLoading(getActivity());
        NetManager.shareInstance().sendReqGetMajorSchool(id, new Callback<RequestMajorSchoolBean>() {
            @Override
            public void onResponse(Call<RequestMajorSchoolBean> call, Response<RequestMajorSchoolBean> response) {
                Tool.hideLoading();
                // Any code other than 200 changes nothing on screen beyond hiding the loader.
                if (response.code() == 200) {
                    RequestMajorSchoolBean bean = response.body();
                    // A success with at least one row shows the list. A success with null or empty
                    // data shows the nodata string. A failed result shows the server's ret_msg.
                    if (bean.isRet_success() && bean.getRet_data()!=null&&bean.getRet_data().size()>0) {
                        tv_majorschool_nodata.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        mData.clear();
                        mData.addAll(bean.getRet_data());
                        init();
                    } else {
                        tv_majorschool_nodata.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        if(bean.isRet_success())
                        {
                            tv_majorschool_nodata.setText(tv_majorschool_nodata.getResources().getString(R.string.nodata));
                        }else
                        {
                            tv_majorschool_nodata.setText(bean.getRet_msg()+"");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestMajorSchoolBean> call, Throwable t) {
                // A network failure only hides the loader and logs, so the views keep whatever
                // they showed before.
                Tool.hideLoading();
                Log.e("onFailure","onFailure");
            }
        });

    }
}
