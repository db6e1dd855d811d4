package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorItemBean;
import com.rennolix.volunteer.model.MajorRequestBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches majors by name; a result opens MajorInfoActivity.
 */
public class HomeSearchActivity extends BaseActivity {
    private EditText _inputMajorName;
    private LinearLayout _content;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_search_activity);
        ((TextView) findViewById(R.id.headBarTitle)).setText("搜索专业");
        findViewById(R.id.headBarBtRight).setVisibility(View.GONE);
        findViewById(R.id.headBarBtBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _content = findViewById(R.id.content);
        _inputMajorName = findViewById(R.id.inputMajorName);
        _inputMajorName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && _inputMajorName.getText().length() > 0) {
                    search(_inputMajorName.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    private void search(String name) {
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetMajorListWithString(name, new Callback<MajorRequestBean>() {
            @Override
            public void onResponse(Call<MajorRequestBean> call, Response<MajorRequestBean> response) {
                Tool.hideLoading();
                if (response.code() == 200) {
                    MajorRequestBean bean = response.body();
                    _content.removeAllViews();
                    if (bean.isRet_success() && bean.getRet_data() != null && bean.getRet_data().size() > 0) {
                        for (MajorItemBean item : bean.getRet_data()) {
                            addRow(item);
                        }
                    } else {
                        Toast.makeText(getBaseContext(), bean.isRet_success() ? getResources().getString(R.string.nodata) : bean.getRet_msg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MajorRequestBean> call, Throwable t) {
                Tool.hideLoading();
            }
        });
    }

    private void addRow(MajorItemBean item) {
        final String name = item.getMajor_name();
        final int id = item.getMajor_id();
        View row = LayoutInflater.from(this).inflate(R.layout.user_my_focus_item, _content, false);
        ((TextView) row.findViewById(R.id.name1)).setText(name);
        ((TextView) row.findViewById(R.id.name2)).setText(item.getType());
        row.findViewById(R.id.bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSearchActivity.this, MajorInfoActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        _content.addView(row);
    }
}
