/*
 * Shows the results of a school admission score search as a list with one row per school. initView
 * reads a search type and a serializable request bean from the launching intent, shows a loading
 * indicator and sends the search. The callback hides the indicator and then shows either the list
 * or a no-data text. init groups the returned entries by school name into sortData. The adapter
 * holds that same list, so the first reply creates the adapter and later replies only notify it.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.PostSchoolAdmissionPointBean;
import com.rennolix.volunteer.model.RequestSchoolAdmissionPointBean;
import com.rennolix.volunteer.model.SchoolAdmissionPointBean;
import com.rennolix.volunteer.model.SortSchoolAdmissionBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolListActivity extends BaseActivity {
    RecyclerView mList;
    TextView tv_schoollist_school;
    TextView tv_schoollist_year;
    TextView tv_schoollist_score;
    TextView tv_schoollist_ab;
    TextView tv_schoollist_nodata;
    private SchoolListAdapter adapter;
    /**
     * Shared with SchoolListAdapter, which keeps this same list object. init clears and refills it
     * rather than replacing it, so the adapter sees the new groups.
     */
    ArrayList<SortSchoolAdmissionBean> sortData = new ArrayList<>();
    private PostSchoolAdmissionPointBean bean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.schoollist_activity);
        ButterKnife.bind(this);
        // Defaults to 1 when the intent carries no type.
        int type = getIntent().getIntExtra("type", 1);
        bean = (PostSchoolAdmissionPointBean) getIntent().getSerializableExtra("data");
        Tool.showLongLoading(SchoolListActivity.this);
        NetManager.shareInstance().sendReqSearchSchool(type, bean, new Callback<RequestSchoolAdmissionPointBean>() {
            @Override
            public void onResponse(Call<RequestSchoolAdmissionPointBean> call, Response<RequestSchoolAdmissionPointBean> response) {
                Tool.hideLoading();
                // Any other HTTP code hides the loading indicator and leaves the list and no-data
                // views as they were.
                if (response.code() == 200) {
                    RequestSchoolAdmissionPointBean body = response.body();
                    // Rows are shown only for a successful reply with at least one entry. A
                    // successful but empty reply shows the nodata string, and a failed reply shows
                    // its ret_msg.
                    if (body.isRet_success() && body.getRet_data()!=null && body.getRet_data().size() > 0) {
                        tv_schoollist_nodata.setVisibility(View.GONE);
                        mList.setVisibility(View.VISIBLE);
                        init(body);
                    } else {
                        tv_schoollist_nodata.setVisibility(View.VISIBLE);
                        mList.setVisibility(View.GONE);
                        if (body.isRet_success()) {
                            tv_schoollist_nodata.setText(getResources().getString(R.string.nodata));
                        } else {
                            tv_schoollist_nodata.setText("" + body.getRet_msg());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<RequestSchoolAdmissionPointBean> call, Throwable t) {
                Tool.hideLoading();
                Toast.makeText(SchoolListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void init(RequestSchoolAdmissionPointBean body) {
        ArrayList<SchoolAdmissionPointBean> data = body.getRet_data();
        sortData.clear();
        for (int i = 0; i < data.size(); i++) {
            SchoolAdmissionPointBean bean = data.get(i);//每个学校bean
            String name = bean.getSchoolName();
            boolean isFind = false;
            // The linear scan keeps groups in the order each school name first appears. For
            // example, entries A 2019, B 2019, A 2018 give group A [2019, 2018] followed by group
            // B [2019].
            for (int j = 0; j < sortData.size(); j++) {
                SortSchoolAdmissionBean group = sortData.get(j);
                if (name.equals(group.getSchoolName())) {
                    group.getData().add(bean);
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                SortSchoolAdmissionBean group = new SortSchoolAdmissionBean();
                group.setSchoolName(bean.getSchoolName());
                ArrayList<SchoolAdmissionPointBean> list = new ArrayList<>();
                list.add(bean);
                group.setData(list);
                sortData.add(group);
            }
        }
        // The layout manager and the spacing decoration of 30 are set only once. Adding the
        // decoration again on every reply would stack the spacing.
        if (adapter == null) {
            LinearLayoutManager manage = new LinearLayoutManager(this);
            mList.setLayoutManager(manage);
            mList.addItemDecoration(new SpaceItemDecoration(30));
            adapter = new SchoolListAdapter(this, sortData);
            mList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    void back(View view) {
        finish();
    }
}
