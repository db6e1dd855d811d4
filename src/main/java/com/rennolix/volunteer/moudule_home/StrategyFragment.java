/*
 * Shows a list of strategy items fetched from the network in a vertical RecyclerView, or a text
 * message when there are none. onCreateView inflates the layout once and reuses it, detaching it
 * from any old parent, then binds the views, sets the layout manager and starts the request. The
 * Retrofit callback refills mData, the list the adapter was built on. upDate then either creates
 * the adapter on the first successful load or tells the existing one its data changed.
 */
package com.rennolix.volunteer.moudule_home;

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
import com.rennolix.volunteer.model.RequestStrategyBean;
import com.rennolix.volunteer.model.StrategyBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrategyFragment extends Fragment {
    private View rootView;
    private StrategyAdapter adapter;
    /**
     * Shared with the adapter as its backing list; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current items.
     */
    private ArrayList<StrategyBean> mData=new ArrayList<>();
    RecyclerView mListView;
    TextView  tv_strategy_nodata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations; if it is still attached to an
        // earlier container it is removed here, because adding a view that already has a parent
        // throws.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.strategy_fragment, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // ButterKnife fills mListView and tv_strategy_nodata; init and the callbacks dereference
        // them, so binding must come before both.
        ButterKnife.bind(this, rootView);
        init();

        getData();
        return rootView;
    }
    private void init(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mListView.setLayoutManager(layoutManager);
    }
    private void upDate(){
        // The item decoration is added only once, together with the adapter; adding it on every
        // refresh would stack one more spacing per item each time.
        if (adapter==null){
            mListView.addItemDecoration(new SpaceItemDecoration(30));
            mListView.setNestedScrollingEnabled(false);

            adapter = new StrategyAdapter(mListView.getContext(),mData);
            mListView.setAdapter(adapter);
        }else {

            adapter.notifyDataSetChanged();
        }

    }


    private void getData(){
        // The loading indicator is hidden again in both onResponse and onFailure.
        Tool.showLongLoading(getActivity());
        NetManager.shareInstance().sendReqStrategyList(new Callback<RequestStrategyBean>() {
            @Override
            public void onResponse(Call<RequestStrategyBean> call, Response<RequestStrategyBean> response) {
                Tool.hideLoading();
                // Only HTTP 200 is handled; any other code leaves the screen as it was.
                if (response.code()==200){
                    RequestStrategyBean requestStrategyBean=response.body();
                    // The list is shown only for a successful result with at least one item; a
                    // success with null or empty data shows the no-data string, and an
                    // unsuccessful result shows the server's message instead.
                    if (requestStrategyBean.isRet_success()&&requestStrategyBean.getRet_data()!= null&&requestStrategyBean.getRet_data().size() > 0){
                        mData.clear();
                        mData.addAll(requestStrategyBean.getRet_data());
                        upDate();
                        tv_strategy_nodata.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);

                    } else {
                        tv_strategy_nodata.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        if (requestStrategyBean.isRet_success()){
                            tv_strategy_nodata.setText(R.string.nodata);
                        }else {
                            tv_strategy_nodata.setText(""+requestStrategyBean.getRet_msg());
                        }

                    }


                }
            }

            @Override
            public void onFailure(Call<RequestStrategyBean> call, Throwable t) {
                Tool.hideLoading();

            }
        });
    }
}
