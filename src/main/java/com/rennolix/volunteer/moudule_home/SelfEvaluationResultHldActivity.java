/*
 * Shows a Holland test report built from results passed in the "data" extra. The extra is a JSON
 * array of objects, each with "type" and "score", and the code uses them in the order received.
 * initView first loads descriptions from the asset hld.json through parseConfig into _mConfig,
 * keyed by type name. It then fills in the combined code of the first three types, the dominant
 * interest, a score formula, up to six score rows with bars, and one detail card per top type.
 * openDetail shows or hides the detail section, and reTest closes the screen and posts an event
 * asking for a new evaluation.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_volunteer.MessageEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfEvaluationResultHldActivity extends BaseActivity {
    TextView _headBarTitle;
    View _headBarBtRight;
    TextView _scoreTitle1;
    TextView _scoreTitle2;
    TextView _textScore;
    LinearLayout _xqShow;
    LinearLayout _xqData;
    ImageView _btOpenXq;

    // 兴趣键值映射词典
    private Map<String, sHldDataConfig> _mConfig = new HashMap<>();
    // 兴趣组合列表
    private List<String> _listType = new ArrayList<>();
    /**
     * Six score labels, matched by index to the six bars in _score2 and to the result order.
     */
    List<TextView> _score1;
    List<ProgressBar> _score2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.self_evaluation_result_hld_activity);
        ButterKnife.bind(this);

        _headBarTitle.setText("霍兰德测试报告");
        _headBarBtRight.setVisibility(View.INVISIBLE);

        Intent data = getIntent();
        String param = data.getStringExtra("data");
        if (null != param && param.length() > 0) {
            try {
                // If param is not a JSON array, the whole report setup is skipped and the views
                // keep their layout defaults.
                JSONArray ja = new JSONArray(param);
                _listType.clear();
                Log.d("jj", "测试结果：" + ja.toString(4));
                List<Integer> scores = new ArrayList<>();
                // The length check guarantees that _listType.get(0) below is valid.
                if (null != ja && ja.length() > 0) {
                    parseConfig();
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // Types are upper-cased before lookup, so keys in hld.json must be
                        // upper-case to match. A missing "score" counts as 0.
                        String type = jo.optString("type").toUpperCase();
                        _listType.add(type);
                        scores.add(jo.optInt("score"));
                    }

                    // 前三项兴趣类型组合文本
                    String testText = "";
                    // For example, types R, I, A, S give "RIA". With fewer than three results, all
                    // of them are joined.
                    for (int i = 0; i < 3 && i < _listType.size(); i++) {
                        testText += _listType.get(i);
                    }
                    _scoreTitle1.setText(testText);

                    // 主导兴趣
                    if (_mConfig.containsKey(_listType.get(0))) {
                        String str = _mConfig.get(_listType.get(0))._nameChinese;
                        _scoreTitle2.setText("主导兴趣为：" + str);
                    }

                    // 分数
                    if (null != _listType && _listType.size() >= 3
                            && _mConfig.containsKey(_listType.get(0))
                            && _mConfig.containsKey(_listType.get(1))
                            && _mConfig.containsKey(_listType.get(2))
                            && scores.size() >= 3) {
                        // For example, RIA with scores 30, 25 and 20 gives "RIA(" followed by each
                        // type's Chinese name directly followed by its score, joined by "+" and
                        // closed with ")". This is only shown when the first three types all have
                        // config entries.
                        String str = String.format("%s(%s%d+%s%d+%s%d)", testText,
                                _mConfig.get(_listType.get(0))._nameChinese, scores.get(0),
                                _mConfig.get(_listType.get(1))._nameChinese, scores.get(1),
                                _mConfig.get(_listType.get(2))._nameChinese, scores.get(2));
                        _textScore.setText(str);
                    }

                    // 各项得分
                    for (int i = 0; i < 6 && i < _listType.size() && i < scores.size(); i++) {
                        String type = _listType.get(i);
                        // A type with no config entry shows an empty name, e.g. "X   (12)".
                        String testStr = String.format("%s %s  (%d)", type, _mConfig.containsKey(type) ? _mConfig.get(type)._nameChinese : "", scores.get(i));
                        _score1.get(i).setText(testStr);
                        _score2.get(i).setMax(50);
                        _score2.get(i).setProgress(scores.get(i));
                    }

                    // 详情信息
                    _xqData.removeAllViews();
                    for (int i = 0; i < 3 && i < _listType.size(); i++) {
                        // Types with no config entry get no card, so fewer than three cards can
                        // appear.
                        if (!_mConfig.containsKey(_listType.get(i))) continue;
                        LayoutInflater inflater = LayoutInflater.from(this);
                        // Inflating with a null parent means the item root's own layout attributes
                        // are not applied when it is added.
                        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.self_evaluation_result_hld_note_item, null);
                        TextView title = layout.findViewById(R.id.title);
                        title.setText(_listType.get(i) + _mConfig.get(_listType.get(i))._nameChinese);

                        TextView tt1 = layout.findViewById(R.id.content1);
                        tt1.setText(_mConfig.get(_listType.get(i))._common);

                        TextView tt2 = layout.findViewById(R.id.content2);
                        tt2.setText(_mConfig.get(_listType.get(i))._job);

                        _xqData.addView(layout);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void back() {
        finish();
    }

    void openDetail(View view) {
        // Toggles the detail section, and the button icon changes to match the new state.
        if (_xqShow.getVisibility() == View.VISIBLE) {
            _xqShow.setVisibility(View.GONE);
            _btOpenXq.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow.setVisibility(View.VISIBLE);
            _btOpenXq.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    void reTest() {
        finish();
        // finish is called first; the posted event lets a subscriber elsewhere react to the retest
        // request.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnReSelfEvaluation));
    }

    private void parseConfig() {
        try {
            AssetManager am = getAssets();
            // The whole file is read into one string. Lines are joined without newlines, which
            // does not change the JSON.
            InputStream is = am.open("hld.json");
            InputStreamReader isr = new InputStreamReader(is, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            isr.close();
            JSONObject jo = new JSONObject(sb.toString());
            JSONArray ja = jo.getJSONArray("personalities");
            // The map is cleared only after the file has been read and "personalities" found. If
            // reading fails, the map stays empty, every containsKey check fails and the name-based
            // sections are skipped.
            _mConfig.clear();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject item = ja.getJSONObject(i);
                sHldDataConfig config = new sHldDataConfig();
                config.parse(item);
                // Entries with an empty name are dropped. With duplicate names, the later entry
                // replaces the earlier one.
                if (config._name.length() > 0)
                    _mConfig.put(config._name, config);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One entry of the "personalities" array, holding a type's key, Chinese name and the two
     * description texts shown on its card.
     */
    class sHldDataConfig {
        public String _name;
        public String _nameChinese;
        public String _common, _job;

        /**
         * A null p leaves every field null; otherwise optString fills each absent key with an
         * empty string.
         */
        public void parse(JSONObject p) {
            if (null != p) {
                _name = p.optString("name");
                _nameChinese = p.optString("nameChinese");
                _common = p.optString("common");
                _job = p.optString("job");
            }
        }
    }
}
