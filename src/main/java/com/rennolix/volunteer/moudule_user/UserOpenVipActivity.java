/*
 * Sells a VIP subscription either for the signed-in user or for a friend identified by phone
 * number. initView loads the goods list from the server, and refreshPrice copies each item's
 * description into a label and its price and pid into the fields behind the two radio options.
 * openVip either passes the own-account price straight to UserPayTypeActivity or, for a friend,
 * checks the number locally and on the server before passing the friend price and phone. Touch
 * dispatch hides the soft keyboard when the user taps outside the focused text field, and a layout
 * listener hides the open button while the keyboard is up.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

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

public class UserOpenVipActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initView and are null before it runs.
     */
    TextView _headBarTitle;
    View _headBarBtBack;
    View _headBarBtRight;
    TextView _maxPrice;
    TextView _item1;
    TextView _item2;
    RadioButton _r1;
    RadioButton _r2;
    View _btOpenVip;
    RelativeLayout _bg;
    RadioGroup _radioGroup;
    EditText _friendPhone;

    /**
     * 第二个商品的价格
     */
    private int _price1;

    /**
     * 第一个商品的价格, 为好友开通时使用
     */
    private int _price2;

    /**
     * 第一个商品ID
     */
    private int _pid2;

    /**
     * 第二个商品ID
     */
    private int _pid1;

    /**
     * 好友账号是否通过了验证
     */
    private boolean _friendPhoneOk = false;

    //向服务器发送请求获取支持的商品列表
    private void sendGetItemList() {
        JsonObject param = new JsonObject();
        param.addProperty("channel", DataManager.shareInstance()._channel);

        // The loading indicator is hidden in both callbacks, including when the body is empty or
        // cannot be parsed.
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetGoodsList(param, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String res = response.body();
                Log.d("TT", "接受到网络返回: " + res);

                if (res != null && res.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        JSONArray data = jsonObject.optJSONArray("ret_data");
                        // A missing or empty ret_data leaves the preset prices in place.
                        if (data != null && data.length() > 0) {
                            refreshPrice(data);
                        }
                    } catch (JSONException e) {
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

    //发送请求检查朋友账号
    private void sendCheckFriendPhone() {
        JsonObject param = new JsonObject();
        // The number is sent as typed. checkFriendPhone has already refused entries shorter than
        // 11 characters and the user's own number.
        param.addProperty("Tel", _friendPhone.getText().toString());

        Tool.showLoading(this);
        NetManager.shareInstance().sendReqCheckPhone(param, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String res = response.body();
                Log.d("TT", "接受到网络返回: " + res);

                if (res != null && res.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        _friendPhoneOk = jsonObject.optBoolean("ret_success");
                        // On success the payment screen gets the friend price, pid and phone. This
                        // screen stays open, unlike the own-account path in openVip, which
                        // finishes.
                        if (_friendPhoneOk) {
                            Toast.makeText(getBaseContext(), "好友账号验证通过" , Toast.LENGTH_SHORT).show();
                            int p = _price2;
                            int pid = _pid2;
                            Intent i = new Intent(getBaseContext(), UserPayTypeActivity.class);
                            i.putExtra("price", p);
                            i.putExtra("pid", pid);
                            i.putExtra("tel" , _friendPhone.getText().toString());
                            startActivity(i);
                        } else {
                            Toast.makeText(getBaseContext(), "请输入有效的好友账号" , Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                // On failure no message is shown and _friendPhoneOk keeps its previous value.
                Tool.hideLoading();
            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_open_vip_activity);
        ButterKnife.bind(this);

        // Tapping the background asks it to take focus, so focus can leave the phone field.
        View.OnClickListener focusGet = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.requestFocus();
            }
        };
        ((RelativeLayout) findViewById(R.id.bg)).setOnClickListener(focusGet);

        // These are the fallback own-account product and price. They are used if the goods list
        // fails or has fewer than two items.
        _pid1 = 6;

        _price1 = 280;

        _headBarTitle.setText("我的VIP");
        //设置中画线 并且是抗锯齿的
        _maxPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        _maxPrice.getPaint().setAntiAlias(true);


        _bg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The difference between the root height and this layout's height grows when
                // something such as the keyboard takes screen space. For example, at density 3,
                // 200 dp is 600 px. A root of 2340 px and a layout of 1500 px give 840, which
                // hides the open button.
                int heightDiff = _bg.getRootView().getHeight() - _bg.getHeight();
                if (heightDiff > dpToPx(UserOpenVipActivity.this, 200)) { // if more than 200 dp, it's probably a keyboard...
                    _btOpenVip.setVisibility(View.GONE);
                } else {
                    _btOpenVip.setVisibility(View.VISIBLE);
                }
            }
        });

        // The bt1 and bt2 areas forward taps to radio children 0 and 1, so the whole row selects
        // its option.
        findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) _radioGroup.getChildAt(0);
                btn.setChecked(true);
            }
        });
        findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) _radioGroup.getChildAt(1);
                btn.setChecked(true);
            }
        });

        sendGetItemList();
    }

    /**
     * 好友账号检查
     */
    private void checkFriendPhone() {

        RadioButton btn = (RadioButton) findViewById(_radioGroup.getCheckedRadioButtonId());

        if (!btn.equals(_r2)) {
            return;
        }

        String friendPhone = _friendPhone.getText().toString();
        // For example, a ten-character entry or the user's own phone is refused with a toast
        // before any request is made.
        if (friendPhone.length() < 11 || friendPhone.equals(DataManager.shareInstance().userPhone)) {
            Toast.makeText(getBaseContext(), "请输入有效的好友账号" , Toast.LENGTH_SHORT).show();
            return;
        }

        sendCheckFriendPhone();

    }

    void back() {
        finish();
    }

    /// 向朋友分享
    void shareToFriend() {
        Tool.share(this);
    }

    /**
     * 开通VIP
     */
    void openVip() {
        // p and pid start as the friend values, but they are used only in the own-account branch,
        // after being overwritten.
        RadioButton btn = (RadioButton) findViewById(_radioGroup.getCheckedRadioButtonId());
        int p = _price2;
        int pid = _pid2;
        // A user who is not logged in is sent to login while this screen stays, so they can return
        // and tap again.
        if (!DataManager.shareInstance().isLogin()) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            startActivity(intent);
            return;
        }
        // The friend branch ends in checkFriendPhone and an asynchronous server check. The payment
        // screen opens only from that check's callback.
        if (btn.equals(_r2)) {
            checkFriendPhone();
        } else {
            p = _price1;
            pid = _pid1;
            Intent i = new Intent(this, UserPayTypeActivity.class);
            i.putExtra("price", p);
            i.putExtra("pid", pid);
            startActivity(i);
            finish();
        }
    }

    /**
     * 刷新价格信息
     */
    private void refreshPrice(JSONArray data) {
        TextView[] allTv = new TextView[]{
                _maxPrice, _item1, _item2
        };
        // Item i fills allTv[i]. Item 0 goes to the struck-through _maxPrice and sets the friend
        // price and pid. Item 1 goes to _item1 and sets the own-account price and pid. Item 2 only
        // sets _item2's text.
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // The description is parsed twice. Escaped markup such as "&lt;b&gt;VIP&lt;/b&gt;"
            // first becomes "<b>VIP</b>", then renders as bold VIP.
            String des = Html.fromHtml(item.optString("description")).toString();
            allTv[i].setText(Html.fromHtml(des));

            if (0 == i) {
                _price2 = item.optInt("price");
                _pid2 = item.optInt("pid");
            } else if (1 == i) {
                _price1 = item.optInt("price");
                _pid1 = item.optInt("pid");


            }
        }
    }

    public static float dpToPx(Context appContext, float dp) {
        // This multiplies dp by the screen density, so 200 dp at density 2.0 gives 400 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appContext.getResources().getDisplayMetrics());
    }

    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The result says whether the keyboard was actually hidden, and dispatchTouchEvent
            // uses it to decide whether to consume the touch.
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can lead to hiding the keyboard. Any other focused view, or no
        // focus, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Window coordinates are compared with strict bounds, so a tap exactly on an edge
            // counts as outside. For a field at left 40 and top 300 that is 200 by 50 px, inside
            // means x strictly between 40 and 240 and y strictly between 300 and 350. A tap at
            // (100, 500) therefore returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, so the decision is made once at the start of each gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                if (hideInputMethod(this, v)) {
                    return true; //隐藏键盘时，其他控件不响应点击事件==》注释则不拦截点击事件
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
