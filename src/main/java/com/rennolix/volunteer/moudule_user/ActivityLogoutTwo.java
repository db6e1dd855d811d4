/*
 * Second and final step of account deletion. It shows a consent notice with the current user's
 * nickname and avatar, and on confirm asks again in a warning dialog before sending a ClearUser
 * request with the user's uid and token. Whenever the reply body parses, its ret_msg is shown as a
 * toast. Only when ret_success is true does the app log the user out through DataManager and open
 * MainActivity. A network failure only shows a toast and leaves the screen as it was.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.databinding.ActivityLogoutTwoBinding;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityLogoutTwo extends BaseActivity{
    protected ActivityLogoutTwoBinding _binding;
    /**
     * Created once in initView and reused for every confirmation; the confirm button checks it for
     * null first.
     */
    private PromptDialog promptDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_two);
        promptDialog = new PromptDialog(this);

        _binding.headBarBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String text = "我确定要注销，我已知悉注销会清空账户包括但不限于问答、会员权益等数据，因此可能造成的任何的损失由本人自行承担。\n";
        text = Tool.ToDBC(text);
        _binding.tipText.setText(text);

        // The nickname and head image come from DataManager's stored user info.
        _binding.nickName.setText(DataManager.shareInstance().getUserInfo().getUserNick());
        DataManager.shareInstance().refreshUserHead( this,_binding.image);


        _binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(promptDialog != null) {
                     // Deletion needs two confirmations: the button on this screen and the 确认
                     // button of this alert. 取消 only closes the alert.
                     promptDialog.showWarnAlert(
                             "确认注销此账号",
                             new PromptButton("取消", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                    promptDialog.dismiss();
                                }
                            }),

                            new PromptButton("确认", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                    // The alert closes before the request is sent, and nothing on
                                    // screen shows progress while it runs.
                                    promptDialog.dismiss();

                                    // start logout
                                    {
                                        JsonObject data = new JsonObject();
                                        // Both uid and Token are read from the stored user info at
                                        // the moment of confirmation.
                                        data.addProperty("uid",DataManager.shareInstance().getUserInfo().getUid());
                                        data.addProperty("Token",DataManager.shareInstance().getUserInfo().getUserToken());
                                        NetManager.shareInstance().ClearUser(data, new Callback<String>() {
                                            @Override
                                            public void onResponse(Call<String> call, Response<String> response) {
                                                String content = response.body();
                                                if (content != null && content.length() > 0) {
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(content);
                                                        // The message is shown on failure as well as on
                                                        // success; optString gives an empty text when
                                                        // ret_msg is missing.
                                                        Toast.makeText(ActivityLogoutTwo.this,jsonObject.optString("ret_msg"),Toast.LENGTH_SHORT).show();
                                                        // optBoolean gives false when ret_success is missing
                                                        // or not a boolean, so such a reply never logs out.
                                                        boolean success = jsonObject.optBoolean("ret_success");
                                                        if(success){
                                                            // Local logout runs before MainActivity is started.
                                                            DataManager.shareInstance().userLoginOut(ActivityLogoutTwo.this);
                                                            startActivity(new Intent(ActivityLogoutTwo.this,MainActivity.class));
                                                        }
                                                    } catch (JSONException e) {
                                                        // An empty body or invalid JSON shows nothing, and
                                                        // the user stays on this screen.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<String> call, Throwable t) {
                                                // The user stays on this screen and can confirm
                                                // again.
                                                Toast.makeText(ActivityLogoutTwo.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }
                            }));
                }
            }
        });
    }

}
