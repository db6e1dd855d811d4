/*
 * Shows a job's data page in a WebView and lets the user change a follow state for that job.
 * initView reads the job id from the launching intent and picks the page to load based on whether
 * the current user is a normal user. It then shows a loading indicator that the WebChromeClient
 * hides once progress reaches 100, after which refresh sets the title and the VIP button. Clicking
 * the header right button or the right view sends a focus request, and its reply sets the right
 * view's background through refreshFocusBt.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobDqDataActivity extends BaseActivity {

    @BindView(R.id.headBarBtBack) View _headBarBtBack;
    @BindView(R.id.headBarTitle) TextView _headBarTitle;
    @BindView(R.id.headBarBtRight) View _headBarBtRight;
    @BindView(R.id.right) View _right;
    @BindView(R.id.btOpenVip) View _btOpenVip;
    @BindView(R.id.webView) WebView _webView;
    @BindView(R.id.samplePic) View _samplePic;

    /**
     * Stays -1 until initView replaces it with the "jobId" intent extra, which gives 0 when the
     * extra is absent.
     */
    private int _jobId = -1;

    /**
     * Sends a focus request with method 0 for this job, as type 3, for the current user's uid. The
     * "_" entry carries the current time, so repeated requests never have identical parameters.
     * The loading indicator shown here is hidden in both callbacks.
     */
    private void sendFocus() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        params.addProperty("type", 3);
        params.addProperty("focus_id", _jobId);
        params.addProperty("method", 0);
        params.addProperty("_", System.currentTimeMillis());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String result = response.body();
                Log.d("TT", "接受到网络返回: " + result);
                // A null or empty body leaves the button unchanged; Retrofit's body() is null for
                // a non-2xx response.
                if (result != null && result.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String ret_msg = json.optString("ret_msg");
                        // optBoolean gives false when ret_success is missing, so such a reply
                        // shows the button as not followed.
                        boolean ret_success = json.optBoolean("ret_success");
                        refreshFocusBt(ret_success);
                        // The server message is toasted only when non-empty; optString returns an
                        // empty string rather than null for a missing key.
                        if (ret_msg != null && ret_msg.length() > 0) {
                            Toast.makeText(getBaseContext(), ret_msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (JSONException err) {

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
     * Builds the same request with method 1. Unlike sendFocus, it shows no loading indicator and
     * no toast, and only sets the button from ret_success.
     */
    private void sendGetFocus() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        params.addProperty("type", 3);
        params.addProperty("focus_id", _jobId);
        params.addProperty("method", 1);
        params.addProperty("_", System.currentTimeMillis());
        NetManager.shareInstance().sendReqFocus(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("TT", "接受到网络返回: " + result);
                if (result != null && result.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(result);
                        boolean ret_success = json.optBoolean("ret_success");
                        refreshFocusBt(ret_success);
                    }
                    catch (JSONException err) {

                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
            }
        });
    }

    @OnClick(R.id.headBarBtBack)
    void back() {
        finish();
    }

    /**
     * Both views send the same request, but initView sets the header button GONE, so the right
     * view is the visible trigger.
     */
    @OnClick({R.id.headBarBtRight, R.id.right})
    void focus() {
        sendFocus();
    }

    /**
     * Only the right view's background reflects the state; the header right button is never
     * restyled.
     */
    private void refreshFocusBt(boolean bFocus) {
        if (bFocus) {
            _right.setBackgroundResource(R.drawable.selector_collection2);
        }
        else {
            _right.setBackgroundResource(R.drawable.selector_collection);
        }
    }

    @OnClick(R.id.btOpenVip)
    void openVip() {
        Tool.checkVip(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.job_dq_data_activity);
        ButterKnife.bind(this);
        _jobId = getIntent().getIntExtra("jobId", 0);

        _headBarBtRight.setVisibility(View.GONE);

        _btOpenVip.setVisibility(View.GONE);

        _webView.getSettings().setJavaScriptEnabled(true);
        // Other users see the page for their own job id with the sample picture hidden; normal
        // users get the fixed sample page with the sample picture shown.
        if (!DataManager.shareInstance().isNormalUser()) {
            String url = NetManager.shareInstance().getFullUrl("jiuyedate.html?jid=" + _jobId);
            _webView.loadUrl(url);
            _samplePic.setVisibility(View.GONE);
        }
        else {
            // normal users only get a fixed sample job's data
            String url = NetManager.shareInstance().getFullUrl("jiuyedate.html?jid=625");
            _webView.loadUrl(url);
            _samplePic.setVisibility(View.VISIBLE);
        }

        // Ends INVISIBLE after the earlier GONE, so the button keeps its layout space until
        // refresh decides whether it appears.
        _btOpenVip.setVisibility(View.INVISIBLE);
        // Hidden again by the WebChromeClient below once progress reaches 100; until then the
        // indicator stays up.
        Tool.showLoading(this);
        _webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int process) {
                // At full progress, refresh(true) runs 500 ms later through a Handler. This is the
                // only path that makes the VIP button visible for normal users.
                if (process == 100) {
                    Tool.hideLoading();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh(true);
                        }
                    }, 500);
                }
            }
        });
        // Runs before the page finishes, with bFirstLoad false, so the title is set at once but
        // the VIP button stays invisible.
        refresh(false);
    }

    /**
     * Sets the title by user type. Other users always get the VIP button GONE. Normal users get it
     * VISIBLE only when bFirstLoad is true, so refresh(false) leaves it as initView set it.
     */
    private void refresh(boolean bFirstLoad) {
        if (!DataManager.shareInstance().isNormalUser()){
            _headBarTitle.setText("就业数据");
            _btOpenVip.setVisibility(View.GONE);
        }
        else {
            _headBarTitle.setText("样例数据");
            if (bFirstLoad)
                _btOpenVip.setVisibility(View.VISIBLE);
        }
    }
}
