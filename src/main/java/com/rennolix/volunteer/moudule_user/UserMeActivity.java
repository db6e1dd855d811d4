/*
 * Shows the signed-in user's profile and lets them edit nickname, sex, grade and province through
 * small dialogs. Each edit dialog builds a JsonObject holding one changed field and hands it to
 * sendModifyInfo. That method adds identity fields, posts the request, stores the returned user
 * record through DataManager and redraws the labels with refresh. The view fields are filled and
 * clicks wired by UserMeActivity_ViewBinding when initView calls ButterKnife.bind, so nothing may
 * touch them earlier. Logging out and going back both post the same MessageEvent before the
 * activity closes.
 */
package com.rennolix.volunteer.moudule_user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_volunteer.MessageEvent;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.rennolix.volunteer.view.WheelView;
import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMeActivity  extends BaseActivity {

    /**
     * These are filled by UserMeActivity_ViewBinding. _btnLoginOut and _btnSure are plain Views
     * because only their visibility and clicks are used.
     */
    ImageView _btnHead;
    TextView _btnChangeNick;
    TextView _btnChangeSex;
    TextView _btnChangeGrade;
    TextView _btnChangeLocation;
    View _btnLoginOut;
    View _btnSure;


    //向服务器发送 修改 信息
    private void sendModifyInfo(JsonObject param) {
        // This changes the caller's object: the uid, a millisecond timestamp under "_" and the
        // token are added beside the edited field, so callers pass only the changed property.
        param.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        param.addProperty("_", System.currentTimeMillis());
        param.addProperty("Token", DataManager.shareInstance().getUserInfo().getUserToken());
        NetManager.shareInstance().sendReqModifyScore(param, new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                String res = response.body();
                Log.d("TT", "接受到网络返回: " + res) ;

                if (res != null && res.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // Only a true success flag triggers the update. The first element of
                        // ret_data is taken as the whole new user record and handed to userLoginOk
                        // to replace the stored one, and refresh then redraws every label from it.
                        // A false flag or a parse error changes nothing on screen.
                        if (jsonObject.optBoolean("ret_success")) {
                            JSONObject data = jsonObject.optJSONArray("ret_data").optJSONObject(0);
                            DataManager.shareInstance().userLoginOk(data, getBaseContext());
                            refresh();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                // A network failure is only logged. The caller has already dismissed the edit
                // dialog, so the labels keep the old value.
                Log.d("TT", "网络请求解析错误");
            }
        }) ;
    }

    /**
     * 直接直接主页, 并发消息
     * @param view
     */
    void backHome(View view) {
        // This sends the same event as exitLogin, so listeners receive MsgOnLoginOk whether the
        // user backs out or logs out.
        EventBus.getDefault().post(
               new MessageEvent(MessageEvent.MsgOnLoginOk)
        );
        finish();
    }


    void changeNick() {
        View view = LayoutInflater.from(this).inflate(R.layout.user_me_change_nick, null);
        // A transparent background lets only the dialog window's own background show.
        view.setBackgroundColor(Color.TRANSPARENT);
        final AlertDialog dialog = new AlertDialog.Builder(this).
                setView(view).show();
        final EditText nickInput = view.findViewById(R.id.inputNick);
        TextView btSave = view.findViewById(R.id.btSave);
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field leaves the dialog open and sends nothing. Any non-empty text,
                // including only spaces, is sent as likeName.
                if (nickInput.getText().length() > 0) {
                    Log.d("111" , "name=" + nickInput.getText().toString());
                    JsonObject object = new JsonObject();
                    object.addProperty("likeName" , nickInput.getText().toString());
                    sendModifyInfo(object);
                    dialog.dismiss();
                }
            }
        });
    }

    void changeSex() {
        View view = LayoutInflater.from(this).inflate(R.layout.user_me_change_sex, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        final AlertDialog dialog = new AlertDialog.Builder(this).
                setView(view).show();

        RadioGroup radioGroup = view.findViewById(R.id.sexRadio);
        // These tags are the exact strings sent as gender and compared with the stored sex, so
        // they must match the values the server returns.
        view.findViewById(R.id.radio1).setTag("男");
        view.findViewById(R.id.radio2).setTag("女");

        // The bt1 and bt2 areas forward taps to radio children 0 and 1. This assumes the
        // RadioButtons are the group's first two children, in the same order as the tags.
        view.findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) radioGroup.getChildAt(0);
                btn.setChecked(true);
            }
        });
        view.findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) radioGroup.getChildAt(1);
                btn.setChecked(true);
            }
        });

        // The listener is attached before the preselection below, so preselecting fires it once.
        // The preselected value equals the stored sex, so that call sends nothing. Only a
        // different choice sends and dismisses, and picking the current sex keeps the dialog open.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                View v = view.findViewById(checkedId);
                String sex = v.getTag().toString();
                if (!sex.equals(DataManager.shareInstance().getUserInfo().getUserSex())) {
                    JsonObject object = new JsonObject();
                    object.addProperty("gender" , sex);
                    sendModifyInfo(object);
                    dialog.dismiss();
                }
            }
        });
        // A stored "男" preselects child 0 and "女" child 1. Any other value preselects nothing, so
        // opening the dialog sends nothing.
        String userSex = DataManager.shareInstance().getUserInfo().getUserSex();
        if (userSex.equals("男") || userSex.equals("女")) {
            View radioV =  radioGroup.getChildAt(userSex.equals("男") ? 0 : 1);
            ((RadioButton)radioV).setChecked(true);
        }
    }

    void changeGrade() {
        View view = LayoutInflater.from(this).inflate(R.layout.user_me_change_grade, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        final AlertDialog dialog = new AlertDialog.Builder(this).
                setView(view).show();

        // Children 0, 1 and 2 must be the RadioButtons tagged 高一, 高二 and 高三 in that order, because
        // the bt handlers and the preselection index them by position.
        RadioGroup radioGroup = view.findViewById(R.id.gradeRadio);
        view.findViewById(R.id.r1).setTag("高一");
        view.findViewById(R.id.r2).setTag("高二");
        view.findViewById(R.id.r3).setTag("高三");

        view.findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) radioGroup.getChildAt(0);
                btn.setChecked(true);
            }
        });
        view.findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) radioGroup.getChildAt(1);
                btn.setChecked(true);
            }
        });
        view.findViewById(R.id.bt3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RadioButton btn = (RadioButton) radioGroup.getChildAt(2);
                btn.setChecked(true);
            }
        });

        // The same rule as in changeSex applies. The preselection fires this listener with the
        // stored grade, which the comparison filters out, so only a changed grade is sent.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                View v = view.findViewById(checkedId);
                String grade = v.getTag().toString();
                if (!grade.equals(DataManager.shareInstance().getUserInfo().getUserGrade())) {
                    JsonObject object = new JsonObject();
                    object.addProperty("grade" , grade);
                    sendModifyInfo(object);
                    dialog.dismiss();
                }
            }
        });
        // 高一, 高二 and 高三 preselect children 0, 1 and 2. Any other grade preselects nothing, so
        // opening the dialog sends nothing.
        int num = -1;
        if (DataManager.shareInstance().getUserInfo().getUserGrade().equals("高一")) {
            num = 0;
        } else if (DataManager.shareInstance().getUserInfo().getUserGrade().equals("高二")) {
            num = 1;
        } else if (DataManager.shareInstance().getUserInfo().getUserGrade().equals("高三")) {
            num = 2;
        }
        if (num >= 0) {
            RadioButton btn = (RadioButton) radioGroup.getChildAt(num);
            btn.setChecked(true);
        }
    }

    void changeLocation() {
        View view = LayoutInflater.from(this).inflate(R.layout.user_me_change_location, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        final AlertDialog dialog = new AlertDialog.Builder(this).
                setView(view).show();

        // view.findViewById searches only the dialog layout, so this WheelView is separate from
        // the activity's row with the same location id that opened the dialog.
        final WheelView wheelView = view.findViewById(R.id.location);
        wheelView.setOffset(2);
        List<String> items = Tool.getStringListFromArray(getResources(), R.array.allProvince);
        wheelView.setItems(items);

        // This preselects the stored province by its index in the resource list. If the province
        // is absent, no selection is set and the wheel keeps its default.
        for(int i = 0 ; i < items.size() ;i ++) {
            if (DataManager.shareInstance().getUserInfo().getUserLocation().equals(items.get(i))) {
                wheelView.setSeletion(i);
                break;
            }
        }

        view.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String province = wheelView.getSeletedItem().toString();
                // Confirming the province already stored keeps the dialog open and sends nothing.
                // Only a different province is sent as area.
                if (!province.equals(DataManager.shareInstance().getUserInfo().getUserLocation())) {
                    JsonObject object = new JsonObject();
                    object.addProperty("area" , province );
                    sendModifyInfo(object);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 注销登录
     */
    void exitLogin() {
        // The stored login is cleared before the event is posted, so the state is already logged
        // out when listeners receive it.
        DataManager.shareInstance().userLoginOut(this);
        EventBus.getDefault().post(
                new MessageEvent(MessageEvent.MsgOnLoginOk)
        );
        finish();
    }

    /**
     * 确认现有的信息
     */
    void sure() {
        // No request is sent, because each edit was saved when its dialog completed.
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
			// The layout must be set before ButterKnife.bind, which looks the views up in the
			// window's decor view. Binding must then finish before refresh reads the fields.
			setContentView(R.layout.user_me_activity);
        ButterKnife.bind(this);

        refresh();

        // Callers that pass showSureBt true get a confirm button in place of logout. Without the
        // extra, the default false shows logout.
        if (getIntent().getBooleanExtra("showSureBt" , false)) {
            _btnSure.setVisibility(View.VISIBLE);
            _btnLoginOut.setVisibility(View.GONE);
        } else {
            _btnLoginOut.setVisibility(View.VISIBLE);
            _btnSure.setVisibility(View.GONE);
        }
    }

    void clearInfo() {
        startActivity(new Intent(this , ActivityLogout.class));
    }

    private void refresh() {
        // Every label is reread from DataManager, so after sendModifyInfo stores a new record the
        // screen shows the server's values rather than what was typed.
        DataManager.shareInstance().refreshUserHead(this , _btnHead);
        _btnChangeNick.setText(DataManager.shareInstance().getUserInfo().getUserNick());
        _btnChangeSex.setText( DataManager.shareInstance().getUserInfo().getUserSex());
        _btnChangeGrade.setText( DataManager.shareInstance().getUserInfo().getUserGrade());
        _btnChangeLocation.setText( DataManager.shareInstance().getUserInfo().getUserLocation());
    }

}
