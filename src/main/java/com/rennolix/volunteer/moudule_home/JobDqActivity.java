package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 职业大全: lists the jobs; a job opens JobDqDetailActivity.
 */
public class JobDqActivity extends BaseActivity {
    private LinearLayout _content;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.job_dq_activity);
        ((TextView) findViewById(R.id.headBarTitle)).setText("职业大全");
        findViewById(R.id.headBarBtRight).setVisibility(View.GONE);
        findViewById(R.id.headBarBtBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _content = findViewById(R.id.content);

        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetJobDqList(new JsonObject(), new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String result = response.body();
                Log.d("TT", "接受到网络返回: " + result);
                if (result != null && result.length() > 0) {
                    try {
                        JSONArray list = new JSONObject(result).getJSONArray("ret_data");
                        for (int i = 0; i < list.length(); i++) {
                            addRow(list.getJSONObject(i));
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

    private void addRow(JSONObject job) {
        final int id = job.optInt("job_id");
        View row = LayoutInflater.from(this).inflate(R.layout.user_my_focus_item, _content, false);
        ((TextView) row.findViewById(R.id.name1)).setText(job.optString("job_name"));
        ((TextView) row.findViewById(R.id.name2)).setText(job.optString("zhiye_type"));
        row.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobDqActivity.this, JobDqDetailActivity.class);
                intent.putExtra("jobId", id);
                startActivity(intent);
            }
        });
        _content.addView(row);
    }
}
