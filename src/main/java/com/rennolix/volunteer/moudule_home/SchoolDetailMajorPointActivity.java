/*
 * Shows admission scores per major for one school and lets the user filter them by province,
 * subject and year. The school name and code come from the starting intent, and three spinners are
 * filled from resource arrays and the four years before the current one. At startup, and whenever
 * any spinner's selection changes, one request is sent with the current selections. The ret_data
 * array in the response is then rebuilt into one row per major inside _content. The no-data tip
 * shows when the array is empty.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolDetailMajorPointActivity extends BaseActivity {

    /**
     * These view fields are read in initView after ButterKnife.bind(this). They must be populated
     * before the spinner and text calls below.
     */
    TextView _title;
    View _headBarBtRight;
    Spinner _spinner1;
    Spinner _spinner2;
    Spinner _spinner3;
    TextView _noDataTip;
    LinearLayout _content;

    /**
     * Stays an empty string when the intent has no usable schoolCode. The request is then still
     * sent, with an empty SchoolCode.
     */
    private String _schoolCode = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.schooldetail_major_points_activity);

        ButterKnife.bind(this);
        String schoolName = getIntent().getStringExtra("title");
        // A null or empty title leaves the header text as the layout defines it.
        if (schoolName != null && schoolName.length() > 0) {
            _title.setText(schoolName);
        }
        String schoolCode = getIntent().getStringExtra("schoolCode");
        if (schoolCode != null && schoolCode.length() > 0) {
            _schoolCode = schoolCode;
        }
        _headBarBtRight.setVisibility(View.INVISIBLE);
        // One listener is shared by all three spinners. Any selection change re-sends the request
        // using all current selections. The nothing-selected case does nothing.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sendGetMajorLqScore();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        Tool.initSpinner(this, _spinner1, Tool.getStringListFromArray(getResources(), R.array.allProvince), listener);
        Tool.initSpinner(this, _spinner2, Tool.getStringListFromArray(getResources(), R.array.allSubject), listener);
        // The province and subject are preset from the user profile only when getUserWriteScore()
        // is true. Otherwise the spinners keep their initial selection.
        if (DataManager.shareInstance().getUserWriteScore()) {
            Tool.setSpinnerChosedString(_spinner1, DataManager.shareInstance().getUserInfo().getUserLocation());
            Tool.setSpinnerChosedString(_spinner2, DataManager.shareInstance().getUserInfo().getUserWenLi());
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // The four years before the current one
        List<String> list = new ArrayList<>();
        // With current year Y the loop adds Y-1, Y-2, Y-3, Y-4 in that order, newest first. The
        // current year itself is never offered.
        for (int i = 0; i < 4; i++) {
            list.add((year - i - 1) + "");
        }
        Tool.initSpinner(this, _spinner3, list, listener);

        // The first request runs after all three spinners are filled. getSelectedItem() on an
        // empty spinner returns null, and the toString() call would then throw.
        sendGetMajorLqScore();
    }

    void backHome(View view) {
        finish();
    }

    /**
     * Reads the selections at call time, so the request always reflects what the spinners show
     * when it is sent.
     */
    private void sendGetMajorLqScore() {
        JsonObject params = new JsonObject();
        params.addProperty("SchoolCode", _schoolCode);
        params.addProperty("Province", _spinner1.getSelectedItem().toString());
        params.addProperty("wenli", _spinner2.getSelectedItem().toString());
        params.addProperty("Year", _spinner3.getSelectedItem().toString());
        // The loading indicator is hidden in both callbacks below.
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetMajorLqScore(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String body = response.body();
                Log.d("TT", "接受到网络返回: " + body);
                // A null or empty body changes nothing: earlier rows and the tip stay as they
                // were.
                if (body != null && body.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(body);
                        // getJSONArray throws when ret_data is missing or not an array. The catch
                        // below then shows an empty list.
                        JSONArray array = json.getJSONArray("ret_data");
                        if (array != null && array.length() > 0) {
                            refreshMajorLqScore(array);
                        } else {
                            refreshMajorLqScore(new JSONArray());
                        }
                    } catch (JSONException e) {
                        refreshMajorLqScore(new JSONArray());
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
     * Clears old rows first, so repeated requests replace the list instead of appending. Entries
     * that are not JSON objects are skipped, but they still count toward array.length() in the tip
     * check below.
     */
    private void refreshMajorLqScore(JSONArray array) {
        _content.removeAllViews();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                // Inflating with a null parent means the item root's layout_* attributes are not
                // applied when it is added to _content.
                RelativeLayout root = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.schooldetail_major_points_item, null);
                TextView t1 = root.findViewById(R.id.majorPointText1_1);
                TextView t2 = root.findViewById(R.id.majorPointText1_2);
                TextView t3 = root.findViewById(R.id.majorPointText1_3);
                TextView t4 = root.findViewById(R.id.majorPointText1_4);
                // Columns are filled in the order major_name, avg, min, batch into the item's four
                // text views.
                Tool.optJsonString(t1, item, "major_name");
                Tool.optJsonString(t2, item, "avg");
                Tool.optJsonString(t3, item, "min");
                Tool.optJsonString(t4, item, "batch");
                _content.addView(root);
            }
        }
        if (array.length() > 0) {
            _noDataTip.setVisibility(View.INVISIBLE);
        } else {
            _noDataTip.setVisibility(View.VISIBLE);
        }
    }
}
