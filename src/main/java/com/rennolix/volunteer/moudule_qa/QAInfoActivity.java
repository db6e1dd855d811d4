/*
 * Shows one question with its replies, lets a logged-in user post a reply, and sets whether the
 * user follows the question. initView binds the views, builds an empty reply list, and reads the
 * question id from the "qid" extra. When that id is positive it loads the details, and for a
 * logged-in user it also asks for the follow state. Each request shows the shared loading
 * indicator and hides it again in both onResponse and onFailure. Loaded details go through refresh
 * into the header views and the adapter's _data array, while the follow buttons all call
 * sendFocus, whose answer sets the right button's drawable through refreshFocusBt.
 */
package com.rennolix.volunteer.moudule_qa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QAInfoActivity extends BaseActivity {

    /**
     * Question id read from the "qid" extra. It stays -1 without the extra, and then no details
     * are loaded, though the follow and reply requests still send it as focus_id or qid.
     */
    private int _id = -1;
    /**
     * Holds the reply rows; refresh replaces its _data array and notifies it.
     */
    private QAInfoAdapter adapter;
    /**
     * Clicking this view calls focusQuestion, not a search, and its visibility follows the same
     * DataManager value as _right.
     */
    @BindView(R.id.btn_titlebar_search)
    View _btn_titlebar_search;

    /**
     * Also serves as the follow indicator: refreshFocusBt swaps its background between two
     * selector drawables.
     */
    @BindView(R.id.right)
    View _right;

    @BindView(R.id.tv_qainfo_name)
    TextView tv_qainfo_name;

    @BindView(R.id.img_qainfo_usericon)
    ImageView img_qainfo_usericon;

    @BindView(R.id.tv_qainfo_question)
    TextView tv_qainfo_question;

    @BindView(R.id.tv_qainfo_answer_num)
    TextView tv_qainfo_answer_num;

    @BindView(R.id.tv_qainfo_save_num)
    TextView tv_qainfo_save_num;

    @BindView(R.id.recyclerview_qainfo_answerlist)
    RecyclerView mListView;

    @BindView(R.id.replyEdit)
    EditText _replyEdit;

    @BindView(R.id.reply)
    View _reply;

    @OnClick(R.id.headBarBtBack)
    void back(View v) {
        finish();
    }

    @OnClick(R.id.btn_qainfo_invite)
    void inviteQA(View v) {
    }

    @OnClick(R.id.btn_qainfo_savequestion)
    void saveQuestion(View v) {
        // Sends the same follow request as the title-bar buttons, through sendFocus.
        sendFocus();
    }

    @OnClick(R.id.btSubmit)
    void submitQa() {
        // Posting needs a session: without one the login screen opens and the typed text stays in
        // the field.
        if (DataManager.shareInstance().isLogin()) {
            replyTheAsk();
        } else {
            Intent i = new Intent(getBaseContext(), UserLoginActivity.class);
            startActivity(i);
        }
    }

    @OnClick({R.id.right, R.id.btn_titlebar_search})
    void focusQuestion(View v) {
        sendFocus();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.qainfo_activity);
        ButterKnife.bind(this);

        // init creates the adapter that refresh writes into, so it runs before any request is
        // started.
        init();

        // Only ids above zero load details; 0 or the default -1 leave the blank header set by init
        // and an empty list.
        _id = getIntent().getIntExtra("qid", -1);

        if (_id > 0) {
            getAskDetailInfo();
        }

        // Both follow buttons pass DataManager's value straight to setVisibility, so it must be
        // one of View's visibility constants.
        _btn_titlebar_search.setVisibility(DataManager.shareInstance().getShowShare());
        _right.setVisibility(DataManager.shareInstance().getShowShare());
        _replyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            // Send, done or the enter key opens the login screen when not logged in
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Matches an enter key-down event or a send/done action id. A soft-keyboard send
                // arrives with actionId IME_ACTION_SEND and may carry no KeyEvent, hence the null
                // check.
                if ((null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) || (EditorInfo.IME_ACTION_SEND == actionId || EditorInfo.IME_ACTION_DONE == actionId)) {
                    if (!DataManager.shareInstance().isLogin()) {
                        Intent i = new Intent(getBaseContext(), UserLoginActivity.class);
                        startActivity(i);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // continues; the reply itself is only posted by the submit button.
                return false;
            }
        });
        // The initial follow state is fetched only for a logged-in user, since the request carries
        // the user's uid.
        if (DataManager.shareInstance().isLogin()) {
            sendGetFocus();
        }
    }

    private void init() {
        tv_qainfo_name.setText("");
        tv_qainfo_question.setText("");
        tv_qainfo_answer_num.setText("");
        tv_qainfo_save_num.setText("");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mListView.setLayoutManager(manager);
        mListView.setHasFixedSize(true);
        // With nested scrolling off, the list does not start nested scrolls with its parent.
        mListView.setNestedScrollingEnabled(false);

        adapter = new QAInfoAdapter(this);
        mListView.setAdapter(adapter);
    }

    /**
     * true picks selector_collection2 and false picks selector_collection. Callers pass
     * optBoolean("ret_success"), so a missing flag counts as false.
     */
    private void refreshFocusBt(boolean selected) {
        if (selected) {
            _right.setBackgroundResource(R.drawable.selector_collection2);
        } else {
            _right.setBackgroundResource(R.drawable.selector_collection);
        }
    }

    private void refresh(JSONObject jsonObject) {
        // The avatar comes from the "Avator" key, with userfragment_iv_head passed as the default
        // image.
        Tool.loadIconOptJson(getApplicationContext(), img_qainfo_usericon, R.drawable.userfragment_iv_head, jsonObject, "Avator");
        tv_qainfo_name.setText(Tool.getNameAndJob(jsonObject));

        Tool.optJsonString(tv_qainfo_question, jsonObject, "Question");
        // QANum is passed together with a pattern holding one %s slot.
        Tool.optJsonString(tv_qainfo_answer_num, jsonObject, "QANum", "回答 %s");
        // INVISIBLE hides the view but keeps its space in the layout.
        tv_qainfo_save_num.setVisibility(View.INVISIBLE);

        // The whole reply array replaces the adapter's data, and notifyDataSetChanged rebinds
        // every row.
        adapter._data = jsonObject.optJSONArray("QAReply");
        adapter.notifyDataSetChanged();
    }

    /**
     * Queries the follow state: type 4 and focus_id identify the target, and method 1 is sent
     * where sendFocus sends 0. The "_" field carries a millisecond timestamp, so requests made at
     * different times differ.
     */
    private void sendGetFocus() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        params.addProperty("type", 4);
        params.addProperty("focus_id", _id);
        params.addProperty("method", 1);
        params.addProperty("_", System.currentTimeMillis());

        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The loading indicator is hidden first, so it closes even when the body is empty
                // or is not valid JSON.
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);
                // Retrofit gives a null body for non-2xx responses. That case and an empty body
                // both leave the button unchanged.
                if (content != null && content.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        refreshFocusBt(jsonObject.optBoolean("ret_success"));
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

    /**
     * Sends the follow request with method 0 and otherwise the same fields as sendGetFocus. The
     * reply's ret_success sets the button, and any ret_msg is shown as a toast.
     */
    private void sendFocus() {
        JsonObject params = new JsonObject();
        params.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        params.addProperty("type", 4);
        params.addProperty("focus_id", _id);
        params.addProperty("method", 0);
        params.addProperty("_", System.currentTimeMillis());

        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);
                if (content != null && content.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        String toast = jsonObject.optString("ret_msg");

                        refreshFocusBt(jsonObject.optBoolean("ret_success"));

                        // optString yields an empty string, not null, for a missing key, so this
                        // length test is what skips the toast.
                        if (toast != null && toast.length() > 0) {
                            Toast.makeText(getBaseContext(), toast, Toast.LENGTH_SHORT).show();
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

    /**
     * Posts the field's text as a reply to question _id together with the uid and token; the text
     * is sent as typed, even when empty.
     */
    private void replyTheAsk() {
        JsonObject params = new JsonObject();
        params.addProperty("qid", _id);
        params.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        params.addProperty("Token", DataManager.shareInstance().getUserInfo().getUserToken());
        params.addProperty("content", _replyEdit.getText().toString());

        Tool.showLoading(this);
        NetManager.shareInstance().sendReqAskReply(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);
                if (content != null && content.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("TT", "\ncontent: " + jsonObject.toString(4));
                        // Only on success is "审核中..." shown, the field cleared, the details
                        // reloaded so the new reply appears, and the keyboard hidden. A refusal
                        // shows ret_msg.
                        if (jsonObject.optBoolean("ret_success")) {
                            Toast.makeText(getBaseContext(), "审核中...", Toast.LENGTH_SHORT).show();
                            _replyEdit.setText("");
                            getAskDetailInfo();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(_replyEdit.getWindowToken(), 0);
                            }
                        } else {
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
                // Unlike the other requests in this class, a failed reply is also reported to the
                // user.
                Toast.makeText(getBaseContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the question and its replies and hands the first ret_data element to refresh. It runs
     * at start and again after each successful reply.
     */
    private void getAskDetailInfo() {
        JsonObject params = new JsonObject();
        params.addProperty("qid", _id);
        params.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetAskDetail(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);
                if (content != null && content.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("TT", "\ncontent: " + jsonObject.toString(4));
                        // getJSONArray throws when ret_data is missing or not an array, which
                        // lands in the catch and leaves the screen unchanged; an empty array also
                        // changes nothing.
                        JSONArray array = jsonObject.getJSONArray("ret_data");
                        if (array != null && array.length() > 0) {
                            // Only element 0 is shown; any further elements are ignored.
                            jsonObject = array.getJSONObject(0);
                            if (jsonObject != null) {
                                refresh(jsonObject);
                            }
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
