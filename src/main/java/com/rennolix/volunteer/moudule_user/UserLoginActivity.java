package com.rennolix.volunteer.moudule_user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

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

/**
 * 用户登录
 */
public class UserLoginActivity extends BaseActivity {
    EditText _editPhone;
    EditText _editPass;

    void backHome(View v) {
        finish();
    }

    void login() {
        String tel = _editPhone.getText().toString();
        String pwd = _editPass.getText().toString();
        if (!Tool.isMobile(tel) || pwd.length() <= 0) {
            Toast.makeText(this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
            return;
        }
        sendLoginReq(tel, pwd);
    }

    void regist() {
        open(UserRegistActivity.class);
    }

    void forget() {
        open(UserForgetActivity.class);
    }

    private void open(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("tel", _editPhone.getText().toString());
        intent.putExtra("pass", _editPass.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_login_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // UserRegistActivity leaves the registered phone here when it closes.
        DataManager dm = DataManager.shareInstance();
        if (dm._autoWriteName.length() > 0) {
            _editPhone.setText(dm._autoWriteName);
            dm._autoWriteName = "";
        }
    }

    private void sendLoginReq(final String tel, final String pwd) {
        JsonObject json = new JsonObject();
        json.addProperty("Tel", tel);
        json.addProperty("Pwd", pwd);
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqLogin(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String body = response.body();
                Log.d("TT", "接受到网络返回: " + body);
                if (body != null && body.length() > 0) {
                    try {
                        JSONObject object = new JSONObject(body);
                        if (object.optBoolean("ret_success", false)) {
                            DataManager dm = DataManager.shareInstance();
                            dm.userPhone = tel;
                            dm.userPass = pwd;
                            dm.userLoginOk(object.optJSONArray("ret_data").optJSONObject(0), getBaseContext());
                            finish();
                        } else {
                            Toast.makeText(getBaseContext(), object.optString("ret_msg", ""), Toast.LENGTH_SHORT).show();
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
}
