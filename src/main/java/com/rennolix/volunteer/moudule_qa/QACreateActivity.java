/*
 * Composes a new question, lets the user pick a topic from a spinner, and submits both. The submit
 * buttons and the keyboard's send, done or Enter key all call submitQustion. It checks the text,
 * filters fast repeat taps and in-flight requests, and passes submitAsk to
 * DataManager.checkLoginDoWork. submitAsk clears _canCreateAsk and posts uid, token, content and
 * topic; each callback sets the flag back. On ret_success, onCreateOk shows a dialog that can't be
 * dismissed, whose button closes this screen and opens MyFocusActivity. The VIP and share buttons
 * are shown only when isNormalUser is true.
 */
package com.rennolix.volunteer.moudule_qa;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.moudule_user.MyFocusActivity;
import com.rennolix.volunteer.moudule_user.UserOpenVipActivity;
import com.rennolix.volunteer.utils.CommonUtils;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QACreateActivity extends BaseActivity {
    @BindView(R.id.edit_answer_replay)
    EditText _editAsk;
    @BindView(R.id.spinnerAskType)
    Spinner _spinnerAskType;
    @BindView(R.id.btShareWx)
    View _btShareWx;
    @BindView(R.id.btOpenVip)
    View _btOpenVip;
    /**
     * False from the start of submitAsk until a callback runs; submitQustion drops any submit
     * while it is false, so only one create request is in flight.
     */
    private boolean _canCreateAsk = true;

    private void submitAsk() {
        _canCreateAsk = false;
        JsonObject object = new JsonObject();
        object.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        object.addProperty("Token", DataManager.shareInstance().getUserInfo().getUserToken());
        object.addProperty("content", _editAsk.getText().toString());
        // The spinner is filled from R.array.qaToptic in initView, and the string of the current
        // item is sent as the topic.
        object.addProperty("Topic", _spinnerAskType.getSelectedItem().toString());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqAskCreate(object, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String rspData = response.body();
                Log.d("TT", "接受到网络返回: " + rspData);
                // Set back before parsing, so an empty, unparsable or unsuccessful reply still
                // allows another submit.
                _canCreateAsk = true;
                if (rspData != null && rspData.length() > 0) {
                    try {
                        JSONObject data = new JSONObject(rspData);
                        Log.d("TT", "\ncontent: " + data.toString(4));
                        // optBoolean yields false when the key is missing or not a boolean, so any
                        // such reply counts as failure and shows no message.
                        boolean ok = data.optBoolean("ret_success");
                        if (ok) {
                            onCreateOk();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                // On failure the flag is restored, so the user can submit again.
                Tool.hideLoading();
                _canCreateAsk = true;
                Toast.makeText(QACreateActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.ib_titlebar_back})
    void back(View v) {
        finish();
    }

    /**
     * Both the title bar button and the create button submit through the same checks.
     */
    @OnClick({R.id.btn_titlebar_search, R.id.btCreate})
    void submit() {
        submitQustion();
    }

    @OnClick({R.id.btMaster})
    void showMasterTeam() {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("url", NetManager.shareInstance().getFullUrl("expert.html"));
        intent.putExtra("title", "专家团队");
        startActivity(intent);
    }

    @OnClick({R.id.btOpenVip})
    void buyVip() {
        startActivity(new Intent(this, UserOpenVipActivity.class));
    }
    @OnClick({R.id.btShareWx})
    void share() {
        Tool.share(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.qa_create_ask_activity);
        ButterKnife.bind(this);
        List<String> menuList = new ArrayList<>();
        menuList.add("报考咨询");
        menuList.add("专业解读");
        menuList.add("院校选择");
        menuList.add("职业规划");
        menuList.add("心理减压");
        menuList.add("性格评测");
        menuList.add("家长专栏");
        // The selection listener does nothing; the topic is read only when submitAsk builds the
        // request.
        Tool.initSpinner(this, _spinnerAskType, Tool.getStringListFromArray(getResources(), R.array.qaToptic), new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        }, true);
        String willSetString = getIntent().getStringExtra("tab");
        // A non-empty "tab" extra preselects a topic by its text.
        if (willSetString != null && willSetString.length() > 0) {
            Tool.setSpinnerChosedString(_spinnerAskType, willSetString);
        }
        _editAsk.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 软键盘的发送/完成键或回车键按下时提交问题
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // As in the reply screen, the ACTION_DOWN test makes one Enter press submit
                    // once, and returning false keeps the default editor handling.
                    submitQustion();
                }
                return false;
            }

        });
        // Normal users see the VIP and share buttons; any other user has them removed from the
        // layout with GONE.
        if (DataManager.shareInstance().isNormalUser()) {
            _btOpenVip.setVisibility(View.VISIBLE);
            _btShareWx.setVisibility(View.VISIBLE);

        } else {
            _btOpenVip.setVisibility(View.GONE);
            _btShareWx.setVisibility(View.GONE);
        }
    }

    private void onCreateOk() {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.user_pay_ok, null);
        dialogView.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) dialogView.findViewById(R.id.title)).setText("择校志愿");
        String content;
        // The two messages differ only in the VIP prompt, chosen by checkIsVip when the dialog is
        // built.
        if (DataManager.shareInstance().checkIsVip()) {
            content = "您的问题已经提交成功！\n\n将会有专家来进行解答，届时请在\"我的\"->\"我的关注\"->\"问答\"->\"我的提问\"界面查看该问题。\n";
        } else {
            content = "您的问题已经提交成功！\n\n开通VIP将会有专家来进行解答，届时请在\"我的\"->\"我的关注\"->\"问答\"->\"我的提问\"界面查看该问题。\n";
        }
        ((TextView) dialogView.findViewById(R.id.content)).setText(content);

        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .show();
        dialogView.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finish only marks this activity to close, so it can still serve as the context
                // for starting MyFocusActivity right after.
                finish();

                Intent intent = new Intent(QACreateActivity.this, MyFocusActivity.class);
                intent.putExtra("type", MyFocusActivity.Page_Ask);
                intent.putExtra("tabPage", 3);
                startActivity(intent);
            }
        });
        // Applies to the dialog already shown: back and outside touches no longer dismiss it, so
        // btSure, with its navigation, is the only way out.
        dialog.setCancelable(false);
    }

    private void submitQustion() {
        // Text that fails checkInputText gets a toast; a fast repeat tap or an open request is
        // dropped silently, with no message.
        if (Tool.checkInputText(_editAsk.getText().toString())) {
            if (!CommonUtils.isFastDoubleClick2() && _canCreateAsk) {
                DataManager.shareInstance().checkLoginDoWork(new DataManager.IcallBack() {
                    @Override
                    public void doWork() {
                        submitAsk();
                    }
                }, this);
            }
        } else {
            Toast.makeText(this, "非法字符！", Toast.LENGTH_SHORT).show();
        }
    }
}
