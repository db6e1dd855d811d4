/*
 * Registration screen: the user enters a phone number and password, must tick the agreement
 * checkbox, and the app posts them to the server. On a successful reply it shows a modal
 * confirmation dialog, and its OK button stores the phone number in DataManager and closes the
 * screen. Views are filled by ButterKnife.bind in initView, so every other method assumes initView
 * has already run. Phone and password can be prefilled from the launching intent's "tel" and
 * "pass" extras.
 */
package com.rennolix.volunteer.moudule_user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.WebActivity;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户注册
 */

public class UserRegistActivity  extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in initView; they stay null until then.
     */
    EditText _editPhone;
    EditText _editBackCode;
    EditText _editPass;
    TextView _tip1;
    TextView _tip2;
    LinearLayout _checkNode;
    CheckBox _check;

    void backHome(View v) {
        finish();
    }

    /**
     * Only validates: an invalid phone number shows a toast, and a valid one does nothing further
     * here.
     */
    void getBackCode() {
        if(!Tool.isMobile(_editPhone.getText().toString()))
            Toast.makeText(this, "手机号格式错误！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks run in order and each stops the method: agreement unticked, then a phone that fails
     * Tool.isMobile or an empty password; only then is the request sent.
     */
    void regist () {
        if (!_check.isChecked()) {
            Tool.Tip("请先阅读并同意《用户协议》和《隐私政策》", this);
            return;
        }
        if(!Tool.isMobile(_editPhone.getText().toString()) || !(_editPass.getText().toString().length() > 0)) {
            Toast.makeText(this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
            return;
        }

        sendRegistReq(_editPhone.getText().toString(), _editPass.getText().toString());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_regist_activity);
        ButterKnife.bind(this);

        // Both tips open WebActivity with a title and URL extra; the agreement page is built from
        // NetManager's base URL, the privacy page comes from DataManager.
        _tip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserRegistActivity.this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", NetManager.shareInstance().getBaseUrl() + "/view/GetUserAgreement.html");
                startActivity(intent);
            }
        });

        _tip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserRegistActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", DataManager.shareInstance().getPrivateUrl(UserRegistActivity.this));
                startActivity(intent);
            }
        });


        // Extras are applied only when present and non-empty, so an empty "tel" keeps whatever the
        // field already holds.
        Intent intent = getIntent();
        String tel = intent.getStringExtra("tel");
        if (tel != null && tel.length() > 0) {
            _editPhone.setText(tel);
        }
        String pass = intent.getStringExtra("pass");
        if (pass != null && pass.length() > 0) {
            _editPass.setText(pass);
        }

        // Makes the whole row a tap target that flips the checkbox, not just the box itself.
        _checkNode.setClickable(true);
        _checkNode.setOnClickListener((View v) -> {
            _check.setChecked(!_check.isChecked());
        });
    }

    private void sendRegistReq(String tel, String psw) {
        // Body fields: Tel, Pwd, Channel only when DataManager holds a non-empty channel, and "_"
        // set to the current time in milliseconds.
        JsonObject json = new JsonObject();
        json.addProperty("Tel", tel);
        json.addProperty("Pwd", psw);
        String channel = DataManager.shareInstance()._channel;
        if (channel != null && channel.length() > 0) {
            json.addProperty("Channel", channel);
        }
        json.addProperty("_", System.currentTimeMillis());
        NetManager.shareInstance().sendReqRegist(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonData = response.body();
                Log.d("TT", "接受到网络返回: " + jsonData);
                // A null or empty body is dropped with no message to the user; malformed JSON is
                // only printed as a stack trace.
                if (jsonData != null && jsonData.length() > 0) {
                    try {
                        JSONObject object = new JSONObject(jsonData);
                        refreshWithInfo(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Toast.makeText(UserRegistActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void refreshWithInfo(JSONObject object) {
        // A missing ret_success counts as failure, and a missing ret_msg shows an empty toast.
        if (!object.optBoolean("ret_success", false)) {
            Toast.makeText(this, object.optString("ret_msg", ""), Toast.LENGTH_SHORT).show();
            return;
        }
        View content = LayoutInflater.from(this).inflate(R.layout.user_pay_ok, null);
        content.setBackgroundColor(Color.TRANSPARENT);
        ((TextView)content.findViewById(R.id.title)).setText("择校志愿");
        ((TextView)content.findViewById(R.id.content)).setText("恭喜注册成功！" + "登陆后可使用填志愿、问答等功能。\n");

        // The dialog is shown before the button listener is attached; setCancelable(false)
        // afterwards means Back cannot close it, so btSure is the only way out.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).show();
        content.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the registered phone number and raises the change-name flag in DataManager
                // before this screen finishes.
                DataManager.shareInstance()._autoWriteName = _editPhone.getText().toString();
                DataManager.shareInstance()._showChangeNameDlg = true;
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelable(false);
    }
}
