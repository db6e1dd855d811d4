/*
 * Shows employment prospects for one id passed in through newInstance, but only to VIP users;
 * other users see a panel with an open-VIP button. For VIP users, onCreateView and onResume each
 * call getData. getData shows a loading indicator, requests the prospect record through NetManager
 * and, on an HTTP 200 reply, stores it and calls init to fill the views. init reads the first
 * result item: one job summary drives the total income, four percentage labels and four progress
 * bars, and the first three industry and job-type entries fill three ranked rows each.
 * doubleToString formats every number shown.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.IndustryBean;
import com.rennolix.volunteer.model.JobBean;
import com.rennolix.volunteer.model.JobTypeBean;
import com.rennolix.volunteer.model.RequestProspectBean;
import com.rennolix.volunteer.model.RequestProspectItemBean;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProspectsFragment extends Fragment {

    @BindView(R.id.progressbar_prospects_jiuyelv)
    ProgressBar progressbar_prospects_jiuyelv;
    @BindView(R.id.progressbar_prospects_nengli)
    ProgressBar progressbar_prospects_nengli;
    @BindView(R.id.progressbar_prospects_taidu)
    ProgressBar progressbar_prospects_taidu;
    @BindView(R.id.progressbar_prospects_xiangguandu)
    ProgressBar progressbar_prospects_xiangguandu;

    @BindView(R.id.tv_prospects_totalsouru)
    TextView tv_prospects_totalsouru;
    
    @BindView(R.id.tv_prospects_progresstext1)
    TextView tv_prospects_progresstext1;
    @BindView(R.id.tv_prospects_progresstext2)
    TextView tv_prospects_progresstext2;
    @BindView(R.id.tv_prospects_progresstext3)
    TextView tv_prospects_progresstext3;
    @BindView(R.id.tv_prospects_progresstext4)
    TextView tv_prospects_progresstext4;
    
    @BindView(R.id.tv_prospects_industry1)
    TextView tv_prospects_industry1;
    @BindView(R.id.tv_prospects_industrysouru1)
    TextView tv_prospects_industrysouru1;
    @BindView(R.id.tv_prospects_industry2)
    TextView tv_prospects_industry2;
    @BindView(R.id.tv_prospects_industrysouru2)
    TextView tv_prospects_industrysouru2;
    @BindView(R.id.tv_prospects_industry3)
    TextView tv_prospects_industry3;
    @BindView(R.id.tv_prospects_industrysouru3)
    TextView tv_prospects_industrysouru3;
    
    @BindView(R.id.tv_prospects_major1)
    TextView tv_prospects_major1;
    @BindView(R.id.tv_prospects_souru1)
    TextView tv_prospects_souru1;
    @BindView(R.id.tv_prospects_major2)
    TextView tv_prospects_major2;
    @BindView(R.id.tv_prospects_souru2)
    TextView tv_prospects_souru2;
    @BindView(R.id.tv_prospects_major3)
    TextView tv_prospects_major3;
    @BindView(R.id.tv_prospects_souru3)
    TextView tv_prospects_souru3;
    
    @BindView(R.id.ll_prospects_vip)
    LinearLayout ll_prospects_vip;
    @BindView(R.id.ll_prospects_novip)
    LinearLayout ll_prospects_novip;

    @BindView(R.id.tv_prospects_nodata)
    TextView tv_prospects_nodata;
    
    /**
     * Only its visibility is ever changed, so it is typed as a plain View.
     */
    @BindView(R.id.btn_prospects_openvip)
    View _btOpenVip;

    private View rootView;
    /**
     * Sent with every request; stays 0 when there are no arguments or no "id" key.
     */
    private int id;
    /**
     * Last HTTP 200 response body, which init reads, so init runs only after getData has set it.
     */
    private RequestProspectBean bean;

    @OnClick({R.id.btn_prospects_openvip})
    void openVip(View view) {
        Tool.checkVip(getActivity());
    }
    
    /**
     * Putting the id in the arguments Bundle lets onCreateView read it again after the system
     * recreates the fragment.
     */
    public static Fragment newInstance(int id) {
        ProspectsFragment fragment = new ProspectsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view creations; a cached view still attached to an
        // earlier parent is detached first, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.prospects_fragment, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
        // Rebinding on every onCreateView points the fields at the cached view's children.
        ButterKnife.bind(this, rootView);
        tv_prospects_nodata.setText(getResources().getString(R.string.prospectsfragment_tv_nodata));
        // onResume runs right after this on first display and repeats the same check, so a VIP
        // user's first display sends two requests.
        if (DataManager.shareInstance().checkIsVip()) {
            ll_prospects_novip.setVisibility(View.GONE);
            ll_prospects_vip.setVisibility(View.VISIBLE);
            getData();
        } else {
            ll_prospects_novip.setVisibility(View.VISIBLE);
            ll_prospects_vip.setVisibility(View.GONE);
        }
        // getShowVip supplies a View visibility constant, which is applied to the button as is.
        _btOpenVip.setVisibility(DataManager.shareInstance().getShowVip());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks VIP on every resume, so the panels follow any change in status made while the
        // fragment was away.
        if (DataManager.shareInstance().checkIsVip()) {
            ll_prospects_novip.setVisibility(View.GONE);
            ll_prospects_vip.setVisibility(View.VISIBLE);
            getData();
        } else {
            ll_prospects_novip.setVisibility(View.VISIBLE);
            ll_prospects_vip.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Missing or empty ret_data leaves every view as it was.
        if (bean.getRet_data() != null && bean.getRet_data().size() > 0) {
            ArrayList<RequestProspectItemBean> data = bean.getRet_data();
            RequestProspectItemBean itemBean = data.get(0);
            if (itemBean.getMG() != null && itemBean.getMG().size() > 0) {
                JobBean jobBean = itemBean.getMG().get(0);
                // Labels keep the formatted decimals, while the bars get the value cast to int,
                // which truncates: 87.96 shows "87.96%" and progress 87.
                tv_prospects_totalsouru.setText("" + doubleToString(jobBean.getShouru()));

                tv_prospects_progresstext1.setText(doubleToString(jobBean.getJiuyelv()) + "%");
                tv_prospects_progresstext2.setText(doubleToString(jobBean.getWork_ability()) + "%");
                tv_prospects_progresstext3.setText(doubleToString(jobBean.getManyidu()) + "%");
                tv_prospects_progresstext4.setText(doubleToString(jobBean.getWith_major()) + "%");

                progressbar_prospects_jiuyelv.setProgress((int) jobBean.getJiuyelv());
                progressbar_prospects_nengli.setProgress((int) jobBean.getWork_ability());
                progressbar_prospects_taidu.setProgress((int) jobBean.getManyidu());
                progressbar_prospects_xiangguandu.setProgress((int) jobBean.getWith_major());
            }
            if (itemBean.getEI() != null && itemBean.getEI().size() > 0) {
               // At most three rows are filled, because the break after index 2 stops the loop;
               // with five entries, rows 1 to 3 show entries 0 to 2, and with fewer than three
               // entries the unused rows keep their earlier text.
               for (int i = 0; i < itemBean.getEI().size(); i++) {
                   IndustryBean industryBean = itemBean.getEI().get(i);
                   if (i == 0) {
                      tv_prospects_industry1.setText("1." + industryBean.getZhiye_type());
                      tv_prospects_industrysouru1.setText("" + doubleToString(industryBean.getShouru()));
                   } else if (i == 1) {
                       tv_prospects_industry2.setText("2." + industryBean.getZhiye_type());
                       tv_prospects_industrysouru2.setText("" + doubleToString(industryBean.getShouru()));
                   } else if (i == 2) {
                       tv_prospects_industry3.setText("3." + industryBean.getZhiye_type());
                       tv_prospects_industrysouru3.setText("" + doubleToString(industryBean.getShouru()));
                       break;
                   }
               }
            }
            if (itemBean.getEJ() != null && itemBean.getEJ().size() > 0) {
                // Same pattern as the industry rows, ranked "1." to "3." by list order.
                for (int i = 0; i < itemBean.getEJ().size(); i++) {
                    JobTypeBean jobTypeBean = itemBean.getEJ().get(i);
                    if (i == 0) {
                        tv_prospects_major1.setText("1." + jobTypeBean.getJob_name());
                        tv_prospects_souru1.setText("" + doubleToString(jobTypeBean.getShouru()));
                    } else if (i == 1) {
                        tv_prospects_major2.setText("2." + jobTypeBean.getJob_name());
                        tv_prospects_souru2.setText("" + doubleToString(jobTypeBean.getShouru()));
                    } else if (i == 2) {
                        tv_prospects_major3.setText("3." + jobTypeBean.getJob_name());
                        tv_prospects_souru3.setText("" + doubleToString(jobTypeBean.getShouru()));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void getData() {
        Tool.showLongLoading(getActivity());
        NetManager.shareInstance().sendReqGetMajorProspect(id, new Callback<RequestProspectBean>() {
            @Override
            public void onResponse(Call<RequestProspectBean> call, Response<RequestProspectBean> response) {
                Tool.hideLoading();
                // Any other status code only hides the loading indicator and leaves the views
                // unchanged.
                if (response.code() == 200) {
                    bean = response.body();
                    // With success and data, the VIP panel shows; otherwise it hides and the
                    // server's message fills the no-data text. init runs in both cases and does
                    // nothing without data.
                    if (bean.isRet_success() && bean.getRet_data() != null && bean.getRet_data().size() > 0) {
                        ll_prospects_vip.setVisibility(View.VISIBLE);
                        tv_prospects_nodata.setVisibility(View.GONE);
                    } else {
                        ll_prospects_vip.setVisibility(View.GONE);
                        tv_prospects_nodata.setVisibility(View.VISIBLE);
                        tv_prospects_nodata.setText(bean.getRet_msg() + "");
                    }
                    init();
                }
            }

            @Override
            public void onFailure(Call<RequestProspectBean> call, Throwable t) {
                // A network failure only hides the loading indicator and keeps the previous
                // content.
                Tool.hideLoading();
            }
        });
    }

    /**
     * double转string，至少保留两位小数
     */
    public  String doubleToString(double d) {
        // A single digit after the point is padded: 3.0 gives "3.00" and 3.5 gives "3.50", while
        // 3.14159 keeps every digit, since nothing is cut.
        String string = String.valueOf(d);
        int index = string.indexOf(".");
        if (index > 0) {
            String afterpoint = string.substring(index + 1);
            if ("0".equals(afterpoint)) {
                string += "0";
            } else if (afterpoint.length() == 1) {
                string += "0";
            }
        } else {
            // A text with no point, or with the point first, gets ".00" appended.
            string += ".00";
        }
        return string;
    }
}
