/*
 * Score-entry screen: the user picks a province, a science or arts track (理科/文科), and types a
 * score and optional rank, then the app sends them to the server. On start it asks the server
 * whether changes are locked and prefills the form from stored user info. sure() validates the
 * score against a per-province limit, sends a logged-out user to login, and for a locked score
 * asks for confirmation and requires remaining modification times. Only a successful server reply
 * updates the local user info and closes the screen.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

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

/**
 高考成绩填写
 */

public class ModifyScoreActivity  extends BaseActivity {

    /**
     * Starts as 理科, matching refreshKeWithIndex(0), and is what gets sent as "wenli".
     */
    private String _textWenLi = "理科";
    TextView _textScore;
    EditText _inputScore;
    EditText _inputRank;

    Spinner _locationSpinner;
    ImageView _flagKe1;
    ImageView _flagKe2;

    /**
     * Set only by checkLock's reply; until that arrives it stays false and sure() takes the
     * unlocked path.
     */
    private boolean _locked = false;


    void backHome(View v) {
        finish();
    }

    /**
     * Both track buttons share this handler and are told apart by view id; any other id is
     * ignored.
     */
    void ChangeKe(View v) {
        switch (v.getId()) {
            case R.id.btKe1:
                refreshKeWithIndex(0);
                break;
            case R.id.btKe2:
                refreshKeWithIndex(1);
                break;
        }
    }

    void sure() {
        // Emptiness is checked on the raw text before it is parsed as an int.
        if (!(_inputScore.getText().length() > 0)) {
            Toast.makeText(this, "请输入分数！", Toast.LENGTH_SHORT).show();
            return;
        }
        int curScore = Integer.parseInt(_inputScore.getText().toString());

        // The upper bound depends on the selected province: 海南 raises it to 950, 江苏 lowers it to
        // 480, and any other stays 750. A score of 800 passes for 海南 but fails elsewhere, and 0
        // always fails because the lower bound is exclusive.
        int limit = 750;
        if (_locationSpinner.getSelectedItem().toString().equals("海南"))
            limit = 950;
        if (_locationSpinner.getSelectedItem().toString().equals("江苏"))
            limit = 480;
        if (!(curScore > 0 && curScore <= limit)) {
            Toast.makeText(this, "分数输入错误！", Toast.LENGTH_SHORT).show();
            return;
        }

        // A logged-out user is only sent to the login screen; nothing is submitted and the form
        // stays open.
        if (!DataManager.shareInstance().isLogin()) {
            startActivity(new Intent(this, UserLoginActivity.class));
        } else {
            if (!_locked) {
                chageScore();
            } else {
                // When locked, a confirmation dialog comes first: btSure closes it and goes on to
                // chageScore, btCancle just closes it, and Back may close it too.
                View content = LayoutInflater.from(this).inflate(R.layout.volunteer_sure_modifyscore, null);
                content.setBackgroundColor(Color.TRANSPARENT);

                AlertDialog dialog = new AlertDialog.Builder(this).setView(content).show();
                content.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        chageScore();
                    }
                });
                content.findViewById(R.id.btCancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(true);
            }
        }
    }

    private void chageScore() {
        // When locked the request needs userModifyScoreTimes above zero, otherwise only a toast is
        // shown; when unlocked it is sent without checking the count.
        if (_locked) {
            if (DataManager.shareInstance().getUserInfo().userModifyScoreTimes > 0) {
                sendModifyScore();
            } else {
                Toast.makeText(getBaseContext(), "您的剩余成绩修改次数不足！", Toast.LENGTH_SHORT).show();
            }
        } else {
            sendModifyScore();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.volunteer_modifyscore_activity);
        ButterKnife.bind(this);

        // The spinner is filled from the allProvince array with a listener that does nothing, so
        // the selection is read only when sure() or sendModifyScore runs.
        Tool.initSpinner(this, _locationSpinner, Tool.getStringListFromArray(getResources(), R.array.allProvince), new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        }, false);

        // checkLock is asynchronous, so refresh fills the form right away and the lock state
        // arrives later.
        checkLock();
        refresh();
    }

    private void refresh() {
        // Prefills only when a score has been recorded: the summary text, the track marker (文科
        // selects index 1, any other value index 0) and the province.
        if (DataManager.shareInstance().getUserWriteScore()) {
            _textScore.setText(String.format("%s %s %d分",DataManager.shareInstance().getUserInfo().getUserLocation(),DataManager.shareInstance().getUserInfo().getUserWenLi(),DataManager.shareInstance().getUserInfo().getUserScore()));
            // 设置文理科
            if (DataManager.shareInstance().getUserInfo().getUserWenLi().equals("文科")) {
                refreshKeWithIndex(1);
            } else {
                refreshKeWithIndex(0);
            }
            // 设置地区
            for (int i = 0; i < _locationSpinner.getAdapter().getCount(); ++i) {
                if (DataManager.shareInstance().getUserInfo().getUserLocation().equals(_locationSpinner.getAdapter().getItem(i).toString())) {
                    _locationSpinner.setSelection(i, true);
                    break;
                }
            }

        } else {
            _textScore.setText("未填写");
        }
    }

    private void refreshKeWithIndex (int index) {
        // Index 0 means 理科 and every other index means 文科; the two flag images swap pic3 and pic4
        // to show which one is chosen.
        if (index == 0) {
            _flagKe1.setImageDrawable(getResources().getDrawable(R.drawable.volunteer_pic3));
            _flagKe2.setImageDrawable(getResources().getDrawable(R.drawable.volunteer_pic4));
            _textWenLi = "理科";
        } else {
            _flagKe1.setImageDrawable(getResources().getDrawable(R.drawable.volunteer_pic4));
            _flagKe2.setImageDrawable(getResources().getDrawable(R.drawable.volunteer_pic3));
            _textWenLi = "文科";
        }
    }

    /**
     * Score, location and subject are written into the local user info only once the server has
     * accepted them.
     */
    private void sendModifyScore () {
        // The score is parsed once here and captured by the callback, so the value stored on
        // success is the one that was sent.
        int score = Integer.parseInt(_inputScore.getText().toString());

        JsonObject json = new JsonObject();
        json.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        json.addProperty("area", _locationSpinner.getSelectedItem().toString());
        json.addProperty("wenli", _textWenLi);
        // The score is sent as a string, while "rank" is passed as raw text and may be empty.
        json.addProperty("score", "" + score);
        json.addProperty("rank", _inputRank.getText().toString());
        json.addProperty("Token", DataManager.shareInstance().getUserInfo().getUserToken());
        json.addProperty("_", System.currentTimeMillis());

        NetManager.shareInstance().sendReqModifyScore(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonData = response.body();
                // An empty or missing body returns quietly and leaves the screen open.
                if (jsonData == null || jsonData.length() <= 0) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // The server's ret_msg is shown on both success and failure.
                    Toast.makeText(getBaseContext(), jsonObject.optString("ret_msg"), Toast.LENGTH_SHORT).show();
                    if (jsonObject.optBoolean("ret_success")) {
                        DataManager.shareInstance().getUserInfo().setUserScore(score);
                        DataManager.shareInstance().getUserInfo().setUserLocation(_locationSpinner.getSelectedItem().toString());
                        DataManager.shareInstance().getUserInfo().setUserWenLi(_textWenLi);
                        // userLoginOk gets the first object of the ret_data array from the reply,
                        // after score, location and track have been written locally.
                        DataManager.shareInstance().userLoginOk(jsonObject.optJSONArray("ret_data").optJSONObject(0), getBaseContext());
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Toast.makeText(getBaseContext(), "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stores the server's ret_success as the lock flag; a network failure only logs and leaves
     * _locked at its current value.
     */
    private void checkLock () {
        NetManager.shareInstance().sendReqGetCanModifyScore(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonData = response.body();
                Log.d("TT", "checkLock 接受到网络返回: " + jsonData);
                if (jsonData != null && jsonData.length() > 0) {
                    try {
                        JSONObject object = new JSONObject(jsonData);
                        _locked = object.optBoolean("ret_success");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
            }
        });
    }


}
