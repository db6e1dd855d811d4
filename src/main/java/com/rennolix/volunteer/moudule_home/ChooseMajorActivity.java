/*
 * Lets the user browse majors by degree level and category. Two level buttons switch between an
 * undergraduate panel and a college panel, and each panel holds a row of category buttons with
 * indicator images at matching indexes. Every selection change calls getData. getData sends the
 * selected level button's text as the type and the selected category's text as the value. A 200
 * response with a body goes to a new ChooseMajorItemFragment, which replaces the one in the item
 * container. All selection state lives in the views' selected flags.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorRequestBean;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseMajorActivity extends FragmentActivity {
    @BindView(R.id.scrollview_choosemajor_benke)
    ScrollView scrollview_choosemajor_benke;
    @BindView(R.id.scrollview_choosemajor_zhuanke)
    ScrollView scrollview_choosemajor_zhuanke;
    @BindView(R.id.edit_choosemajor_search)
    EditText edit_choosemajor_search;
    @BindView(R.id.btn_choosemajor_undergraduate)
    Button btn_choosemajor_undergraduate;
    @BindView(R.id.btn_choosemajor_college)
    Button btn_choosemajor_college;
    /**
     * btnList and imgList serve the undergraduate row, btnList1 and imgList1 the college row.
     * Position i in a button list must match position i in its image list, because selection is
     * applied to both by index.
     */
    List<Button> btnList;
    List<Button> btnList1;
    List<ImageView> imgList;
    List<ImageView> imgList1;
    private ChooseMajorItemFragment fragment;

    @OnClick({R.id.bt_choosemajor_search})
    void searchMajor(View v) {
        edit_choosemajor_search.setFocusable(false);
        // The listener goes on the search box itself, so once this handler has run, a tap on the
        // box opens HomeSearchActivity instead of editing text.
        edit_choosemajor_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseMajorActivity.this, HomeSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.rl_choosemajor_agriculture, R.id.rl_choosemajor_medical, R.id.rl_choosemajor_pedagogy, R.id.rl_choosemajor_llaw, R.id.rl_choosemajor_management,
            R.id.rl_choosemajor_literature, R.id.rl_choosemajor_science, R.id.rl_choosemajor_engineering, R.id.rl_choosemajor_economics})
    void seletedItem(View v) {
        // Only a button whose id equals the clicked view's id becomes selected. When none matches,
        // the selection stays as it was and getData still reloads with it.
        for (int i = 0; i < btnList.size(); i++) {
            if (v.getId() == btnList.get(i).getId()) {
                setSeleted(i);
            }
        }
        getData();
    }

    @OnClick({R.id.rl_choosemajor_major, R.id.rl_choosemajor_engineering1, R.id.rl_choosemajor_medical1, R.id.rl_choosemajor_quadrivial, R.id.rl_choosemajor_management1, R.id.rl_choosemajor_liberalarts})
    void seletedItem1(View v) {
        // Same matching for the college row. A matching index runs through setSeleted1, which also
        // updates the college indicator images.
        for (int i = 0; i < btnList1.size(); i++) {
            if (v.getId() == btnList1.get(i).getId()) {
                setSeleted1(i);
            }
        }
        getData();
    }

    @OnClick({R.id.rl_choosemajor_back})
    void back(View v) {
        finish();
    }

    @OnClick({R.id.rl_choosemajor_delete})
    void deleteSearch(View v) {
        edit_choosemajor_search.setText("");
    }

    @OnClick({R.id.btn_choosemajor_college})
    void chooseCollege(View v) {
        btn_choosemajor_college.setSelected(true);
        btn_choosemajor_undergraduate.setSelected(false);
        scrollview_choosemajor_benke.setVisibility(View.GONE);
        scrollview_choosemajor_zhuanke.setVisibility(View.VISIBLE);
        // Re-applies the college category that is already selected so its indicator image shows.
        // setSeleted1 clears the other flags, so after the first match no later button is still
        // selected.
        for (int i = 0; i < btnList1.size(); i++) {
            if (btnList1.get(i).isSelected()) {
                setSeleted1(i);
            }
        }
        getData();
    }

    @OnClick({R.id.btn_choosemajor_undergraduate})
    void chooseUndergraduate(View v) {
        scrollview_choosemajor_benke.setVisibility(View.VISIBLE);
        scrollview_choosemajor_zhuanke.setVisibility(View.GONE);
        btn_choosemajor_college.setSelected(false);
        btn_choosemajor_undergraduate.setSelected(true);
        // getData runs before the loop here. The loop only re-applies the existing selection, so
        // the request still uses the same category.
        getData();
        for (int i = 0; i < btnList.size(); i++) {
            if (btnList.get(i).isSelected()) {
                setSeleted(i);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosemajor_activity);
        ButterKnife.bind(this);   //此处this指当前activity
        init();
    }

    /**
     * Initial state: the first category of each row is selected and the undergraduate level is
     * active. The first request therefore sends the undergraduate button's text with the text of
     * btnList's first button.
     */
    private void init() {
        edit_choosemajor_search.setFocusable(false);
        setSeleted(0);
        setSeleted1(0);
        btn_choosemajor_undergraduate.setSelected(true);
        getData();

    }

    /**
     * Each response builds a new fragment and passes it the bean as the serialized "data"
     * argument, replacing whatever the container held. commitAllowingStateLoss lets the commit go
     * through even after the activity has saved its state, though such a replacement can be lost
     * when the activity is restored.
     */
    private void initFragment(MajorRequestBean bean) {
        fragment = new ChooseMajorItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_choosemajor_itemtype_layout, fragment);
        ft.commitAllowingStateLoss();

    }

    private void getData() {
        Tool.showLongLoading(ChooseMajorActivity.this);
        // If neither level button is selected, type and value are both sent as empty strings.
        // Within a row, the last selected button's text wins.
        String type = "";
        String value = "";
        if (btn_choosemajor_college.isSelected()) {
            type = btn_choosemajor_college.getText().toString();
            for (int a = 0; a < btnList1.size(); a++) {
                Button button = btnList1.get(a);
                if (button.isSelected()) {
                    value = button.getText().toString();
                }
            }
        } else if (btn_choosemajor_undergraduate.isSelected()) {
            type = btn_choosemajor_undergraduate.getText().toString();
            for (int a = 0; a < btnList.size(); a++) {
                Button button = btnList.get(a);
                if (button.isSelected()) {
                    value = button.getText().toString();
                }
            }
        }
        // Both callbacks hide the loading indicator shown above. A failure, a non-200 code or an
        // empty body leaves the previous fragment in place.
        NetManager.shareInstance().sendReqGetMajorList(type, value, new Callback<MajorRequestBean>() {

            @Override
            public void onResponse(Call<MajorRequestBean> call, Response<MajorRequestBean> response) {
                Tool.hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    MajorRequestBean bean = response.body();
                    initFragment(bean);
                }
            }

            @Override
            public void onFailure(Call<MajorRequestBean> call, Throwable t) {
                Tool.hideLoading();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the indicator in case a request is still pending when the activity is destroyed.
        Tool.hideLoading();
    }

    /**
     * Selects only index x and shows only the x-th indicator, hiding the others as INVISIBLE so
     * the row keeps its layout. Example: x = 2 selects the third button, shows image 2 and hides
     * all the rest. An x outside the range deselects every button and hides every image.
     */
    private void setSeleted(int x) {
        for (int i = 0; i < btnList.size(); i++) {
            if (i == x) {
                btnList.get(i).setSelected(true);
            } else {
                btnList.get(i).setSelected(false);
            }
        }
        for (int i = 0; i < imgList.size(); i++) {
            if (i == x) {
                imgList.get(i).setVisibility(View.VISIBLE);
            } else {
                imgList.get(i).setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Same rule for the college row's buttons and images.
     */
    private void setSeleted1(int x) {
        for (int i = 0; i < btnList1.size(); i++) {
            if (i == x) {
                btnList1.get(i).setSelected(true);
            } else {
                btnList1.get(i).setSelected(false);
            }
        }
        for (int i = 0; i < imgList1.size(); i++) {
            if (i == x) {
                imgList1.get(i).setVisibility(View.VISIBLE);
            } else {
                imgList1.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

}
