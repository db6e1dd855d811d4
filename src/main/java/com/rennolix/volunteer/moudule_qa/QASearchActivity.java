/*
 * Searches questions by the text typed into the title-bar field and lists the matches. A search
 * starts from the search button or from an enter, send or done action in the field. searchQaList
 * hides the keyboard, sends the text as "Question", and passes ret_data from the response to
 * refresh, which swaps the adapter's _dataList. The adapter is created once, in init.
 */
package com.rennolix.volunteer.moudule_qa;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QASearchActivity extends BaseActivity {
    /**
     * Created once in init; refresh later replaces its _dataList.
     */
    private QASearchAdapter adapter;

    @BindView(R.id.recyclerview_square_qalist)
    RecyclerView rl_square_top;

    @BindView(R.id.edit_titlebar_search)
    TextView _edit_titlebar_search;

    @OnClick(R.id.ib_titlebar_back)
    void back(View v) {
        finish();
    }

    @OnClick(R.id.btn_titlebar_search)
    void search() {
        searchQaList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.qa_search_activity);
        ButterKnife.bind(this);

        init();

        _edit_titlebar_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A key-down enter event or a send/done action id triggers the search. A key-up
                // enter is ignored, so a single enter press, which delivers both a down and an up
                // event, searches once.
                if (EditorInfo.IME_ACTION_SEND == actionId || EditorInfo.IME_ACTION_DONE == actionId || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    searchQaList();
                }
                // Returning false lets the field's default action handling continue.
                return false;
            }
        });

    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rl_square_top.setLayoutManager(manager);

        // The null check keeps a repeated init from adding a second SpaceItemDecoration(10).
        // initView calls init once, so the first branch is the one taken.
        if (adapter == null) {
            rl_square_top.addItemDecoration(new SpaceItemDecoration(10));

            adapter = new QASearchAdapter(this);
            rl_square_top.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void searchQaList() {

        // Hides the keyboard first, whichever path started the search.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(_edit_titlebar_search.getWindowToken(), 0);
        }
        JsonObject params = new JsonObject();
        // The field's text is sent unmodified, and an empty field is sent too.
        params.addProperty("Question", _edit_titlebar_search.getText().toString());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetAskList(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);
                if (content != null && content.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("TT", "\ncontent: " + jsonObject.toString(4));
                        // optJSONArray gives null when ret_data is missing or not an array, and
                        // refresh then keeps the previous results.
                        refresh(jsonObject.optJSONArray("ret_data"));
                    } catch (JSONException e) {
                        // A body that is not valid JSON clears the list by installing an empty
                        // array.
                        refresh(new JSONArray());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                // A network failure leaves the current results as they are.
                Tool.hideLoading();
            }
        });
    }

    private void refresh(JSONArray array) {
        if (array != null) {
            adapter._dataList = array;
            adapter.notifyDataSetChanged();
        }
    }
}
