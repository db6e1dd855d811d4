/*
 * Lets the user pick one of two pay types and places an order for a price and product id passed in
 * the starting intent. initView reads the extras and shows the price. openVip() posts a
 * create-order request; when its reply has ret_success true, the first ret_data entry's order_id
 * goes to sendCheckOrder(), whose own successful reply closes the screen. Both replies go through
 * parse(), which toasts any ret_msg, so server-reported failures are shown but leave the screen
 * open. Tool's shared loading dialog is shown before each request and hidden on each reply or
 * failure.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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

/**
 * 选择支付方式并下单; r1/r2 are the two pay types.
 */
public class UserPayTypeActivity extends BaseActivity {
    View _headBarBtBack;
    TextView _txtPrice;
    RadioGroup _radioGroup;
    RadioButton _r1;
    RadioButton _r2;

    /**
     * Set only in initView from the intent; missing extras leave both at 0, and _tel may stay
     * null.
     */
    private int _price;
    private int _pid;
    private String _tel;

    void back() {
        finish();
    }

    void openVip() {
        JsonObject param = new JsonObject();
        param.addProperty("pid", _pid);
        param.addProperty("price", _price);
        // tel is sent only when the intent carried one, so otherwise the request has no tel key at
        // all.
        if (_tel != null) {
            param.addProperty("tel", _tel);
        }
        // _r1 checked gives payType 1; anything else, including neither button checked, gives 2.
        param.addProperty("payType", _r1.isChecked() ? 1 : 2);
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqCreateOrder(param, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                JSONObject ret = parse(response.body());
                if (ret != null && ret.optBoolean("ret_success", false)) {
                    // Reads ret_data[0].order_id; optString yields an empty string when the key is
                    // absent.
                    sendCheckOrder(ret.optJSONArray("ret_data").optJSONObject(0).optString("order_id"));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        });
    }

    private void sendCheckOrder(String orderId) {
        JsonObject param = new JsonObject();
        param.addProperty("order_id", orderId);
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqCheckOrder(param, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                JSONObject ret = parse(response.body());
                if (ret != null && ret.optBoolean("ret_success", false)) {
                    // Only a confirmed order check ends the activity; a failed check keeps it open
                    // with parse()'s toast.
                    finish();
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
     * Shows ret_msg, if any, and returns the reply; null when the body is empty or not JSON.
     */
    private JSONObject parse(String body) {
        Log.d("TT", "接受到网络返回: " + body);
        // An empty body becomes null here, and both callers treat null as failure.
        if (body == null || body.length() == 0) {
            return null;
        }
        try {
            JSONObject ret = new JSONObject(body);
            String msg = ret.optString("ret_msg");
            if (msg.length() > 0) {
                Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
            }
            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_pay_type_activity);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.headBarTitle)).setText("选择支付方式");
        findViewById(R.id.headBarBtRight).setVisibility(View.GONE);

        Intent intent = getIntent();
        // Example: a price extra of 198 makes the label "198元" and the order request carry price
        // 198.
        _price = intent.getIntExtra("price", 0);
        _pid = intent.getIntExtra("pid", 0);
        _tel = intent.getStringExtra("tel");
        _txtPrice.setText(_price + "元");
    }
}
