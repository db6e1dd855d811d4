/*
 * Lists ranked schools filtered by an area, a type and a degree level, and reloads the list when
 * the area or degree filter changes. initView binds the views, and init sets up the degree
 * spinner, the list layout and an area picker dialog. initView then requests data. getData builds
 * the request from the area button's text, the type button's text and the spinner selection. Its
 * callback stores the reply in mData and passes it on through upData. The dialog field is used by
 * choosecity, by the dialog's own confirm listener and by onDestroy.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.PostSchoolRankingBean;
import com.rennolix.volunteer.model.RequestSchoolRankingBean;
import com.rennolix.volunteer.model.SchoolRankingBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.rennolix.volunteer.view.ChooseAddressDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolRankingActivity extends BaseActivity {
    TextView tv_schoolranking_city;
    TextView tv_schoolranking_college;
    TextView tv_schoolranking_level;
    TextView tv_schoolranking_ranking;
    RecyclerView mRecyclerView;
    Button btn_schoolranking_country;
    Spinner btn_schoolranking_under;
    Button btn_schoolranking_maxlove;
    TextView tv_schoolranking_nodata;
    /**
     * Replaced by each successful reply that has entries. upData then passes the new list to the
     * adapter.
     */
    private ArrayList<SchoolRankingBean> mData;
    private SchoolRankingAdapter mAdapter;
    private ChooseAddressDialog dialog;

    /**
     * Reached from the country button's click binding. The dialog is created in init, so this
     * relies on initView having run.
     */
    void choosecity() {
        dialog.show();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.schoolranking_activity);
        ButterKnife.bind(this);
        // Must run before getData, which reads the spinner selection that only exists once init
        // has set the spinner's adapter.
        init();
        // 开始请求
        getData();

    }

    private void getData() {
        Tool.showLongLoading(SchoolRankingActivity.this);
        PostSchoolRankingBean bean = new PostSchoolRankingBean();


        // The button's text is also the filter value. The text "全国" sends an empty area, while a
        // province picked in the dialog is sent as it is.
        String area = btn_schoolranking_country.getText().toString();
        if (area.equals("全国")) {
            bean.setArea("");
        } else {
            bean.setArea(area);
        }
        bean.setType(btn_schoolranking_maxlove.getText().toString());
        // The cast holds because the spinner's adapter holds only Strings. Before init sets that
        // adapter, the selection would be null.
        bean.setDegree((String) btn_schoolranking_under.getSelectedItem());

        NetManager.shareInstance().sendReqSchoolRanking(bean, new Callback<RequestSchoolRankingBean>() {
            @Override
            public void onResponse(Call<RequestSchoolRankingBean> call, Response<RequestSchoolRankingBean> response) {
                Tool.hideLoading();
                // Other HTTP codes change nothing except hiding the loading indicator.
                if (response.code() == 200) {
                    RequestSchoolRankingBean body = response.body();
                    // Same three outcomes as the school list: rows for a successful reply with
                    // entries, the nodata string for a successful empty reply, and ret_msg
                    // otherwise.
                    if (body.isRet_success() && body.getRet_data() != null && body.getRet_data().size() > 0) {
                        tv_schoolranking_nodata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mData = body.getRet_data();
                        upData();
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        tv_schoolranking_nodata.setVisibility(View.VISIBLE);
                        if (body.isRet_success()) {
                            tv_schoolranking_nodata.setText(getResources().getString(R.string.nodata));
                        } else {
                            tv_schoolranking_nodata.setText("" + body.getRet_msg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestSchoolRankingBean> call, Throwable t) {
                Tool.hideLoading();
                Toast.makeText(SchoolRankingActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void init() {

        ArrayList<String> spinnerData = new ArrayList<>();
        spinnerData.add("本科");
        spinnerData.add("专科");
        // The same layout is used for the closed spinner and for its drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.schoolranking_spinner_layout, spinnerData);
        adapter.setDropDownViewResource(R.layout.schoolranking_spinner_layout);
        btn_schoolranking_under.setAdapter(adapter);
        // Android also reports the initial selection once after layout, so this can call getData
        // right after initView's own call as well as on each user change.
        btn_schoolranking_under.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The listener reads the dialog field, which is assigned only after this constructor
        // returns. The null check also covers the field after onDestroy has cleared it.
        dialog = new ChooseAddressDialog(this, getResources().getStringArray(R.array.allProvince2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    // The picked province becomes the area button's label, which getData then
                    // reads back as the filter.
                    String address = dialog.getCurrentTitle();
                    btn_schoolranking_country.setText("" + address);
                    dialog.dismiss();
                    getData();
                }
            }
        });
    }

    private void upData() {
        // The first data creates the adapter. Later replies go through its notifi method with the
        // new list.
        if (mAdapter == null) {
            mAdapter = new SchoolRankingAdapter(this, mData);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifi(mData);
        }
    }

    void back() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so its window does not outlive the activity, then drops the
        // reference that the confirm listener checks.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
