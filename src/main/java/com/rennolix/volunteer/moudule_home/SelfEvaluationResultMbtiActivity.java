/*
 * Shows an MBTI personality report from a JSON array of letter scores passed in the launching
 * Intent under "data". initView collects the scores into a map keyed by letter. For each of the
 * four letter pairs, an sMbtiTypeScore picks the stronger letter, finds its level from a range
 * table, and fills one pair of progress bars and a tip text. The four chosen letters are joined
 * into a code that names an asset JSON file. refresh reads that file to fill the title, subtitle
 * and three collapsible detail lists through refreshNote.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class SelfEvaluationResultMbtiActivity extends BaseActivity {

    @BindView(R.id.headBarTitle)
    TextView _headBarTitle;
    @BindView(R.id.headBarBtRight)
    View _headBarBtRight;
    @BindView(R.id.scoreTitle1)
    TextView _scoreTitle1;
    @BindView(R.id.scoreTitle2)
    TextView _scoreTitle2;
    @BindView(R.id.xqShow1)
    LinearLayout _xqShow1;
    @BindView(R.id.xqData1)
    LinearLayout _xqData1;
    @BindView(R.id.btOpenXq1)
    ImageView _btOpenXq1;
    @BindView(R.id.xqShow2)
    LinearLayout _xqShow2;
    @BindView(R.id.xqData2)
    LinearLayout _xqData2;
    @BindView(R.id.btOpenXq2)
    ImageView _btOpenXq2;
    @BindView(R.id.xqShow3)
    LinearLayout _xqShow3;
    @BindView(R.id.xqData3)
    LinearLayout _xqData3;
    @BindView(R.id.btOpenXq3)
    ImageView _btOpenXq3;
    /**
     * Four tip texts, one per letter pair, in the order E-I, S-N, T-F, J-P that initView uses.
     */
    @BindViews({R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip4,})
    List<TextView> _tip;
    /**
     * Eight bars, two per letter pair: the even index is the first letter's bar and the odd index
     * the second letter's, matching the arguments passed to setShow.
     */
    @BindViews({R.id.pro1, R.id.pro2, R.id.pro3, R.id.pro4, R.id.pro5, R.id.pro6, R.id.pro7, R.id.pro8,})
    List<ProgressBar> _pro;

    @OnClick(R.id.headBarBtBack)
    void back() {
        finish();
    }

    /**
     * Both the arrow image and the show button toggle the first detail section; the arrow shows
     * self_evaluation_bt5 while the section is expanded and self_evaluation_bt4 while it is
     * collapsed.
     */
    @OnClick({R.id.btOpenXq1, R.id.btShowXq1})
    void openDetail1(View button) {
        if (_xqShow1.getVisibility() == View.VISIBLE) {
            _xqShow1.setVisibility(View.GONE);
            _btOpenXq1.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow1.setVisibility(View.VISIBLE);
            _btOpenXq1.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    /**
     * Same toggle as openDetail1, for the second detail section.
     */
    @OnClick({R.id.btOpenXq2, R.id.btShowXq2})
    void openDetail2(View button) {
        if (_xqShow2.getVisibility() == View.VISIBLE) {
            _xqShow2.setVisibility(View.GONE);
            _btOpenXq2.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow2.setVisibility(View.VISIBLE);
            _btOpenXq2.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    /**
     * Same toggle as openDetail1, for the third detail section.
     */
    @OnClick({R.id.btOpenXq3, R.id.btShowXq3})
    void openDetail3(View button) {
        if (_xqShow3.getVisibility() == View.VISIBLE) {
            _xqShow3.setVisibility(View.GONE);
            _btOpenXq3.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow3.setVisibility(View.VISIBLE);
            _btOpenXq3.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    /**
     * Closes this screen, then posts a MessageEvent of type MsgOnReSelfEvaluation on the default
     * EventBus for its subscribers to act on.
     */
    @OnClick(R.id.btRetest)
    void reTest() {
        finish();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnReSelfEvaluation));

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.self_evaluation_result_mbti_activity);
        ButterKnife.bind(this);

        _headBarTitle.setText("MBTI性格测试报告");
        _headBarBtRight.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        String jsonStr = intent.getStringExtra("data");
        // A missing or empty extra leaves the layout's default contents in place.
        if (jsonStr != null && jsonStr.length() > 0) {
            try {
                JSONArray jsonArr = new JSONArray(jsonStr);
                // toString(4) pretty-prints the array with four-space indents for the debug log.
                Log.d("jj", "测试结果：" + jsonArr.toString(4));

                Map<String, Integer> data = new HashMap<>();
                for (int i = 0; i < jsonArr.length(); ++i) {
                    String type = jsonArr.getJSONObject(i).optString("type");
                    int score = jsonArr.getJSONObject(i).optInt("score");
                    // Entries without a type are dropped; a repeated type keeps the score of its
                    // last entry, since put overwrites.
                    if (type.length() > 0) {
                        data.put(type, score);
                    }
                }

                List<sMbtiTypeScore> typeScores = new ArrayList<>();
                String endResult = "";
                // E-I dimension
                sMbtiTypeScore scoreE = new sMbtiTypeScore();

                // The range array holds four [min, max] score pairs that sMbtiTypeScore.parse uses
                // to set the level; e.g. a score of 15 falls in [14, 16], which gives level 1.
                scoreE.parseFromMap(data, "E", "I", new int[]{11, 13, 14, 16, 17, 19, 20, 21},
                        "外向（E）：倾向外部世界，乐意与人交往，积极行动，善于与人交流，兴趣广泛。",
                        "内向（I）：注重内心体验，关注外部变化对自己的影响，喜欢独立思考，听得比说得多。");
                scoreE.setShow(_pro.get(0), _pro.get(1), _tip.get(0));
                typeScores.add(scoreE);

                // endResult collects one letter per pair in fixed order, so E, S, T and J build
                // "ESTJ".
                endResult += scoreE._type;

                // S-N dimension
                sMbtiTypeScore scoreS = new sMbtiTypeScore();

                scoreS.parseFromMap(data, "S", "N", new int[]{13, 15, 16, 20, 21, 24, 25, 26},
                        "感觉（S）：关注由感官获取的具体信息，重视现实和经验，注重细节，善于处理实际问题。",
                        "直觉（N）：注重事物的整体和发展变化趋势如灵感、预测、暗示，重视推理。");
                scoreS.setShow(_pro.get(2), _pro.get(3), _tip.get(1));
                typeScores.add(scoreS);
                endResult += scoreS._type;

                // T-F dimension
                sMbtiTypeScore scoreT = new sMbtiTypeScore();
                scoreT.parseFromMap(data, "T", "F", new int[]{12, 14, 15, 18, 19, 22, 23, 24},
                        "思考（T）：重视事物之间的逻辑关系，喜欢通过客观分析作决定评价。",
                        "情感（F）：以自己的主观价值作判断，欣赏支持他人，善于与他人合作，重视创造和谐的周围环境。");
                scoreT.setShow(_pro.get(4), _pro.get(5), _tip.get(2));
                typeScores.add(scoreT);
                endResult += scoreT._type;
                // J-P dimension
                sMbtiTypeScore scoreJ = new sMbtiTypeScore();
                scoreJ.parseFromMap(data, "J", "P", new int[]{11, 13, 14, 16, 17, 20, 21, 22},
                        "判断（J）：喜欢做计划和决定，愿意进行管理和控制，希望生活井然有序。",
                        "知觉（P）：喜欢以自己的理解和信息作决策，保留事情有可能的余地，较灵活。");
                scoreJ.setShow(_pro.get(6), _pro.get(7), _tip.get(3));
                typeScores.add(scoreJ);
                endResult += scoreJ._type;

                Log.d("", "endResult=" + endResult);
                // Loads the asset named after the four-letter code, e.g. ESTJ.json.
                refresh(endResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads assets/<name>.json into one string. It fills the title as name<nameChinese>, the
     * subtitle from tip, and the three detail lists from the arrays node1, node2 and node3.
     * readLine drops line breaks, which JSON parsing does not need. IO and JSON errors are only
     * printed, and a missing node array stops the lists after it from being filled.
     */
    private void refresh(String name) {

        try {
            //Return an AssetManager instance for your application's package
            InputStream is = getAssets().open(name + ".json");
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

            _scoreTitle1.setText(String.format("%s<%s>",
                    json.optString("name"),
                    json.optString("nameChinese")));
            _scoreTitle2.setText(json.optString("tip"));
            refreshNote(json.getJSONArray("node1"), _xqData1);
            refreshNote(json.getJSONArray("node2"), _xqData2);
            refreshNote(json.getJSONArray("node3"), _xqData3);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the children of target with one inflated note item per array element, showing that
     * element's title and content. Clearing first keeps repeated calls from stacking items, and a
     * JSON error keeps the items already added.
     */
    void refreshNote(JSONArray array, LinearLayout target) {
        target.removeAllViews();
        try {
            for (int i = 0; i < array.length(); ++i) {
                LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(this)
                        .inflate(R.layout.self_evaluation_result_mbti_note_item, null);
                TextView tvTitle = itemLayout.findViewById(R.id.title);
                TextView tvContent = itemLayout.findViewById(R.id.content);
                tvTitle.setText(array.getJSONObject(i).optString("title"));
                tvContent.setText(array.getJSONObject(i).optString("content"));
                target.addView(itemLayout);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Score result for one letter pair: parse picks the winning letter and its level, and setShow
     * draws the result.
     */
    static class sMbtiTypeScore {
        /**
         * Bar progress per level: level 0 gives 25, level 1 gives 50, level 2 gives 75, and higher
         * levels give 100.
         */
        public static int[] per = new int[]{25, 50, 75, 100, 100, 100, 100, 100,};
        public int _level = 0;
        public int _score;
        public String _tip;
        public String _type;
        private String _type1;
        private String _type2;
        private int _score1;
        private int _score2;
        private int[] _range;
        private String _tip1;
        private String _tip2;
        private boolean _isLeft = false;

        public sMbtiTypeScore() {
        }

        /**
         * Parses only when both letters have a score; otherwise every field keeps its default.
         */
        public void parseFromMap(Map<String, Integer> data, String type1, String type2, int[] range, String tip1, String tip2) {
            if (data.containsKey(type1) && data.containsKey(type2)) {
                parse(type1, data.get(type1), type2, data.get(type2), range, tip1, tip2);
            }
        }

        /**
         * Sets only the bar on the winning letter's side to per[_level] out of 100 and clears the
         * other; e.g. a left-side winner at level 2 gets 75 on the left bar and 0 on the right.
         */
        public void setShow(ProgressBar left, ProgressBar rigth, TextView tv) {
            left.setMax(100);
            rigth.setMax(100);
            tv.setText(_tip);
            if (_level < per.length) {
                if (_isLeft) {
                    left.setProgress(per[_level]);
                    rigth.setProgress(0);
                } else {
                    left.setProgress(0);
                    rigth.setProgress(per[_level]);
                }
            }
        }

        /**
         * The second letter is the default winner, so equal scores pick type2, and the first
         * letter wins only with a strictly higher score. _score is the larger of the two scores
         * and determines _level.
         */
        private void parse(String type1, int score1, String type2, int score2, int[] range, String tip1, String tip2) {
            _score1 = score1;
            _score2 = score2;
            _type1 = type1;
            _type2 = type2;
            _tip1 = tip1;
            _tip2 = tip2;
            _range = range;

            _type = _type2;
            _tip = _tip2;
            _isLeft = false;
            if (_score1 > _score2) {
                _type = _type1;
                _tip = _tip1;
                _isLeft = true;
            }
            _score = Math.max(_score1, _score2);
            // range holds [min, max] pairs; the level is the index of the pair containing the score
            for (int i = 0; i < _range.length / 2; ++i) {
                if (i * 2 + 1 >= _range.length) break;
                // Example with range {11,13,14,16,17,19,20,21} and score 18: pairs [11,13] and
                // [14,16] miss and [17,19] matches, so _level becomes 2 and the bar shows 75.
                if (_range[i * 2] <= _score && _range[i * 2 + 1] >= _score) {
                    _level = i;
                    break;
                }
            }
        }
    }
}
