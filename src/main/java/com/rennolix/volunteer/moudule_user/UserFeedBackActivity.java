/*
 * Collects feedback text and a contact string and submits them. submit first requires both fields
 * to be non-empty, then sendFeedBack posts them as "text" and "tel" while a loading indicator
 * shows. A reply with "ret_success" true shows a confirmation toast and closes the screen;
 * otherwise the server's "ret_msg" is shown and the user can edit and retry.
 */
package com.rennolix.volunteer.moudule_user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFeedBackActivity extends BaseActivity {

    @BindView(R.id.feedContent)
    EditText _feedContent;
    /**
     * The contact field (QQ or phone). Its text is sent as "tel".
     */
    @BindView(R.id.qq)
    EditText _qq;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_feed_back_activity);
        ButterKnife.bind(this);
    }

    /**
     * Sends the field text exactly as typed.
     */
    private void sendFeedBack() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", _feedContent.getText().toString());
        jsonObject.addProperty("tel", _qq.getText().toString());


        Tool.showLoading(this);

        NetManager.shareInstance().sendReqFeedBack(jsonObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);

                // A null or empty body only hides the loading indicator and shows no message.
                if (content != null && content.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // optBoolean gives false when "ret_success" is missing, so such a reply
                        // takes the error-message path.
                        if (jsonObject.optBoolean("ret_success")) {
                            Toast.makeText(getBaseContext(), "提交反馈成功！", Toast.LENGTH_SHORT).show();
                            UserFeedBackActivity.this.finish();
                        } else {
                            // optString gives an empty string when "ret_msg" is missing.
                            Toast.makeText(getBaseContext(), jsonObject.optString("ret_msg"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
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
    void backHome(View v) {
        finish();
    }

    @OnClick(R.id.headBarBtRight)
    void submit() {
        // Only emptiness is checked, so a field with only spaces passes.
        if (_feedContent.getText().toString().length() > 0 && _qq.getText().toString().length() > 0) {
            sendFeedBack();
        } else {
            Toast.makeText(this, "反馈内容或联系方式不能为空", Toast.LENGTH_SHORT).show();
        }
    }

}
