/*
 * Shows one major's details in three tabs (simple info, schools, prospects) plus a focus toggle
 * for the current user. onCreate reads the major's name and id from the intent, builds one
 * fragment per tab in init, selects tab 0 and asks the server for the current focus state through
 * sendGetFocus. Each tab button calls chooseItem and chooseFragment with the same index, so
 * position in btnList must match position in fragmentList: 0 simple info, 1 schools, 2 prospects.
 * sendFocus and sendGetFocus send the same body and differ only in the "method" value; both
 * responses set the focus background through refreshFocusBt.
 */
package com.rennolix.volunteer.moudule_home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MajorInfoActivity extends FragmentActivity {
    /**
     * Holds the three tab fragments, filled once by init. Their order matters because
     * chooseFragment indexes this list with the tab number.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Bound in the order simple info, school, prospects. chooseItem relies on that order and on
     * the list holding at least three buttons.
     */
    List<Button> btnList;
    /**
     * Major id from the "id" extra, 0 when the extra is missing. It is passed to every fragment
     * and sent as focus_id.
     */
    private int id;
    @BindView(R.id.tv_titlebar_title)
    TextView tv_titlebar_title;

    /**
     * Index 2 selects both the third button and the third fragment; the other two handlers use 1
     * and 0 the same way.
     */
    @OnClick(R.id.btn_majorinfo_prospects)
    void chooseProspects(View v) {
        chooseItem(2);
        chooseFragment(2);
    }

    @OnClick(R.id.btn_majorinfo_school)
    void chooseSchool(View v) {
        chooseItem(1);
        chooseFragment(1);
    }

    @OnClick(R.id.btn_majorinfo_simpleinfo)
    void chooseSimpleInfo(View v) {
        chooseItem(0);
        chooseFragment(0);
    }

    @OnClick(R.id.ib_titlebar_back)
    void getBack() {
        finish();

    }

    /**
     * The header button and the right view trigger the same request.
     */
    @OnClick({R.id.headBarBtRight, R.id.right})
    void focus() {
        sendFocus();
    }

    /**
     * Sends "method" 0 with "type" 2 for this major and shows a loading indicator until the reply
     * or failure. For a non-empty reply it sets the background from ret_success and shows ret_msg
     * as a toast when that is non-empty. optBoolean returns false when the key is missing, so a
     * reply without ret_success shows the unfocused background.
     */
    private void sendFocus() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        jsonObject.addProperty("type", 2);
        jsonObject.addProperty("focus_id", id);
        jsonObject.addProperty("method", 0);
        jsonObject.addProperty("_", System.currentTimeMillis());


        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(
                jsonObject, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Tool.hideLoading();
                        // Retrofit gives a null body for a non-2xx reply; the check below then
                        // skips parsing, and only the loading indicator is hidden.
                        String result = response.body();
                        Log.d("TT", "接受到网络返回: " + result);
                        if (result != null && result.length() > 0) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String ret_msg = object.optString("ret_msg");
                                refreshFocusBt(
                                        object.optBoolean("ret_success")
                                );
                                if (ret_msg != null && ret_msg.length() > 0) {
                                    Toast.makeText(getBaseContext(), ret_msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Log.d("TT", "网络请求解析错误");
                        Tool.hideLoading();
                    }
                }
        );
    }

    @BindView(R.id.headBarBtRight)
    View _headBarBtRight;
    @BindView(R.id.right)
    View _right;

    /**
     * Same body as sendFocus but with "method" 1. It is called once from onCreate and reads only
     * ret_success to set the starting state; it shows no toast.
     */
    private void sendGetFocus() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        jsonObject.addProperty("type", 2);
        jsonObject.addProperty("focus_id", id);
        jsonObject.addProperty("method", 1);
        jsonObject.addProperty("_", System.currentTimeMillis());


        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(
                jsonObject, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Tool.hideLoading();
                        String result = response.body();
                        Log.d("TT", "接受到网络返回: " + result);
                        if (result != null && result.length() > 0) {
                            try {
                                JSONObject object = new JSONObject(result);
                                refreshFocusBt(
                                        object.optBoolean("ret_success")
                                );
                            } catch (JSONException e) {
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
     * true selects selector_collection2 and false selects selector_collection. Only _right
     * changes; _headBarBtRight keeps its background.
     */
    private void refreshFocusBt(boolean bFocus) {
        if (bFocus) {
            _right.setBackgroundResource(R.drawable.selector_collection2);
        } else {
            _right.setBackgroundResource(R.drawable.selector_collection);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.majorinfo_activity);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", 0);
        tv_titlebar_title.setText("" + name);
        // init must run after id is read, because each fragment receives id when it is created.
        init();
        chooseItem(0);
        chooseFragment(0);
        // The DataManager value goes straight to setVisibility, so it must be VISIBLE, INVISIBLE
        // or GONE.
        _headBarBtRight.setVisibility(DataManager.shareInstance().getShowLike());
        sendGetFocus();
    }

    private void init() {
        fragmentList.add(MajorSimpleInfoFragment.newInstance(id));
        fragmentList.add(MajorSchoolFragment.newInstance(id));
        fragmentList.add(ProspectsFragment.newInstance(id));
    }

    /**
     * Marks only button j as selected. With j outside 0 to 2, for example 5, no index matches, so
     * all three buttons end up unselected.
     */
    private void chooseItem(int j) {
        for (int i = 0; i < 3; i++) {
            if (i == j) {
                btnList.get(i).setSelected(true);
            } else {
                btnList.get(i).setSelected(false);
            }
        }
    }

    /**
     * replace swaps the container's content for fragmentList.get(j). The same fragment instances
     * are reused on every switch, and commit applies the change later, not at once.
     */
    private void chooseFragment(int j) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.rl_majorinfo_layout, fragmentList.get(j));
        transaction.commit();
    }
}
