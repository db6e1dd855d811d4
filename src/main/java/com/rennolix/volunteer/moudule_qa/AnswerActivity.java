/*
 * Lets a user type an answer to one question and send it. initView reads the question id and text
 * from the launching Intent, shows the text after a colored label, and makes the keyboard's send,
 * done or Enter key act like the send button. Both routes go through onReply, which opens the
 * login screen when no one is logged in, and otherwise calls replyTheAsk. replyTheAsk posts the
 * question id, user id, token and reply text through NetManager, and closes the screen when the
 * server reports success. The question id in _id is set in initView and read later by replyTheAsk.
 */
package com.rennolix.volunteer.moudule_qa;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_user.UserLoginActivity;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnswerActivity extends BaseActivity {
    @BindView(R.id.tv_answer_qusetion)
    TextView tv_answer_qusetion;
    @BindView(R.id.edit_answer_replay)
    EditText edit_answer_replay;
    /**
     * Stays -1 when the Intent has no "qid" extra, because getIntExtra uses the same default; a
     * reply then goes out with qid -1.
     */
    private int _id = -1;

    /**
     * Reached only through onReply, after the isLogin check, so the user info read below comes
     * from a logged-in session.
     */
    private void replyTheAsk() {
        JsonObject object = new JsonObject();
        object.addProperty("qid", _id);
        object.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        object.addProperty("Token", DataManager.shareInstance().getUserInfo().getUserToken());
        object.addProperty("content", edit_answer_replay.getText().toString());
        // Both callbacks hide this indicator first, so it never stays on screen after the request
        // ends.
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqAskReply(object, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String rspData = response.body();
                Log.d("TT", "接受到网络返回: " + rspData);
                // Only a true ret_success closes the screen; a refusal shows ret_msg and keeps the
                // typed reply.
                if (rspData != null && rspData.length() > 0) {
                    // A null or empty body, or one that fails to parse, leaves the screen open
                    // with no message; the loading indicator is already hidden by then.
                    try {
                        JSONObject data = new JSONObject(rspData);
                        Log.d("TT", "\ncontent: " + data.toString(4));
                        if (data.optBoolean("ret_success")) {
                            Toast.makeText(getBaseContext(), "审核中...", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(getBaseContext(), data.optString("ret_msg"), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(getBaseContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.btn_titlebar_search})
    void put(View v) {
        onReply();
    }


    @OnClick({R.id.ib_titlebar_back})
    void back(View v) {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in the window's
        // decor view.
        setContentView(R.layout.answer_activity);
        ButterKnife.bind(this);
        _id = getIntent().getIntExtra("qid", -1);
        String strQ = getIntent().getStringExtra("ask");
        // The label is added even when "ask" is missing, so the text always has at least five
        // characters and the span over 0..4 below stays in range.
        if (strQ != null) {
            strQ = "问题：\t\t" + strQ;
        } else {
            strQ = "问题：\t\t";
        }
        SpannableString spanString = new SpannableString(strQ);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0099EE"));
        // Colors the first four characters, the label and the first tab; INCLUSIVE_EXCLUSIVE would
        // color text inserted at the start but not at the end.
        spanString.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_answer_qusetion.setText(spanString);
        edit_answer_replay.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 软键盘的发送/完成键或回车键按下时提交回答
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // Checking ACTION_DOWN makes one hardware Enter press call onReply once rather
                    // than again on key up.
                    onReply();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after onReply.
                return false;
            }

        });
    }

    /**
     * Sending is the only action that needs a login, so only this step checks it.
     */
    private void onReply() {
        if (DataManager.shareInstance().isLogin()) {
            replyTheAsk();
        } else {
            startActivity(new Intent(getBaseContext(), UserLoginActivity.class));
        }
    }
}
