/*
 * Lets a user set a new password for a phone number. initView inflates the layout, binds the views
 * through ButterKnife and fills the phone and password fields from the "tel" and "pass" intent
 * extras. setNewPass checks the input and, if it is valid, sendChangePassReq sends the number and
 * new password through NetManager. The server's answer is shown as a toast, and the screen closes
 * on success. getBackCode only checks the phone format.
 */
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
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserForgetActivity extends BaseActivity {
    EditText _editPhone;
    EditText _editBackCode;
    EditText _editPass;

    void backHome(View btBack){
        finish();
    }

    void getBackCode(){
        // Tool.isMobile decides whether the number is valid; only the invalid case gives the user
        // any feedback.
        boolean isTel = Tool.isMobile(_editPhone.getText().toString());

        if(!isTel)
            Toast.makeText(this,"手机号格式错误！",Toast.LENGTH_SHORT).show();
    }

    void setNewPass(){
        boolean isTel = Tool.isMobile(_editPhone.getText().toString());

        //todo 为何此处验证码不判断了

        if(!isTel||_editPass.getText().toString().length()<=0){
            Toast.makeText(this,"用户名或密码错误！",Toast.LENGTH_SHORT).show();
        }else{
            sendChangePassReq(_editPhone.getText().toString(),_editPass.getText().toString());
        }
    }

    private void sendChangePassReq(String tel,String newPass){
        JsonObject uploadInfo = new JsonObject();

        uploadInfo.addProperty("Tel", tel);
        uploadInfo.addProperty("NPwd", newPass);
        // The current epoch milliseconds go out under the key "_", so no two request bodies are
        // identical.
        uploadInfo.addProperty("_", System.currentTimeMillis());

        NetManager.shareInstance().sendReqChangePass(uploadInfo, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit on Android delivers this callback on the main thread, so toasts and
                // finish() can be called directly.
                String ret = response.body();
                Log.d("TT", "接受到网络返回: "+ ret);

                // A null or empty body, which is what body() returns for an unsuccessful HTTP
                // status, is dropped without any message.
                if(ret != null && ret.length() > 0){
                    try {
                        JSONObject retObj = new JSONObject(ret);
                        // optBoolean returns false when "ret_success" is missing or not a boolean,
                        // so such replies take the failure branch. There, optString shows an empty
                        // toast if "ret_msg" is absent.
                        boolean flag = retObj.optBoolean("ret_success");

                        if(flag){
                            Toast.makeText(getBaseContext(),"修改密码成功！",Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            Toast.makeText(getBaseContext(),retObj.optString("ret_msg"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object is only printed to the log; the user
                        // sees nothing.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT","网络请求解析错误");
                Toast.makeText(UserForgetActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_forget_activity);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String tel = intent.getStringExtra("tel");
        // Both extras are optional; a missing or empty value leaves the field as the layout set
        // it.
        if(tel != null && tel.length() > 0){
            _editPhone.setText(tel);
        }

        String pass = intent.getStringExtra("pass");
        if(pass != null && pass.length() >0){
            _editPass.setText(pass);
        }
    }
}
