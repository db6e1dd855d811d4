/*
 * Shows the details of one job: its name, type, description and a list of matching majors. It also
 * lets the user follow the job or open its data page. initView reads the job id, sets the header
 * right button's visibility from DataManager and requests the detail, and refresh fills the views
 * from the first element of the reply's ret_data. Each major row stores its name and id as a tag
 * on its button, which the click handler reads back to open MajorInfoActivity. Following and
 * opening JobDqDataActivity both use the same job id.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobDqDetailActivity extends BaseActivity {

    @BindView(R.id.headBarBtBack) View _headBarBtBack;
    @BindView(R.id.headBarTitle) TextView _headBarTitle;
    @BindView(R.id.headBarBtRight) View _headBarBtRight;
    @BindView(R.id.right) View _right;
    @BindView(R.id.majorType) TextView _majorType;
    @BindView(R.id.jobContent) TextView _jobContent;
    @BindView(R.id.contentList) LinearLayout _contentList;
    @BindView(R.id.matchMajor) View _matchMajor;

    /**
     * Stays -1 until initView reads "jobId" from the intent, where a missing extra gives 0.
     */
    private int _jobId = -1;

    /**
     * Requests the detail with a loading indicator that both callbacks hide; only the first object
     * in ret_data is shown.
     */
    private void sendReq() {
        JsonObject params = new JsonObject();
        params.addProperty("job_id", _jobId);
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetJobDetail(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String result = response.body();
                Log.d("TT", "接受到网络返回: " + result);
                if (result != null && result.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(result);
                        // getJSONArray throws JSONException when ret_data is missing or not an
                        // array, which ends handling in the catch below and leaves the views
                        // unchanged.
                        JSONArray ret_data = json.getJSONArray("ret_data");
                        if (ret_data != null && ret_data.length() > 0) {
                            JSONObject data = ret_data.optJSONObject(0);
                            if (data != null) {
                                refresh(data);
                            }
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
     * Sends a focus request with only uid, type 3 and focus_id, then derives the button state from
     * the reply message rather than from a success flag.
     */
    private void sendFocus() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        params.addProperty("type", 3);
        params.addProperty("focus_id", _jobId);
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String result = response.body();
                Log.d("TT", "接受到网络返回: " + result);
                if (result != null && result.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String ret_msg = json.optString("ret_msg");
                        if (ret_msg != null && ret_msg.length() > 0) {
                            // The button shows as followed only when the message exactly equals
                            // "关注成功"; any other non-empty message sets the other background. A
                            // missing or empty ret_msg leaves the button unchanged and shows no
                            // toast.
                            refreshFocusBt(ret_msg.equals("关注成功"));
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

    @OnClick(R.id.headBarBtBack)
    void back() {
        finish();
    }

    @OnClick({R.id.headBarBtRight, R.id.right})
    void focus() {
        sendFocus();
    }

    private void refreshFocusBt(boolean bFocus) {
        if (bFocus) {
            _right.setBackgroundResource(R.drawable.selector_collection2);
        }
        else {
            _right.setBackgroundResource(R.drawable.selector_collection);
        }
    }

    /**
     * Opens the data page for the same job; JobDqDataActivity reads the id back under the "jobId"
     * key.
     */
    @OnClick({R.id.btJobData})
    void showJobData() {
        Intent intent = new Intent(getBaseContext(), JobDqDataActivity.class);
        intent.putExtra("jobId", _jobId);
        startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.job_dq_detail_activity);
        ButterKnife.bind(this);
        _jobId = getIntent().getIntExtra("jobId", 0);

        // The value from getShowLike goes straight to setVisibility, so it must be View.VISIBLE,
        // INVISIBLE or GONE.
        _headBarBtRight.setVisibility(DataManager.shareInstance().getShowLike());
        sendReq();
    }

    /**
     * Fills the header with job_name and the type label with zhiye_type through
     * Tool.optJsonString, then rebuilds the major list from scratch.
     */
    private void refresh(JSONObject data) {
        Tool.optJsonString(_headBarTitle, data, "job_name");
        Tool.optJsonString(_majorType, data, "zhiye_type");
        String txt = data.optString("job_content");
        if (txt != null && txt.length() > 0) {
            // the content arrives HTML-escaped, so it is decoded twice
            txt = Html.fromHtml(txt).toString();
            // For example, "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" after the first pass, and
            // this pass renders it as bold text.
            Spanned span = Html.fromHtml(txt);
            _jobContent.setText(span);
        }

        // Clearing first stops rows from piling up if refresh runs again. The heading stays hidden
        // when job_major is missing or empty.
        _contentList.removeAllViews();
        _matchMajor.setVisibility(View.GONE);

        JSONArray job_major = data.optJSONArray("job_major");
        if (job_major != null && job_major.length() > 0) {
            _matchMajor.setVisibility(View.VISIBLE);
            for (int i = 0; i < job_major.length(); i++) {
                JSONObject major = job_major.optJSONObject(i);
                // The row is inflated without a parent, so layout attributes on its root in XML
                // are not applied before addView.
                LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.job_dq_detail_item, null);
                _contentList.addView(root);

                TextView t1 = root.findViewById(R.id.t1);
                TextView t2 = root.findViewById(R.id.t2);

                Tool.optJsonString(t1, major, "major_name");
                int match = major.optInt("rate");
                View bt = root.findViewById(R.id.bt);
                // The tag lets the click handler read the name and id from the clicked view
                // instead of capturing the loop's major.
                JsonObject params = new JsonObject();
                params.addProperty("name", major.optString("major_name"));
                params.addProperty("id", major.optInt("major_id"));
                bt.setTag(params);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JsonObject params = (JsonObject) v.getTag();
                        if (params !=null && params.has("name")) {
                            String name = params.get("name").getAsString();
                            // getAsString turns the numeric id into its decimal text, for example
                            // 12 into "12", and Integer.parseInt turns it back. optInt gives 0
                            // when major_id is missing, so 0 is then passed on.
                            String id = params.get("id").getAsString();
                            if (name != null && id != null && id.length() > 0) {
                                Intent intent = new Intent(v.getContext(), MajorInfoActivity.class);
                                intent.putExtra("id", Integer.parseInt(id));
                                intent.putExtra("name", name);
                                v.getContext().startActivity(intent);
                            }
                        }
                    }
                });

                // A missing rate or a rate of 0 leaves t2 with its layout text; a rate of 85 shows
                // as "85%".
                if (match > 0) {
                    t2.setText(match + "%");
                }
            }
        }
    }
}
