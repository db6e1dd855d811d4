/*
 * Shows a filterable list of questions. Two spinners choose a topic and a sort order, and each
 * selection builds a request holding the user's uid plus optional Topic and Type fields, which
 * NetManager sends. The reply's ret_data array replaces the QAFragmentAdapter's data in refresh,
 * which also toggles the empty-list view and scrolls back to the top. _lastSort and _lastTopic
 * hold the filters of the latest request and are shared by the repeat check and the response
 * callback. initView must bind views before init and set up the spinners before the first search,
 * since searchQaList reads both spinners.
 */
package com.rennolix.volunteer.moudule_qa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QASquareActivity extends BaseActivity {
    private QAFragmentAdapter adapter;

    RecyclerView rl_square_top;

    Spinner _spinner_square_type;
    View _noMsg;
    Spinner _spinner_square_sort;

    /**
     * Wired by the view binding to the title bar's back button.
     */
    void back(View view){
        finish();
    }

    void openSearch(){
        this.startActivity(new Intent(this,QASearchActivity.class));
    }

    /**
     * Passes the selected topic label under tab, which can be the no-filter label 不限.
     */
    void onCreateAsk(){
        Intent intent = new Intent(this,QACreateActivity.class);
        intent.putExtra("tab", _spinner_square_type.getSelectedItem().toString());
        startActivity(intent);
    }
    private String _lastSort = "";
    private String _lastTopic = "";
    private void searchQaList(){
        JsonObject data = new JsonObject();
        data.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());

        {
            String sortLabel = _spinner_square_sort.getSelectedItem().toString();
            // The 不限 label sends no Type. Other labels map to numeric codes, so 精华 becomes Type 2,
            // and a label missing from the map also sends no Type.
            if(!sortLabel.equals("不限")){
                Map<String,Integer> map = new HashMap<>();
                {
                    map.put("最新",1);
                    map.put("精华",2);
                    map.put("热点",3);
                }
                if(map.containsKey(sortLabel)){
                    data.addProperty("Type",map.get(sortLabel));
                }
            }
        }
        {
            String topicLabel = _spinner_square_type.getSelectedItem().toString();
            // The topic is sent as the label text itself, unlike the sort, which is mapped to a
            // number.
            if(!topicLabel.equals("不限")){
                data.addProperty("Topic",topicLabel);
            }
        }
        {
            // 筛选条件未变化时不重复请求
            if(_lastSort == _spinner_square_sort.getSelectedItem().toString() && _lastTopic == _spinner_square_type.getSelectedItem().toString()){
                return;
            }
            // Recorded before the request goes out, so that a later selection marks this request's
            // reply as outdated.
            _lastSort = _spinner_square_sort.getSelectedItem().toString();
            _lastTopic = _spinner_square_type.getSelectedItem().toString();
        }
        // Final copies for the callback, which compares them with the fields as they stand when
        // the reply arrives.
        final String sort = _lastSort, topic = _lastTopic;

        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetAskList(data, new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                // A late reply for filters that have changed since it was asked for is dropped.
                if (sort != _lastSort || topic != _lastTopic) {
                    return;
                }
                // The loading indicator is hidden on every current response, even one with an
                // empty body. In that case the list is left unchanged.
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);
                if(content != null && content.length() > 0){
                    try{
                        JSONObject json = new JSONObject(content);
                        Log.d("TT", "\n"+"content: " + json.toString(4));

                        {
                            // optJSONArray gives null when ret_data is missing or not an array,
                            // and refresh treats null as an empty list.
                            JSONArray data = json.optJSONArray("ret_data");
                            refresh(data);
                        }
                    }catch (JSONException e){
                        // Content that will not parse clears the list and shows the empty view.
                        refresh(new JSONArray());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                // On failure the current list stays as it was.
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        });
    }

    /**
     * A non-null array is assigned as it is, and notifyDataSetChanged then rebinds every row.
     */
    private void refresh(JSONArray data) {
        if(data != null){
            adapter._dataList = data;
        }else {
            adapter._dataList = new JSONArray();
        }
        // INVISIBLE hides the empty-list view but keeps its space in the layout.
        if(adapter._dataList.length() > 0){
            _noMsg.setVisibility(View.INVISIBLE);
        }else {
            _noMsg.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        rl_square_top.scrollToPosition(0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.qa_square_activity);
        ButterKnife.bind(this);
        init();

        // One listener serves both spinners, so either selection goes through searchQaList with
        // both current values.
        AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                searchQaList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        // When present, this extra preselects the topic spinner before the first search.
        String toptic = getIntent().getStringExtra("toptic");

        Tool.initSpinner(this,_spinner_square_type, Tool.getStringListFromArray(getResources(),R.array.qaToptic),selectedListener,true);
        Tool.initSpinner(this,_spinner_square_sort, Tool.getStringListFromArray(getResources(),R.array.qaSort),selectedListener,true);

        if(toptic != null && toptic.length()>0){
            Tool.setSpinnerChosedString(_spinner_square_type,toptic);
        }

        // Requests the list for the initial spinner selections.
        searchQaList();
    }

    private void init() {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rl_square_top.setLayoutManager(lm);
        // The decoration and adapter are created only once, and a repeat call just refreshes the
        // existing adapter, so spacing is not added twice.
        if (adapter == null) {
            rl_square_top.addItemDecoration(new SpaceItemDecoration(10));
            // Built with the base context rather than the activity itself.
            adapter = new QAFragmentAdapter(getBaseContext());
            rl_square_top.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
