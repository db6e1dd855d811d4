/*
 * Static helpers shared by the app's screens: one loading dialog, login and VIP checks, text
 * formatting and validation, spinner and JSON-to-view binding, per-user evaluation storage, and
 * the share flow. The loading dialog lives in a single static field. showLoading therefore
 * replaces whatever another screen left up, and hideLoading always forgets it; callers pair show
 * and hide around each network request. Share actions ask the server for content through
 * NetManager. They then open it in NewsDetailActivity or hand it to the system share sheet.
 */
package com.rennolix.volunteer.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Html;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.moudule_user.UserOpenVipActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Tool {

    /**
     * The one dialog shown at a time across all activities; null when none is showing.
     */
    private static ProgressDialog _loading;

    public static void showLoading(Activity activity) {
        showLoading(activity, "加载中...");
    }

    public static void showLongLoading(Activity activity) {
        showLoading(activity, "数据较多，正在加载，请稍候...");
    }

    private static void showLoading(Activity activity, String msg) {
        // Hiding first means two showLoading calls in a row leave one dialog, not a second one
        // stacked over a dialog nothing would dismiss.
        hideLoading();
        // A finishing activity gets no dialog, and _loading stays null.
        if (activity.isFinishing()) {
            return;
        }
        _loading = new ProgressDialog(activity);
        _loading.setOwnerActivity(activity);
        _loading.setMessage(msg);
        _loading.setCanceledOnTouchOutside(false);
        _loading.show();
    }

    public static void hideLoading() {
        // Dismisses only a showing dialog whose owner is not destroyed; the reference is dropped
        // in every case, so the next show starts clean.
        if (_loading != null && _loading.isShowing() && !_loading.getOwnerActivity().isDestroyed()) {
            _loading.dismiss();
        }
        _loading = null;
    }

    public static boolean checkLogin(Context context) {
        // Runs DataManager's login check with empty work, then reads the current login state from
        // DataManager.
        DataManager.shareInstance().checkLoginDoWork(new DataManager.IcallBack() {
            @Override
            public void doWork() {
            }
        }, context);
        return DataManager.shareInstance().isLogin();
    }

    /**
     * A logged-in non-VIP user is sent to UserOpenVipActivity; the method returns false both for
     * that user and for a logged-out one.
     */
    public static boolean checkVip(Context context) {
        if (DataManager.shareInstance().checkIsVip()) {
            return true;
        }
        if (checkLogin(context)) {
            context.startActivity(new Intent(context, UserOpenVipActivity.class));
        }
        return false;
    }

    public static void Tip(String msg, Context context) {
        ToastUtil.showShortToast(context, msg);
    }

    public static boolean isMobile(String tel) {
        // Matches the whole string: 11 digits, a 1, then 3 to 9, e.g. "13912345678" matches but
        // "12912345678" does not.
        return tel.matches("1[3-9]\\d{9}");
    }

    // 全角转半角
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // U+3000 is the ideographic space; full-width forms U+FF01..U+FF5E sit 0xFEE0 above
            // ASCII, e.g. 'Ａ' (U+FF21) becomes 'A' (U+0041).
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }

    // 手机号中间四位隐藏
    public static String getOkNick(String nick) {
        if (nick == null) {
            return "";
        }
        // Only strings passing isMobile are masked: "13912345678" becomes "139****5678", keeping
        // the first three and last four digits; other nicknames are returned unchanged.
        if (isMobile(nick)) {
            return nick.substring(0, 3) + "****" + nick.substring(7);
        }
        return nick;
    }

    public static String hideSchoolName(String name) {
        // Keeps the first and last character around two stars.
        return name.substring(0, 1) + "**" + name.substring(name.length() - 1);
    }

    // 在 "1." "2、" 等序号前换行
    public static String autoAddChangeLine(String text) {
        // A number followed by '.', '、' or '．' gets a line break before it when a non-digit,
        // non-newline character precedes it, e.g. "a1.b" becomes "a\n1.b". The lookahead keeps
        // decimals such as "3.5" intact, and a number at the very start gets no break.
        return text.replaceAll("([^\\d\\n])(\\d+[.、．])(?!\\d)", "$1\n$2");
    }

    // 不能为空, 不能含表情等字符
    public static boolean checkInputText(String text) {
        // Whitespace-only text counts as empty.
        if (text.trim().length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // A surrogate half means a code point outside the Basic Multilingual Plane, which
            // covers most emoji.
            if (Character.isSurrogate(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // 去掉 "所有": 取值用于用户省份和分数线查询
    public static List<String> getStringListFromArray(Resources res, int resId) {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw on
        // remove; remove(Object) drops only the first "所有" entry.
        List<String> list = new ArrayList<>(Arrays.asList(res.getStringArray(resId)));
        list.remove("所有");
        return list;
    }

    public static void initSpinner(Context context, Spinner spinner, List<String> items, AdapterView.OnItemSelectedListener listener) {
        // The closed spinner and its dropdown rows share one item layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.schoolranking_spinner_layout, items);
        adapter.setDropDownViewResource(R.layout.schoolranking_spinner_layout);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
    }

    public static void initSpinner(Context context, Spinner spinner, List<String> items, AdapterView.OnItemSelectedListener listener, boolean b) {
        initSpinner(context, spinner, items, listener);
    }

    public static void setSpinnerChosedString(Spinner spinner, String value) {
        // Compares each item's toString with value; the first match is selected, and with no match
        // the selection stays as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(value)) {
                // The listener hears of it later from the looper, as on a device, not at once (Robolectric's setSelection(int)).
                spinner.setSelection(i, false);
                return;
            }
        }
    }

    public static void optJsonString(TextView textView, JSONObject json, String key) {
        String value = json.optString(key);
        // A missing or empty key leaves the view's current text in place.
        if (value.length() > 0) {
            textView.setText(value);
        }
    }

    public static void optJsonString(TextView textView, JSONObject json, String key, String format) {
        String value = json.optString(key);
        if (value.length() > 0) {
            // The value fills the format through String.format, and the result is rendered as
            // HTML, so format can carry markup around a %s.
            textView.setText(Html.fromHtml(String.format(format, value)));
        }
    }

    public static void loadIconOptJson(Context context, ImageView imageView, int defaultRes, JSONObject json, String key) {
        String icon = json.optString(key);
        if (icon.length() > 0) {
            // A relative icon path is made absolute through NetManager, and defaultRes shows while
            // the image loads; with an empty key, defaultRes is set directly.
            Glide.with(context).load(NetManager.shareInstance().getFullUrl(icon)).apply(new RequestOptions().placeholder(defaultRes)).into(imageView);
        } else {
            imageView.setImageResource(defaultRes);
        }
    }

    public static String getNameAndJob(JSONObject json) {
        return getNameAndJob(json, "");
    }

    //用户类型 1:普通 2:家长 3:VIP 4:专家
    public static String getNameAndJob(JSONObject json, String end) {
        String[] jobs = {"普通", "普通", "家长", "VIP", "专家"};
        int type = json.optInt("Type");
        // A Type outside 1..4, including a missing one that optInt reads as 0, falls back to
        // jobs[0]. E.g. Type 3 with Tel "13912345678" and end "" gives "139****5678 | VIP".
        String job = type > 0 && type < jobs.length ? jobs[type] : jobs[0];
        return getOkNick(json.optString("Tel")) + " | " + job + end;
    }

    public static boolean isMaster(JSONObject json) {
        // True only for Type 4.
        return 4 == json.optInt("Type");
    }

    public static String getEvaluationResult(Context context, String type) {
        SharedPreferences sharPre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        // The key is the type followed by the current uid, so one device keeps separate results
        // per account; returns null when nothing was saved.
        return sharPre.getString(type + DataManager.shareInstance().getUserInfo().getUid(), null);
    }

    public static void putEvaluationResult(Context context, String type, String data) {
        SharedPreferences sharePre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sharePre.edit();
        e.putString(type + DataManager.shareInstance().getUserInfo().getUid(), data);
        // commit() writes synchronously on the calling thread.
        e.commit();
    }

    /**
     * 分享活动内容: ShareHandler type 1 returns ret_data[0] {title, url (relative to the api host)}
     */
    public static void share(Context context) {
        reqShareContent(context, false);
    }

    // 一对一专家
    public static void goTo1v1(Context context) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("url", NetManager.shareInstance().getFullUrl("expert.html"));
        intent.putExtra("title", "专家团队");
        context.startActivity(intent);
    }

    // 活动页, 带微信分享按钮
    public static void goTohuoDong(Context context) {
        reqShareContent(context, true);
    }

    private static void reqShareContent(final Context context, final boolean open) {
        // The request body is empty and only the reply's first ret_data entry is used; a null
        // body, a malformed reply or a network failure makes the action do nothing.
        NetManager.shareInstance().sendReqShareContent(new JsonObject(), new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body == null) {
                    return;
                }
                try {
                    JSONObject item = new JSONObject(body).getJSONArray("ret_data").getJSONObject(0);
                    String title = item.optString("title");
                    String url = NetManager.shareInstance().getFullUrl(item.optString("url"));
                    // open true goes to the in-app page with the share flag set; false builds a
                    // plain-text "title url" message for the system chooser.
                    if (open) {
                        Intent intent = new Intent(context, NewsDetailActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        intent.putExtra("bShare", true);
                        context.startActivity(intent);
                    } else {
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("text/plain");
                        send.putExtra(Intent.EXTRA_TEXT, title + " " + url);
                        context.startActivity(Intent.createChooser(send, "分享到"));
                        //微信分享朋友圈
                        NetManager.shareInstance().sendReqShareWx(new JsonObject(), new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                            }
                        });
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
