/*
 * Runs one of three questionnaires, chosen by the intent's "title" extra, over a JSON array of
 * questions from the "data" extra. initView parses and shuffles the questions. check() then either
 * shows the question at _currentTestIndex through refreshOne() or, past the last one, packs the
 * totals into JSON, opens the matching result activity and finishes. refreshOne() parses each
 * answer string into text plus a score or a type and hides the answer rows, and the _showAnswers
 * runnable reveals them one at a time before clicks count. Each click goes to onSubmitAnswer(),
 * which adds to the current test's totals and advances the index.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfEvaluationTestActivity extends BaseActivity {

    /**
     * The binding fills each list with five entries. refreshOne() writes the i-th parsed answer
     * into entry i, and bt1 to bt5 submit indexes 0 to 4.
     */
    List<TextView> _answer;
    List<RelativeLayout> _answerShow;
    TextView _headBarTitle;
    View _headBarBtRight;
    TextView _textTitle;
    ProgressBar _progress;
    TextView _textContent;
    private int _currentTestIndex = 0;
    private String _currentTestName;
    /**
     * The question objects, replaced by a shuffled copy in shuffle(). Their count is both the
     * progress maximum and the end condition in check().
     */
    private JSONArray _data;
    private String _currentHldType;
    /**
     * Per-question lists rebuilt by refreshOne(). Position i in each refers to the i-th answer
     * that parsed, so a click index reads its score or type from the same position.
     */
    private List<String> _currentAnswer = new ArrayList<>();
    private List<Integer> _currentAnswerScore = new ArrayList<>();
    /**
     * Holland totals keyed by the question's upper-cased "Type" value.
     */
    private Map<String, sHldScoreInfo> _hldScore = new HashMap<String, sHldScoreInfo>();

    private List<String> _currentAnswerType = new ArrayList<>();
    /**
     * MBTI counts of how many chosen answers carried each type string.
     */
    private Map<String, Integer> _mbtiScore = new HashMap<String, Integer>();

    /**
     * The default maximum is replaced in initView when the test is "心理压力测试".
     */
    private int _pressMaxPoint = 80;
    private int _pressGetPoint = 0;
    private static final int _eachAnswerShowDistanceTime = 50;

    private Handler _Handler = new Handler();
    /**
     * Stays false while answers are being revealed and after the last question, so
     * onSubmitAnswer() ignores clicks in those periods.
     */
    private boolean _canClickAnswer = false;
    private int _currentShowAnswerIndex = 0;
    // Reveals the answers one by one, then enables answering
    private Runnable _showAnswers = new Runnable() {
        @Override
        public void run() {
            // The runnable posts itself again every 50 ms and reveals one row per run. With four
            // answers, rows appear at 50, 100, 150 and 200 ms, and clicks open on the fifth run at
            // 250 ms.
            if (_currentShowAnswerIndex < _currentAnswer.size()) {
                _answerShow.get(_currentShowAnswerIndex).setVisibility(View.VISIBLE);
                _Handler.postDelayed(this, _eachAnswerShowDistanceTime);
                _currentShowAnswerIndex++;
            } else {
                _canClickAnswer = true;
            }
        }
    };

    void back() {
        finish();
    }

    /**
     * bt1 to bt5 map to answer indexes 0 to 4, and any other id is ignored.
     */
    void onClickAnswer(View v) {
        switch (v.getId()) {
            case R.id.bt1:
                onSubmitAnswer(0);
                break;
            case R.id.bt2:
                onSubmitAnswer(1);
                break;
            case R.id.bt3:
                onSubmitAnswer(2);
                break;
            case R.id.bt4:
                onSubmitAnswer(3);
                break;
            case R.id.bt5:
                onSubmitAnswer(4);
                break;
        }
    }

    /**
     * The score goes to the current Holland type, the stress total, or the chosen answer's MBTI
     * type, depending on the test name. A position with no parsed answer scores nothing, but the
     * question still advances.
     */
    private void onSubmitAnswer(int answer) {
        if (_canClickAnswer == false) return;
        if ((_currentTestName.equals("霍兰德测试")) && (answer < _currentAnswerScore.size())) {
            int score = _currentAnswerScore.get(answer);
            addHldScore(_currentHldType, score);
        } else if ((_currentTestName.equals("MBTI性格测试")) && (answer < _currentAnswerType.size())) {
            String type = _currentAnswerType.get(answer);
            addMbtiScore(type);
        } else if ((_currentTestName.equals("心理压力测试")) && (answer < _currentAnswerScore.size())) {
            int score = _currentAnswerScore.get(answer);
            _pressGetPoint += score;
        }

        _currentTestIndex++;
        check();
    }

    /**
     * Merges by replacing the entry with a new object that holds the sum. For example, 3 already
     * on "R" plus 2 gives a new "R" entry of 5. An empty type adds nothing.
     */
    private void addHldScore(String type, int score) {
        if (type.length() > 0) {
            if (_hldScore.containsKey(type)) {
                score += _hldScore.get(type)._score;
                _hldScore.remove(type);
            }
            Log.d("dev", "addHldScore: " + score + "  type=" + type);
            sHldScoreInfo info = new sHldScoreInfo(type, score);
            _hldScore.put(type, info);
        }
    }

    /**
     * Counts one per pick of a type, so choosing an "E" answer three times stores 3. Empty types
     * are skipped.
     */
    private void addMbtiScore(String type) {
        if (type.length() > 0) {
            int count = 1;
            if (_mbtiScore.containsKey(type)) {
                count += _mbtiScore.get(type);
                _mbtiScore.remove(type);
            }
            Log.d("dev", "addMbtiScore: " + count + "  type=" + type);
            _mbtiScore.put(type, count);
        }
    }

    /**
     * Runs before shuffle() and check(). It sets the progress bar's maximum to the question count
     * and restarts from the first question.
     */
    private void reset() {
        _currentTestIndex = 0;
        _progress.setMax(_data.length());
        _hldScore.clear();
    }

    private void check() {
        // A JSONException here is only logged, and refreshOne() does not run, so the views keep
        // the previous question.
        if (_currentTestIndex < _data.length()) {
            try {
                refreshOne(_data.getJSONObject(_currentTestIndex));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Clicks stop here so no further answer can land between starting the result screen
            // and finish().
            _canClickAnswer = false;
            if (_currentTestName.equals("霍兰德测试")) {
                Intent intent = new Intent(this, SelfEvaluationResultHldActivity.class);

                // Holland totals are sorted highest first through sHldScoreInfo.compareTo and sent
                // as a JSON array of type and score objects. The same string is passed to
                // Tool.putEvaluationResult.
                List<sHldScoreInfo> infoList = new ArrayList<>();
                Iterator it = _hldScore.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    infoList.add((sHldScoreInfo) pair.getValue());
                }
                Collections.sort(infoList);
                JsonArray array = new JsonArray();
                for (int i = 0; i < infoList.size(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", infoList.get(i)._type.toUpperCase());
                    item.addProperty("score", infoList.get(i)._score);
                    array.add(item);
                }
                intent.putExtra("type", _currentTestName);
                String datatemp = array.toString();
                intent.putExtra("data", datatemp);
                startActivity(intent);
                Tool.putEvaluationResult(this, "霍兰德测试", datatemp);

                finish();

            } else if (_currentTestName.equals("心理压力测试")) {
                Intent intent = new Intent(this, SelfEvaluationResultPressActivity.class);
                intent.putExtra("type", _currentTestName);
                // The stress result is a single object with the raw total and the maximum, for
                // example {"getPoint":35,"maxPoint":80}.
                JsonObject data = new JsonObject();
                data.addProperty("getPoint", _pressGetPoint);
                data.addProperty("maxPoint", _pressMaxPoint);
                intent.putExtra("data", data.toString());
                startActivity(intent);
                Tool.putEvaluationResult(this, "心理压力测试", data.toString());

                finish();
            } else if (_currentTestName.equals("MBTI性格测试")) {
                Intent intent = new Intent(this, SelfEvaluationResultMbtiActivity.class);
                // MBTI counts are sent unsorted, in the map's iteration order.
                JsonArray array = new JsonArray();
                Iterator<Map.Entry<String, Integer>> it = _mbtiScore.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Integer> pair = it.next();
                    JsonObject item = new JsonObject();
                    item.addProperty("type", pair.getKey());
                    item.addProperty("score", pair.getValue());
                    array.add(item);
                }
                intent.putExtra("type", _currentTestName);
                String datatemp = array.toString();
                intent.putExtra("data", datatemp);
                startActivity(intent);
                Tool.putEvaluationResult(this, "MBTI性格测试", datatemp);

                finish();
            }
        }
    }

    private void refreshOne(JSONObject json) {
        // Cancels any reveal still pending from the previous question, so it cannot show this
        // question's rows early or enable clicks too soon.
        _Handler.removeCallbacks(_showAnswers);
        // Up to five answers are read. optString gives an empty string for a missing key, and the
        // length check drops it, so answers keep key order with the gaps closed.
        String[] keys = {"Answer", "Answer2", "Answer3", "Answer4", "Answer5"};
        List<String> answerList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            String value = json.optString(keys[i]);
            if ((value != null) && (value.length() > 0)) {
                answerList.add(value);
            }
        }

        _currentAnswer.clear();
        _currentAnswerScore.clear();
        _currentAnswerType.clear();

        // Shows a one-based counter; for example, index 0 of 12 questions gives "01/12".
        _textTitle.setText(String.format("%02d/%d", _currentTestIndex + 1, _data.length()));
        _progress.setProgress(_currentTestIndex);
        _textContent.setText(json.optString("Question"));

        if (_currentTestName.equals("霍兰德测试") || _currentTestName.equals("心理压力测试")) {

            if (_currentTestName.equals("霍兰德测试")) {
                // Only the Holland test uses a per-question type. It is upper-cased so the same
                // letter in either case adds to one total.
                _currentHldType = json.optString("Type").toUpperCase();
            }

            for (int i = 0; i < answerList.size(); i++) {
                String answerInfo = answerList.get(i);
                // Answer strings have the form "text_score". For example, "Often_3" shows "Often"
                // and scores 3. Strings with no underscore are skipped, and the second part must
                // parse as an integer.
                String[] info = answerInfo.split("_");
                if ((info == null) || (info.length < 2)) {
                    continue;
                }

                _currentAnswer.add(info[0]);
                _currentAnswerScore.add(Integer.parseInt(info[1]));

                _answer.get(_currentAnswer.size() - 1).setText(info[0]);
                // Rows are hidden here and revealed later by _showAnswers.
                _answerShow.get(_currentAnswer.size() - 1).setVisibility(View.GONE);
            }
        } else { //MBTI性格测试
            for (int i = 0; i < answerList.size(); i++) {
                String answerInfo = answerList.get(i);
                // MBTI answers use "text-type" instead. For example, "Agree-E" shows "Agree" and
                // records type "E".
                String[] info = answerInfo.split("-");
                if ((info == null) || (info.length < 2)) {
                    continue;
                }

                _currentAnswer.add(info[0]);
                _currentAnswerType.add(info[1]);

                _answer.get(_currentAnswer.size() - 1).setText(info[0]);
                _answerShow.get(_currentAnswer.size() - 1).setVisibility(View.GONE);
            }
        }

        // Hides rows left over from a question that had more answers.
        for (int i = _currentAnswer.size(); i < 5; i++) {
            _answerShow.get(i).setVisibility(View.GONE);
        }

        _currentShowAnswerIndex = 0;
        _canClickAnswer = false;
        // Starts the staged reveal, and clicks stay disabled until it finishes.
        _Handler.postDelayed(_showAnswers, _eachAnswerShowDistanceTime);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView because the binding looks up views in the
        // window.
        setContentView(R.layout.self_evaluation_test_activity);

        ButterKnife.bind(this);

        _headBarBtRight.setVisibility(View.INVISIBLE);

        String title = getIntent().getStringExtra("title");
        if ((title != null) && (title.length() > 0)) {
            _headBarTitle.setText(title);
            // The title also serves as the test name that selects scoring and the result screen,
            // so it must match one of the three names exactly.
            _currentTestName = title;
        }

        String dataTemp = getIntent().getStringExtra("data");
        if ((dataTemp != null) && (dataTemp.length() > 0)) {
            try {
                _data = new JSONArray(dataTemp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        _pressGetPoint = 0;
        if (_currentTestName.equals("心理压力测试")) {
            // Four points per question; for example, 20 questions give a maximum of 80.
            _pressMaxPoint = _data.length() * 4;
        }

        // Order matters here. reset sets the progress maximum, shuffle reorders the questions
        // before any is shown, and check displays the first one.
        reset();
        shuffle();
        check();
    }

    private void shuffle() {
        // Copies the questions out, shuffles them and rebuilds _data as a new array. If reading an
        // object fails, _data keeps its old order because it is reassigned only after the copy
        // completes.
        List<JSONObject> temp = new ArrayList<>();
        try {
            for (int i = 0; i < _data.length(); i++) {
                temp.add(_data.getJSONObject(i));
            }

            Collections.shuffle(temp);

            _data = new JSONArray();
            for (int i = 0; i < temp.size(); i++) {
                _data.put(temp.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One Holland type's running total. addHldScore() replaces entries rather than mutating them.
     */
    static class sHldScoreInfo implements Comparable<sHldScoreInfo> {
        public sHldScoreInfo(String type, int score) {
            _type = type;
            _score = score;
        }

        public String _type;
        public int _score;

        // Sorts by score, highest first
        public int compareTo(sHldScoreInfo p) {
            // For example, with scores 9 and 5, comparing 5 against 9 gives 4, so 9 sorts first.
            return p._score - _score;
        }
    }
}
