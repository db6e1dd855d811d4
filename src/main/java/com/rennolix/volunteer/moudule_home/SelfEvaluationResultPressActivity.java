/*
 * Shows a score result from a JSON object in the Intent extra "data" that holds getPoint and
 * maxPoint. initView loads level configs from the asset press.json and draws the getPoint/maxPoint
 * ratio in a DrawView with its percentage. It then picks a level from the configs by the user's
 * sex and fills three texts from that level. parseConfig must run before refresh, because refresh
 * reads the list that parseConfig fills.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_user.DrawView;
import com.rennolix.volunteer.moudule_volunteer.MessageEvent;
import com.rennolix.volunteer.utils.DataManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfEvaluationResultPressActivity extends BaseActivity {

    @BindView(R.id.headBarTitle)
    TextView _headBarTitle;
    @BindView(R.id.headBarBtRight)
    View _headBarBtRight;
    @BindView(R.id.per)
    DrawView _per;
    @BindView(R.id.textPer)
    TextView _textPer;
    @BindView(R.id.labPer)
    TextView _labPer;
    @BindView(R.id.content)
    TextView _content;
    @BindView(R.id.loveTip)
    TextView _loveTip;
    /**
     * Level configs from press.json, kept in file order; refresh relies on that order when it
     * scans the thresholds.
     */
    private List<sPressDataConfig> _array=new ArrayList<>();

    @OnClick(R.id.headBarBtBack)
    void back() {
        finish();
    }

    @OnClick(R.id.btRetest)
    void reTest() {
        finish();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnReSelfEvaluation));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.self_evaluation_result_press_activity);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String jsonStr = intent.getStringExtra("data");
        if (jsonStr != null && jsonStr.length() > 0) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                int getPoint = jsonObj.optInt("getPoint");
                int maxPoint = jsonObj.optInt("maxPoint");

                parseConfig();
                // The float cast keeps the fraction: for 30 of 40 the ratio is 0.75, while integer
                // division would give 0.
                refreshPer((float) getPoint / maxPoint);
                refresh(getPoint);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshPer(float per) {
        _per.setPer(per);
        // Truncates to a whole percent, e.g. 0.756 becomes 75 and shows as "75%".
        int x = (int) (per * 100.f);
        _textPer.setText(x + "%");
    }

    /**
     * Example: with thresholds 20, 40 and 60 for the user's sex, a score of 35 stops at index 1,
     * and that config supplies tip, tipMore and loveTip.
     */
    private void refresh(int getPoint) {

        int level = 0;
        // first level whose threshold for the user's sex is not below the score
        for (int i = 0; i < _array.size(); ++i) {
            // The user's sex is compared with a fixed string; a match uses the _boy threshold, and
            // anything else uses _girl.
            boolean isBoy = DataManager.shareInstance().getUserInfo().getUserSex().equals("男");
            int val = isBoy ? _array.get(i)._boy : _array.get(i)._girl;
            if (getPoint <= val) {
                level = i;
                break;
            }
        }
        _labPer.setText(_array.get(level)._tip);
        _content.setText(_array.get(level)._tipMore);
        _loveTip.setText(_array.get(level)._loveTip);
    }

    /**
     * Reads assets/press.json and rebuilds _array from its content array; clearing first keeps
     * repeated calls from appending duplicates. IO and JSON errors are only printed and leave the
     * list as far as it was filled.
     */
    private void parseConfig() {

        try {
            //Return an AssetManager instance for your application's package
            InputStream is = getAssets().open("press.json");
            InputStreamReader inputReader = new InputStreamReader(is, "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder res = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                res.append(line);
            }
            bufReader.close();
            inputReader.close();

            JSONObject json = new JSONObject(res.toString());

            JSONArray jsonArr = json.getJSONArray("content");
            _array.clear();
            for (int i = 0; i < jsonArr.length(); ++i) {
                JSONObject data = jsonArr.getJSONObject(i);
                sPressDataConfig config = new sPressDataConfig().parse(data);
                _array.add(config);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class sPressDataConfig {
        public String _tip;
        public String _tipMore;
        public String _loveTip;
        public int _boy;
        public int _girl;

        public sPressDataConfig parse(JSONObject json) {
            if (json != null) {
                _tip = json.optString("tip");
                _tipMore = json.optString("tipMore");
                _loveTip = json.optString("loveTip");
                // boy and girl are read as strings and then parsed to ints, so in the file they
                // must hold decimal integers.
                _boy = Integer.parseInt(json.optString("boy"));
                _girl = Integer.parseInt(json.optString("girl"));
            }
            return this;
        }
    }
}
