/*
 * Loads the goods list from the server each time the view is created and shows it in a vertical
 * RecyclerView, or shows a no-data text instead. onCreateView inflates the root once and reuses
 * it, binds the views, sets the layout manager and starts the request. The response refills the
 * shared mData list in place. upDate either creates the adapter on the first data or notifies the
 * existing one.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.RequestStrategyBean;
import com.rennolix.volunteer.model.StrategyBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsFragment extends Fragment {

    @BindView(R.id.list_goods_fragment_list)
    RecyclerView mList;
    @BindView(R.id.tv_goodsfragment_nodata)
    TextView tv_goodsfragment_nodata;
    private GoodsAdapter adapter;
    private ArrayList<StrategyBean> mData = new ArrayList<>();
    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.goods_fragment, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();

        // A reused root may still be attached to an earlier container and must be detached before
        // it is returned again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        init();
        getData();
        return rootView;
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mList.setLayoutManager(manager);
    }

    private void getData() {
        NetManager.shareInstance().sendReqGoodsList(new Callback<RequestStrategyBean>() {
            @Override
            public void onResponse(Call<RequestStrategyBean> call, Response<RequestStrategyBean> response) {
                // Only HTTP 200 is handled. Other codes, like onFailure, leave the screen as it
                // was.
                if (response.code() == 200) {
                    RequestStrategyBean bean = response.body();
                    // Items show only when ret_success is true and the list is non-empty.
                    // Otherwise the no-data text shows R.string.nodata for a successful but empty
                    // reply, or the server's ret_msg when ret_success is false.
                    if (bean.isRet_success() && bean.getRet_data() != null && bean.getRet_data().size() > 0) {
                        // Clearing and refilling keeps the same list object the adapter holds, so
                        // notifyDataSetChanged picks up the new items.
                        mData.clear();
                        mData.addAll(bean.getRet_data());
                        upDate();
                        tv_goodsfragment_nodata.setVisibility(View.GONE);
                        mList.setVisibility(View.VISIBLE);
                    } else {
                        tv_goodsfragment_nodata.setVisibility(View.VISIBLE);
                        mList.setVisibility(View.GONE);
                        if (bean.isRet_success()) {
                            tv_goodsfragment_nodata.setText(R.string.nodata);
                        } else {
                            tv_goodsfragment_nodata.setText("" + bean.getRet_msg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestStrategyBean> call, Throwable t) {

            }
        });
    }

    /**
     * The first call creates the adapter and adds the 30-unit spacing decoration once. Adding the
     * decoration again on later refreshes would stack the spacing, so later calls only notify the
     * adapter.
     */
    private void upDate() {
        if (adapter == null) {
            adapter = new GoodsAdapter(mList.getContext(), mData);
            mList.addItemDecoration(new SpaceItemDecoration(30));
            mList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
