/*
 * Lets the user look up school admission scores in one of two modes, by area and score or by
 * school name, and then opens SchoolListActivity with the query. The selected state of btn_city
 * decides which mode is active. The toggle handlers flip it together with the matching indicator
 * and input panel, and checkData and search both read it to choose what to check and what to send.
 * Two ChooseAddressDialog pickers write the chosen entry into the text of their buttons, and
 * search reads those texts back. initView must run before any handler, since init creates both
 * dialogs and sets city mode as the start.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.PostSchoolAdmissionPointBean;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.ToastUtil;
import com.rennolix.volunteer.utils.Tool;
import com.rennolix.volunteer.view.ChooseAddressDialog;

import java.util.ArrayList;

/**
 * 院校录取分数查询
 */

public class SchoolAdmissionPoints extends BaseActivity {

    /**
     * Province picker built from allProvince1; its choice becomes the text of
     * btn_schoolranking_under.
     */
    private ChooseAddressDialog dialog;
    /**
     * Picker built from schooladdress; its choice becomes the text of btn_address.
     */
    private ChooseAddressDialog chooseAddressDialog;
    @BindView(R.id.edit_schooladmissionpoints_points)
    EditText edit_points;
    @BindView(R.id.btn_schooladmissionpoints_city)
    Button btn_address;
    @BindView(R.id.btn_schooladmissionpoints_searchtype_city)
    Button btn_city;
    @BindView(R.id.btn_schooladmissionpoints_searchtype_schoolname)
    Button btn_schoolName;
    @BindView(R.id.iv_schooladmissionpoints_searchtype_city)
    ImageView img_city;
    @BindView(R.id.iv_schooladmissionpoints_searchtype_schoolname)
    ImageView img_schoolName;
    @BindView(R.id.rl_schooladmissionpoints_bottom)
    LinearLayout rl_schooladmissionpoints_bottom;
    @BindView(R.id.rl_schooladmissionpoints_bottom1)
    LinearLayout rl_schooladmissionpoints_bottom1;
    @BindView(R.id.edit_schooladmissionpoints_schoolname)
    EditText edit_schooladmissionpoints_schoolname;
    @BindView(R.id.btn_schoolranking_under)
    Button btn_schoolranking_under;
    @BindView(R.id.spinner_schoolranking_xueke)
    Spinner spinner_schoolranking_xueke;


    @OnClick(R.id.btn_schooladmissionpoints_city)
    void chooseSchoolCity(View v) {
        // Relies on init having created the dialog; onDestroy sets it to null.
        chooseAddressDialog.show();
    }

    @OnClick(R.id.btn_schooladmissionpoints_searchtype_city)
    void chooseSearchByCity() {
        // The city panel is shown and the school-name panel is set to GONE so it takes no space.
        // The unselected indicator becomes INVISIBLE and keeps its slot.
        btn_city.setSelected(true);
        img_city.setVisibility(View.VISIBLE);
        btn_schoolName.setSelected(false);
        img_schoolName.setVisibility(View.INVISIBLE);
        rl_schooladmissionpoints_bottom.setVisibility(View.VISIBLE);
        rl_schooladmissionpoints_bottom1.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_schooladmissionpoints_searchtype_schoolname)
    void chooseSearchBySchool() {
        btn_city.setSelected(false);
        img_city.setVisibility(View.INVISIBLE);
        btn_schoolName.setSelected(true);
        img_schoolName.setVisibility(View.VISIBLE);
        rl_schooladmissionpoints_bottom.setVisibility(View.GONE);
        rl_schooladmissionpoints_bottom1.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ib_titlebar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_schooladmissionpoints_search)
    void search() {
        // Stops before building anything when the required input of the current mode is empty;
        // checkData has already shown the toast.
        if (!checkData())
            return;
        Intent i = new Intent(this, SchoolListActivity.class);
        boolean byCity = false;
        PostSchoolAdmissionPointBean bean = new PostSchoolAdmissionPointBean();
        // The cast holds because the spinner's adapter, set in init, contains only Strings (文科 and
        // 理科).
        bean.setWenli((String) spinner_schoolranking_xueke.getSelectedItem());
        if (btn_city.isSelected()) {
            byCity = true;
            // The label 全国 (nationwide) maps to an empty province: a button showing 全国 sends "",
            // while any other trimmed text is sent unchanged.
            if (!btn_schoolranking_under.getText().toString().trim().equals("全国"))
                bean.setProvince(btn_schoolranking_under.getText().toString().trim());
            else
                bean.setProvince("");
            bean.setArea(btn_address.getText().toString().trim());
            // In this mode checkData has already rejected an empty score field, so the parse
            // always sees at least one character.
            bean.setScore(Integer.parseInt(edit_points.getText().toString().trim()));
        } else {
            bean.setArea(btn_schoolranking_under.getText().toString().trim());
            bean.setSchoolName(edit_schooladmissionpoints_schoolname.getText().toString().trim());
        }
        i.putExtra("type", byCity ? 1 : 2);
        // Passed as an Intent extra, so the bean type must be Serializable or Parcelable.
        i.putExtra("data", bean);
        startActivity(i);
    }

    @OnClick(value = {R.id.btn_schoolranking_under})
    void chooseAddress(View v) {
        dialog.show();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.schooladmissionpoints_activity);
        // Binding has to follow setContentView, because it looks views up in the inflated layout,
        // and init uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        dialog = new ChooseAddressDialog(this, getResources().getStringArray(R.array.allProvince1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the dialog field, so this check covers a click that arrives
                // after onDestroy has cleared it.
                if (dialog != null) {
                    String str = dialog.getCurrentTitle();
                    btn_schoolranking_under.setText(str + "");
                    dialog.dismiss();
                }
            }
        });
        // btn_address starts at 全国, so city-mode validation passes even when the user never opens
        // the area picker.
        btn_address.setText("全国");
        chooseAddressDialog = new ChooseAddressDialog(this, getResources().getStringArray(R.array.schooladdress), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_address.setText(chooseAddressDialog.getCurrentTitle() + "");
                chooseAddressDialog.dismiss();
            }
        });

        // Starts in city mode; the school-name indicator is GONE here rather than INVISIBLE as in
        // the toggle handlers.
        btn_city.setSelected(true);
        img_city.setVisibility(View.VISIBLE);
        btn_schoolName.setSelected(false);
        img_schoolName.setVisibility(View.GONE);

        ArrayList<String> subjects = new ArrayList<>();
        subjects.add("文科");
        subjects.add("理科");

        ArrayAdapter<String> xuekeAdapter = new ArrayAdapter<String>(this, R.layout.schoolranking_spinner_layout, subjects);
        xuekeAdapter.setDropDownViewResource(R.layout.schoolranking_spinner_layout);
        spinner_schoolranking_xueke.setAdapter(xuekeAdapter);

        // A stored non-empty location replaces the province button's text; otherwise the button
        // keeps its layout text.
        String userLocation = DataManager.shareInstance().getUserInfo().getUserLocation();
        if (userLocation != null && userLocation.length() > 0) {
            btn_schoolranking_under.setText(userLocation);
        }

        // The user's subject is preselected in the spinner only when getUserWriteScore returns
        // true.
        if (DataManager.shareInstance().getUserWriteScore()) {
            Tool.setSpinnerChosedString(spinner_schoolranking_xueke,
                    DataManager.shareInstance().getUserInfo().getUserWenLi());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and dropped, so neither stays attached to a finished
        // activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (chooseAddressDialog != null) {
            chooseAddressDialog.dismiss();
            chooseAddressDialog = null;
        }
    }

    private boolean checkData() {
        // Returns false and shows one toast for the first empty required input: in city mode the
        // score, then the area; in school-name mode the name. The text is trimmed, so a field
        // holding only spaces counts as empty.
        if (btn_city.isSelected()) {
            if (edit_points.getText().toString().trim() == null || edit_points.getText().toString().trim().length() < 1) {
                ToastUtil.showShortToast(this,
                        getResources().getString(R.string.schooladmissionpoints_toast_noscore));
                return false;
            }
            if (btn_address.getText().toString().trim() == null || btn_address.getText().toString().trim().length() < 1) {
                ToastUtil.showShortToast(this,
                        getResources().getString(R.string.schooladmissionpoints_toast_noaddress));
                return false;
            }
        } else {
            if (edit_schooladmissionpoints_schoolname.getText().toString().trim().length() < 1) {
                ToastUtil.showShortToast(this,
                        getResources().getString(R.string.schooladmissionpoints_toast_noname));
                return false;
            }
        }
        return true;
    }
}
