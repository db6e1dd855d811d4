/*
 * Lists major rankings fetched from the server. initView inflates and binds the layout, then init
 * builds the province dialog, the two-entry level spinner and the list's layout manager, and
 * getData makes the first request. Confirming a province writes it on the country button and
 * requests the data again. Each reply either fills the list through upDate or hides it and shows a
 * no-data or server message.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorRankingBean;
import com.rennolix.volunteer.model.RequestMajorRankingBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.rennolix.volunteer.view.ChooseAddressDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MajorRankingActivity extends BaseActivity {

    /**
     * A Spinner despite the btn_ prefix; it holds the two level entries set up in init.
     */
    @BindView(R.id.btn_marjorranking_under)
    Spinner btn_majorranking_under;
    @BindView(R.id.btn_marjorranking_country)
    Button btn_majorranking_country;
    @BindView(R.id.btn_marjorranking_maxlove)
    Button btn_majorranking_maxlove;
    @BindView(R.id.recyclerview_majorranking_majorlist)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_majorranking_nodata)
    TextView tv_majorranking_nodata;

    /**
     * dialog is created in init, which runs before any click can arrive.
     */
    @OnClick(R.id.btn_marjorranking_country)
    void chooseCountry(View view) {
        dialog.show();
    }

    @OnClick(R.id.ib_titlebar_back)
    void backHome(View view) {
        finish();
    }

    /**
     * Stays null until the first reply with data, when upDate creates it.
     */
    private MajorListAdapter mAdapter;
    private ArrayList<MajorRankingBean> mData;
    /**
     * Created in init, then dismissed and set to null in onDestroy; the confirm listener checks
     * for that null.
     */
    private ChooseAddressDialog dialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.majorranking_activity);
        ButterKnife.bind(this);
        init();
        getData();

    }

    private void init() {
        // The dialog receives the province array and a listener that runs when the user confirms a
        // choice.
        dialog = new ChooseAddressDialog(this, getResources().getStringArray(R.array.allProvince1), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    String title = dialog.getCurrentTitle();
                    btn_majorranking_country.setText("" + title);
                    dialog.dismiss();
                    getData();
                }
            }
        });
        List<String> list = new ArrayList<>();
        // Two fixed entries; the spinner starts with index 0 selected.
        list.add("本科");
        list.add("专科");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.schoolranking_spinner_layout, list);
        adapter.setDropDownViewResource(R.layout.schoolranking_spinner_layout);
        btn_majorranking_under.setAdapter(adapter);
        btn_majorranking_under.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);//这里用线性显示 类似于listview
    }

    /**
     * The first call creates the adapter with mData. Later calls hand the new list over through
     * notifi.
     */
    private void upDate() {
        if(mAdapter==null){
            mAdapter = new MajorListAdapter(this,mData);
            mRecyclerView.setAdapter(mAdapter);
        }else{
            mAdapter.notifi(mData);
        }
    }

    /**
     * Shows a long loading indicator, hidden on both reply and failure. Only HTTP 200 is handled;
     * any other code just hides the indicator and leaves the screen as it was.
     */
    private void getData(){
        Tool.showLongLoading(this);
        NetManager.shareInstance().sendReqMajorRanking(new Callback<RequestMajorRankingBean>() {
            @Override
            public void onResponse(Call<RequestMajorRankingBean> call, Response<RequestMajorRankingBean> response) {
                Tool.hideLoading();
                if (response.code()==200){
                        RequestMajorRankingBean bean = response.body();
                        // mData is set before the check, but the list is only refreshed in the
                        // success branch.
                        mData = bean.getRet_data();
                    // Three outcomes: success with a non-empty list shows the list; success with a
                    // null or empty list shows the nodata string; failure shows the server's
                    // ret_msg. For example, ret_success true with zero items shows nodata.
                    if (bean.isRet_success() && bean.getRet_data()!=null && bean.getRet_data().size()>0){
                        tv_majorranking_nodata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);

                        upDate();
                    }else{
                        mRecyclerView.setVisibility(View.GONE);
                        tv_majorranking_nodata.setVisibility(View.VISIBLE);
                        if (bean.isRet_success()){
                            tv_majorranking_nodata.setText(""+getResources().getString(R.string.nodata));
                        }else{
                            tv_majorranking_nodata.setText(""+bean.getRet_msg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestMajorRankingBean> call, Throwable t) {
                // A failed request only hides the indicator, so a list already shown stays on
                // screen.
                Tool.hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a still-open dialog from outliving its activity's window.
        if (dialog!=null){
            dialog.dismiss();
            dialog=null;
        }
    }
}
