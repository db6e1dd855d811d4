/*
 * Screen that lists three self-evaluation tests and any stored results for them. Two entry buttons
 * open an introduction screen with text built here. The pressure-test button, after Tool.checkVip
 * passes, asks the server for questions and opens the test screen with them. On every resume,
 * result buttons appear only for tests with a stored result longer than three characters and only
 * when DataManager reports VIP; clicking one opens the matching result screen. Each entry or
 * result click records _testType and _currentTestType. An EventBus re-run event reuses them to
 * fetch that test's questions again, which works only while the subscription from initView lasts
 * until onDestroy.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_volunteer.MessageEvent;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelfEvaluationActivity extends BaseActivity {
    @BindView(R.id.headBarBtBack)
    View _headBarBtBack;

    @BindView(R.id.headBarBtRight)
    View _headBarBtRight;

    @BindView(R.id.headBarTitle)
    TextView _headBarTitle;

    @BindView(R.id.btResult1)
    View _btResult1;

    @BindView(R.id.btResult2)
    View _btResult2;

    @BindView(R.id.btResult3)
    View _btResult3;

    /**
     * Server test type codes used here: 1 = typeHld, 2 = typeMbti, 3 = typePress. Both are set
     * when a test or a stored result is opened, so a re-run event repeats that test.
     */
    private int _testType = 1;
    /**
     * Null until some test or stored result is opened; a re-run event before then fetches type 1
     * and passes a null title.
     */
    private String _currentTestType;

    public static final String typeHld = "霍兰德测试";
    public static final String typeMbti = "MBTI性格测试";
    public static final String typePress = "心理压力测试";

    /**
     * Sends the request and, on a usable reply, passes the title and the ret_data array as a JSON
     * string to the test screen. The title is read from _currentTestType when the reply arrives,
     * not when the request is sent.
     */
    private void getSelfEvalutionTest(int type) {
        NetManager.shareInstance().sendReqGetSelfEvaluation(type, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String str = response.body();
                Log.d("TT","接受到网络返回: "+str);
                // Retrofit gives a null body for unsuccessful HTTP responses, so those replies and
                // empty bodies are dropped without any message.
                if (str != null && str.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(str);
                        // getJSONArray throws when ret_data is missing or is not an array, so such
                        // a reply goes to the catch and no ret_msg toast appears.
                        JSONArray arrData = json.getJSONArray("ret_data");
                        boolean isSuccess = json.optBoolean("ret_success");
                        // Example: ret_success true with ret_data [] falls to the else branch and
                        // shows ret_msg; the test opens only for a non-empty array and success.
                        if (arrData != null && arrData.length() > 0 && isSuccess) {
                            Intent intent = new Intent(getBaseContext(), SelfEvaluationTestActivity.class);
                            intent.putExtra("title", _currentTestType);
                            intent.putExtra("data", arrData.toString());
                            startActivity(intent);
                        } else {
                            String content = json.optString("ret_msg");
                            Toast.makeText(getBaseContext(), content, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        // Example: after clickR2 sets _testType to 1, a re-run event fetches type 1 questions
        // again.
        if (event.opType.equals(MessageEvent.MsgOnReSelfEvaluation)) {
            getSelfEvalutionTest(_testType);
        }
    }
    @OnClick({R.id.headBarBtBack})
    void back() {
        finish();
    }

    @OnClick(R.id.btResult1)
    void clickR1() {
        String data = Tool.getEvaluationResult(this, typeMbti);
        // Same length threshold as refreshState, so a stored value of three characters or fewer
        // counts as no result.
        if (data != null && data.length() > 3) {
            _testType = 2;
            _currentTestType = typeMbti;
            Intent intent = new Intent(SelfEvaluationActivity.this, SelfEvaluationResultMbtiActivity.class);
            intent.putExtra("type", typeMbti);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btResult2)
    void clickR2() {
        String data = Tool.getEvaluationResult(this, typeHld);
        if (data != null && data.length() > 3) {
            _testType = 1;
            _currentTestType = typeHld;
            Intent intent = new Intent(SelfEvaluationActivity.this, SelfEvaluationResultHldActivity.class);
            intent.putExtra("type", typeHld);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btResult3)
    void clickR3() {
        String data = Tool.getEvaluationResult(this, typePress);
        if (data != null && data.length() > 3) {
            _testType = 3;
            _currentTestType = typePress;
            Intent intent = new Intent(SelfEvaluationActivity.this, SelfEvaluationResultPressActivity.class);
            // Unlike the other two result screens, this one receives no "type" extra.
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btEnterPressTest)
    void enterPressTest(){
        // Only the pressure test is gated and fetched directly here; the other two tests go
        // through the introduction screen first.
        if(Tool.checkVip(this)){
            _currentTestType = typePress;
            _testType = 3;
            getSelfEvalutionTest(3);
        }
    }

    /**
     * Both buttons share this handler and branch on the view id. A default branch would leave
     * intro empty and still start the screen with "{}", but only these two ids are bound to it.
     */
    @OnClick({R.id.btEnter1, R.id.btEnter2})
    void enterTest(View view) {
        Intent intent = new Intent(SelfEvaluationActivity.this, SelfEvaluationIntrodutionActivity.class);
        JsonObject intro = new JsonObject();
        switch (view.getId()) {
            case R.id.btEnter2: // 霍兰德职业性格测评
                _testType = 1;
                _currentTestType = typeHld;
                intro.addProperty("title", typeHld);
                intro.addProperty("titleTip", "霍兰德职业兴趣测试  发现你天生的职业倾向");
                intro.addProperty("detail", "　　约翰・霍兰德（John Holland）是美国约翰・霍普金斯大学心理学教授，美国著名的职业指导专家。他于1959年提出了具有广泛社会影响的职业兴趣理论。认为人的人格类型、兴趣与职业密切相关，兴趣是人们活动的巨大动力，凡是具有职业兴趣的职业，都可以提高人们的积极性，促使人们积极地、愉快地从事该职业，且职业兴趣与人格之间存在很高的相关性。来测测你的职业兴趣在哪里吧。 答案没有好坏、对错之分，不必仔细推敲，结合自己的情况，根据第一印象回答每一题。");
                intro.addProperty("notice", "1、本套测评一共由60道题目组成，整个测试大约需要10分钟，请保持注意力集中。\n" +
                        "\n" +
                        "2、问卷选项没有“对”与“错”之分。请选择您是怎样做的，而不是选择您认为哪样更好。\n" +
                        "\n" +
                        "3、性格没有好与坏，测试的目的是反映最真实的自己。请最大程度放松下来，选择更接近您平时的感受或行为的那项。");
                break;
            case R.id.btEnter1: // mbti测试
                _testType = 2;
                _currentTestType = typeMbti;
                intro.addProperty("title", typeMbti);
                intro.addProperty("titleTip", "MBTI性格测试  发现你天生的职业倾向");
                intro.addProperty("detail", "　　MBTI是一种性格评估测试，用于衡量与描述人在获取信息、做出决策、对待生活方面的心里活动规律和性格类型。由美国母女迈尔斯和布里格斯根据瑞士著名的心理分析学家荣格的心理类型理论以及她们对于人类性格差异的长期观察与研究而著成。\n" +
                        "　　经过长达50年的研究和发展，MBTI已经成为全球最著名、最权威的性格测试。每年使用者多达200多万，超80%世界500强认可。广泛应用于职业发展、职业咨询、人才甄别。");
                intro.addProperty("notice", "1、本套测评一共由93道题目组成，整个测试大约需要10分钟，请保持注意力集中。\n" +
                        "\n" +
                        "2、问卷选项没有“对”与“错”之分。请选择您是怎样做的，而不是选择您认为哪样更好。\n" +
                        "\n" +
                        "3、性格没有好与坏，测试的目的是反映最真实的自己。请最大程度放松下来，选择更接近您平时的感受或行为的那项。");
                break;
            default:
        }

        intent.putExtra("data", intro.toString());
        startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.self_evaluation_activity);
        ButterKnife.bind(this);
        _headBarTitle.setText("自我评测");
        _headBarBtRight.setVisibility(View.INVISIBLE);

        // Registration here pairs with unregister in onDestroy; without it, onDataSynEvent never
        // receives re-run events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a result saved on a test screen shows up on returning here.
        refreshState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void refreshState() {
        // All three buttons are hidden first, so a button shown earlier disappears once its result
        // is gone or VIP status is lost.
        _btResult1.setVisibility(View.GONE);
        _btResult2.setVisibility(View.GONE);
        _btResult3.setVisibility(View.GONE);

        String data = Tool.getEvaluationResult(this, SelfEvaluationActivity.typeMbti);
        if (data != null && data.length() > 3) {
            // Visibility uses DataManager's VIP check, while the pressure-test entry uses
            // Tool.checkVip.
            if(DataManager.shareInstance().checkIsVip()){
                _btResult1.setVisibility(View.VISIBLE);
            }
        }

        data = Tool.getEvaluationResult(this, SelfEvaluationActivity.typeHld);
        if (data != null && data.length() > 3) {
            if(DataManager.shareInstance().checkIsVip()){
                _btResult2.setVisibility(View.VISIBLE);
            }
        }

        data = Tool.getEvaluationResult(this, SelfEvaluationActivity.typePress);
        if (data != null && data.length() > 3) {
            if(DataManager.shareInstance().checkIsVip()){
                _btResult3.setVisibility(View.VISIBLE);
            }
        }
    }
}
