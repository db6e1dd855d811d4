/*
 * Shows the introduction screen for a self-evaluation test and starts the test. initView fills the
 * header and three text views from a JSON string passed in the "data" extra. When the start button
 * is pressed, onClickStart picks a test type from the header title. getSelfEvalutionTest then
 * checks membership through Tool, fetches the questions through NetManager and, on success, opens
 * SelfEvaluationTestActivity before finishing this screen. The header title set in initView is
 * therefore what decides the request later.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelfEvaluationIntrodutionActivity extends BaseActivity {
    View _headBarBtBack;
    TextView _headBarTitle;
    View _headBarBtRight;
    TextView _textTip;
    TextView _textIntroduction;
    TextView _textNotice;

    /**
     * Test type of the latest request, set by onClickStart just before each request; starts at 1.
     */
    private int _currentType = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.self_evaluation_introduction_activity);
        // bind must come after setContentView, because the bound views are looked up in the
        // content that was just set.
        ButterKnife.bind(this);
        
        // INVISIBLE rather than GONE, so the right header button is hidden but still keeps its
        // space in the header.
        _headBarBtRight.setVisibility(View.INVISIBLE);

        Intent data = getIntent();
        String param = data.getStringExtra("data");
        // A missing or empty extra leaves the layout's default texts. Malformed JSON fails in the
        // constructor before any text is set and is only logged.
        if (null != param && param.length() > 0) {
            try {
                JSONObject json = new JSONObject(param);
                // optString returns an empty string for an absent key, so a missing key sets that
                // text to empty.
                if (json.optString("title") != null) {
                    _headBarTitle.setText(json.optString("title"));
                }
                if (json.optString("titleTip") != null) {
                    _textTip.setText(json.optString("titleTip"));
                }
                if (json.optString("detail") != null) {
                    _textIntroduction.setText(json.optString("detail"));
                }
                if (json.optString("notice") != null) {
                    _textNotice.setText(json.optString("notice"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void back() {
        finish();
    }

    void onClickStart() {
        // The title text selects the test type. For example, "霍兰德测试" gives type 1 and "MBTI性格测试"
        // gives type 2. Any other title starts no request.
        switch (_headBarTitle.getText().toString()) {
            case "MBTI性格测试": {
                _currentType = 2;
                getSelfEvalutionTest(2);
            }
            break;
            case "霍兰德测试": {
                _currentType = 1;
                getSelfEvalutionTest(1);
            }
            break;
        }
    }

    /**
     * 获取自我测评的题目
     */
    private void getSelfEvalutionTest(int type) {
        // When checkVip returns false, no request is sent and no loading indicator is shown.
        boolean isVip = Tool.checkVip(this);
        if (!isVip) {
            return;
        }
        // The loading indicator shown here is hidden in both callbacks, so a reply and a failure
        // both clear it.
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetSelfEvaluation(type, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                String ret = response.body();
                Log.d("TT", "接受到网络返回: " + ret);
                Tool.hideLoading();
                if (null != ret && ret.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(ret);
                        // getJSONArray throws if "ret_data" is absent or not an array; that ends
                        // in the catch below with no toast shown.
                        JSONArray questions = json.getJSONArray("ret_data");
                        boolean success = json.optBoolean("ret_success");
                        if (null != questions && questions.length() > 0 && success) {
                            // The questions go on as JSON text under "data", and the title lets
                            // the test screen know which test it runs. Calling finish removes this
                            // screen, so going back from the test skips the introduction.
                            Intent in = new Intent(getBaseContext(), SelfEvaluationTestActivity.class);
                            in.putExtra("title", _headBarTitle.getText().toString());
                            in.putExtra("data", questions.toString());
                            startActivity(in);
                            finish();
                        } else {
                            // Reached when ret_success is false or the question list is empty; the
                            // server's "ret_msg" is shown as is.
                            Toast.makeText(getBaseContext(), json.optString("ret_msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only hides the loading indicator; the user gets no message.
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        });
    }
}
