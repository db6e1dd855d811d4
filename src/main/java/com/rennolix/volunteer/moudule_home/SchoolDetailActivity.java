/*
 * Shows one school's detail screen, loaded by the "SchoolCode" intent extra, across four tabs:
 * basic information, admission score lines, offered majors and campus scenery. initView binds
 * views, starts the detail request and sets up the score-filter spinners. Each request callback
 * parses the "ret_data" array and passes it to a refresh method that fills the bound views. Tabs 1
 * to 3 load their data only the first time they are shown, and the boolean flags set in the
 * refresh methods decide whether that first load has happened. The major list is held in static
 * state shared with the nested sMajorGroup registry, so refreshMajorList must run before any group
 * row is clicked.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on BaseActivity to call initView with the saved state; every network callback here
 * updates views directly and calls Tool.hideLoading for each Tool.showLoading it paired with.
 */
public class SchoolDetailActivity extends BaseActivity {

    //存放大学的所有专业信息，专业id从这里获取
    static protected Map<String ,Integer> _schoolOpenMajorMap = new HashMap<>();

    /**
     * Divider shown only while the first tab is active; showTabWithPageIndex toggles it.
     */
    @BindView(R.id.line2)
    ImageView _line2;

    @BindView(R.id.tab2_rl_age_1)
    RelativeLayout _schoolBaseInfo;
    @BindView(R.id.tab2_tv_yingshencount)
    TextView _schoolYsNum;
    @BindView(R.id.tab2_tv_major_content)
    TextView _schoolSsd;
    @BindView(R.id.tab2_tv_BsdNumber)
    TextView _schoolBsd;
    @BindView(R.id.tab2_tv_introduce_content)
    TextView _schoolDetailText;
    @BindView(R.id.tab2_tv_luqu_standard_content)
    TextView _tuitionStandardText;
    @BindView(R.id.tab2_tv_shesu_content)
    TextView _conditionOfLodgingText;
    @BindView(R.id.tab2_tv_scholoarship_content)
    TextView _scholarshipText;
    @BindView(R.id.tv_address)
    TextView _schoolTel;
    @BindView(R.id.tv_school_ex_1)
    TextView _schoolFoundTime;
    @BindView(R.id.tv_school_ex_2)
    TextView _schoolType;
    @BindView(R.id.tv_school_ex_3)
    TextView _schoolMostPoint;
    @BindView(R.id.tv_sehool_website_2)
    TextView _schoolUrl;
    @BindView(R.id.myhead)
    RelativeLayout _head;
    @BindView(R.id.head_bar_btLeft)
    View _right;
    @BindView(R.id.head_bar_title)
    TextView _headBarTitle;
    @BindView(R.id.head_bar_btRight)
    View _headBarBtRight;
    /**
     * Index of the visible tab, 0 to 3, or -1 before showTabWithPageIndex has run, so the first
     * call has no previous tab to deselect.
     */
    private int _curentPageIndex = -1;
    /**
     * Becomes true only when a school score response reaches refreshSchoolLqScore; until then
     * spinner changes send nothing and reopening tab 1 sends both score requests again.
     */
    private boolean _bSendGetScorelLine = false;
    /**
     * Checked before requesting scenery for tab 3.
     */
    private boolean _bSendScenery = false;

    /**
     * Bound to the header's left button, which only closes this screen.
     */
    @OnClick(R.id.head_bar_btLeft)
    void backHome(View view){
        finish();
    }

    @BindView(R.id.majorScoreCheckLogin)
    View _majorScoreCheckLogin;

    /**
     * Sets the collected icon at once, before the server answers; sendFocus's callback then sets
     * it again from "ret_success".
     */
    void focus(){
        sendFocus();
        _right.setBackgroundResource(R.drawable.selector_collection2);

    }

    /**
     * Passes the plain text kept by refeshDetailInfo; if the detail response has not arrived or
     * had no introduction, the "content" extra is null.
     */
    @OnClick(R.id.tab2_tv_nav_1)
        //学校详情
    void viewDetail(){
        Intent intent = new Intent(getBaseContext(),AllTextActivity.class);
        intent.putExtra("content",_detailTextSchoolInfo);
        intent.putExtra("isHtml",true);
        intent.putExtra("title","学校详情");
        startActivity(intent);
    }

    /**
     * Same hand-off as viewDetail, using the fee text stored from "ChargeStandard".
     */
    @OnClick(R.id.tab2_tv_nav_2)//收费标准
    void viewTuitionStandard(){
        Intent intent = new Intent(getBaseContext(),AllTextActivity.class);
        intent.putExtra("content",_detailTextPirce);
        intent.putExtra("isHtml",true);
        intent.putExtra("title","收费标准");
        startActivity(intent);
    }

    /**
     * Uses the text stored from "Conditions"; it stays null until the detail response supplies it.
     */
    @OnClick(R.id.tab2_tv_nav_3)//住宿条件
    void viewConditionOfLodging(){
        Intent intent = new Intent(getBaseContext(),AllTextActivity.class);
        intent.putExtra("content",_detailTextEat);
        intent.putExtra("isHtml",true);
        intent.putExtra("title","食宿条件");
        startActivity(intent);
    }

    @OnClick(R.id.tab2_tv_nav_4)//奖学金
    void viewScholarship(){
    }


    /**
     * Opens the per-major score screen only when Tool.checkLogin returns true, passing the header
     * title (the school name once loaded) and the school code.
     */
    @OnClick(R.id.tab3_bt_head_1)//查看详情（专业分数线）
    void viewMore() {
        if( Tool.checkLogin(this) ) {
            Intent intent = new Intent(this, SchoolDetailMajorPointActivity.class);
            intent.putExtra("title", _headBarTitle.getText().toString());
            intent.putExtra("schoolCode", _schoolCode);
            startActivity(intent);
        }
    }


    /**
     * These three strings hold the HTML fields already converted to plain text, for handing to
     * AllTextActivity.
     */
    String _detailTextSchoolInfo;
    String _detailTextPirce;
    String _detailTextEat;

    /**
     * Maps the four tab buttons to page indices 0 to 3; the order must match the _tabPages and
     * _tabPics lists.
     */
    @OnClick({R.id.tab1Pic, R.id.tab2Pic, R.id.tab3Pic, R.id.tab4Pic})
    void onClickTabBt(View view) {
        switch (view.getId()) {
            case R.id.tab1Pic:
                showTabWithPageIndex(0);
                break;
            case R.id.tab2Pic:
                showTabWithPageIndex(1);
                break;
            case R.id.tab3Pic:
                showTabWithPageIndex(2);
                break;
            case R.id.tab4Pic:
                showTabWithPageIndex(3);
                break;
            default:
                break;
        }
    }

    /**
     * The return value of Tool.checkLogin is ignored; after a login, onResume redraws the major
     * rows.
     */
    @OnClick(R.id.majorScoreCheckLogin)
    void login(){
        Tool.checkLogin(this);
    }

    //tab2
    @BindView(R.id.spinner_page2_1)
    Spinner _spinnerPage2_1;
    /**
     * Spinners 1 and 2 filter the school score table; spinners 3, 4 and 5 filter the major score
     * table.
     */
    @BindView(R.id.spinner_page2_2)
    Spinner _spinnerPage2_2;
    @BindView(R.id.text_school_min)
    TextView _text_school_min;
    @BindView(R.id.text_school_avg)
    TextView _text_school_avg;
    @BindView(R.id.schoolpoint_text2)
    TextView _scoreNoData1;
    @BindView(R.id.schoolpoint_text1)
    TextView _scoreNoData2;
    /**
     * Each school score row has six cells; refreshSchoolLqScore uses cells 0, 1, 2, 3 and 5, and
     * never passes cell 4 to a row.
     */
    @BindViews({R.id.schoolpoint_line1_1, R.id.schoolpoint_line1_2, R.id.schoolpoint_line1_3, R.id.schoolpoint_line1_4, R.id.schoolpoint_line1_5, R.id.schoolpoint_line1_6})
    List<TextView> _schoolPointLine1;
    @BindViews({R.id.schoolpoint_line2_1, R.id.schoolpoint_line2_2, R.id.schoolpoint_line2_3, R.id.schoolpoint_line2_4, R.id.schoolpoint_line2_5, R.id.schoolpoint_line2_6})
    List<TextView> _schoolPointLine2;
    @BindViews({R.id.schoolpoint_line3_1, R.id.schoolpoint_line3_2, R.id.schoolpoint_line3_3, R.id.schoolpoint_line3_4, R.id.schoolpoint_line3_5, R.id.schoolpoint_line3_6})
    List<TextView> _schoolPointLine3;
    @BindViews({R.id.schoolpoint_line4_1, R.id.schoolpoint_line4_2, R.id.schoolpoint_line4_3, R.id.schoolpoint_line4_4, R.id.schoolpoint_line4_5, R.id.schoolpoint_line4_6})
    List<TextView> _schoolPointLine4;

    @BindView(R.id.spinner_page2_3)
    Spinner _spinnerPage2_3;
    @BindView(R.id.spinner_page2_4)
    Spinner _spinnerPage2_4;
    @BindView(R.id.spinner_page2_5)
    Spinner _spinnerPage2_5;
    @BindView(R.id.text_major_min)
    TextView _text_major_min;
    @BindView(R.id.text_major_avg)
    TextView _text_major_avg;
    /**
     * Each major score row has four cells: name, minimum, average and batch, in that order.
     */
    @BindViews({R.id.majorpoint_line1_1, R.id.majorpoint_line1_2, R.id.majorpoint_line1_3, R.id.majorpoint_line1_4})
    List<TextView> _majorPointLine1;
    @BindViews({R.id.majorpoint_line2_1, R.id.majorpoint_line2_2, R.id.majorpoint_line2_3, R.id.majorpoint_line2_4})
    List<TextView> _majorPointLine2;
    @BindViews({R.id.majorpoint_line3_1, R.id.majorpoint_line3_2, R.id.majorpoint_line3_3, R.id.majorpoint_line3_4})
    List<TextView> _majorPointLine3;
    @BindViews({R.id.majorpoint_line4_1, R.id.majorpoint_line4_2, R.id.majorpoint_line4_3, R.id.majorpoint_line4_4})
    List<TextView> _majorPointLine4;

    /**
     * Tab pages and tab images are matched by index, and every tab index is checked against both
     * list sizes.
     */
    @BindViews({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    List<LinearLayout> _tabPages;

    @BindViews({R.id.tab1Pic, R.id.tab2Pic, R.id.tab3Pic, R.id.tab4Pic})
    List<ImageView> _tabPics;

    /**
     * Last major score array drawn; onResume redraws it so the login overlay follows the current
     * login state.
     */
    private JSONArray _allMajorScore = new JSONArray();

    /**
     * Replaced in initView by the intent extra, which may be null; in that case no detail request
     * is sent.
     */
    private String _schoolCode = "";
    /**
     * Stays 0 until the detail response arrives, and is then the "id" field or -1 if that field is
     * missing; the focus requests send this value.
     */
    private int _schoolId = 0;

    /**
     * Order matters: ButterKnife.bind must run before any bound field is used, and
     * showTabWithPageIndex(0) must run before the spinners are set up, so that tab 0 is shown
     * first.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.schooldetail);
        ButterKnife.bind(this);

        //上个界面传过来的参数
        _schoolCode = getIntent().getStringExtra("SchoolCode");
        // The detail request runs asynchronously, so every field it fills shows its layout default
        // until the response arrives.
        if( _schoolCode != null && _schoolCode.length() > 0 )
            getSchoolDetailInfo(_schoolCode);

        // The school header layout here hides its button and detail arrow and shows its
        // background.
        _schoolBaseInfo.findViewById(R.id.bg).setVisibility(View.VISIBLE);
        _schoolBaseInfo.findViewById(R.id.schoolBt).setVisibility(View.INVISIBLE);
        _schoolBaseInfo.findViewById(R.id.viewDetailPic).setVisibility(View.INVISIBLE);

        // The value from DataManager is used directly as a View visibility constant.
        _headBarBtRight.setVisibility(DataManager.shareInstance().getShowLike());

        showTabWithPageIndex(0);
        // The grey "(rank)" suffix in these headers matches the rank suffix that formatRankStr
        // builds for each score cell.
        _text_school_min.setText(Html.fromHtml("最低分<font color='#696969'>(位次)</font>"));
        _text_major_min.setText(Html.fromHtml("最低分<font color='#696969'>(位次)</font>"));
        _text_school_avg.setText(Html.fromHtml("平均分<font color='#696969'>(位次)</font>"));
        _text_major_avg.setText(Html.fromHtml("平均分<font color='#696969'>(位次)</font>"));

        //查看学校分数线下方拉选信息改变
        AdapterView.OnItemSelectedListener schoolSpinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onScoreLineConditionChanged(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        //查看专业分数线下方拉选信息改变
        AdapterView.OnItemSelectedListener majorSpinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onScoreLineConditionChanged(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        //查看学校分数线 省份 科目
        Tool.initSpinner(this, _spinnerPage2_1, getStringListFromArray(R.array.allProvince), schoolSpinnerListener);
        // Both school and major spinners use the same province and subject lists, with the entry
        // filtered out by getStringListFromArray removed.
        Tool.initSpinner(this, _spinnerPage2_2, getStringListFromArray(R.array.allSubject), schoolSpinnerListener);

        Tool.initSpinner(this, _spinnerPage2_3, getStringListFromArray(R.array.allProvince), majorSpinnerListener);
        Tool.initSpinner(this, _spinnerPage2_4, getStringListFromArray(R.array.allSubject), majorSpinnerListener);
        // Presets the filters to the user's saved location and subject only when the user has
        // entered a score.
        if (DataManager.shareInstance().getUserWriteScore()) {
            Tool.setSpinnerChosedString(_spinnerPage2_1, DataManager.shareInstance().getUserInfo().getUserLocation());
            Tool.setSpinnerChosedString(_spinnerPage2_2, DataManager.shareInstance().getUserInfo().getUserWenLi());

            Tool.setSpinnerChosedString(_spinnerPage2_3, DataManager.shareInstance().getUserInfo().getUserLocation());
            Tool.setSpinnerChosedString(_spinnerPage2_4, DataManager.shareInstance().getUserInfo().getUserWenLi());
        }
        // Builds the four previous calendar years, newest first; with current year Y the entries
        // are Y-1, Y-2, Y-3 and Y-4, and the current year is never offered.
        int cyear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 0; i < 4; ++i) {
            years.add("" + (cyear - i - 1));
        }
        Tool.initSpinner(this, _spinnerPage2_5, years, majorSpinnerListener);
    }

    /**
     * When the score tab is visible on return, for example after a login screen, the cached major
     * rows are redrawn so they are hidden or shown for the new login state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if( _curentPageIndex == 1 ) {
            refreshMajorLqScore(_allMajorScore);
        }
    }

    /**
     * Copies the resource array into a mutable list, because the list that Arrays.asList returns
     * has a fixed size and cannot remove items.
     */
    private ArrayList<String> getStringListFromArray(int resId) {
        ArrayList<String> rt = new ArrayList<>();
        rt.addAll(Arrays.asList(getResources().getStringArray(resId)));
        // Removes only the first entry equal to this literal, so the spinners never offer it as a
        // filter.
        if (rt.contains("所有")) {
            rt.remove(rt.indexOf("所有"));
        }
        return rt;
    }

    /**
     * Switches the visible tab and starts that tab's first data load; a repeat click on the
     * current tab, or an index outside either list, does nothing.
     */
    private void showTabWithPageIndex(int index) {
        // Example: if tab 2 is current, clicking tab 2 returns at once, and an index of 4 returns
        // because both lists hold four items.
        if (_curentPageIndex == index || index < 0 || index >= _tabPages.size() || index >= _tabPics.size()) {
            return;
        }
        // Skipped on the first call, when the index is -1 and there is no page to hide.
        if (-1 != _curentPageIndex) {
            setTabPageChosed(_curentPageIndex, false);
        }
        _curentPageIndex = index;
        setTabPageChosed(_curentPageIndex, true);

        // The divider appears only on the basic-information tab.
        if( _curentPageIndex == 0 ){
            _line2.setVisibility(View.VISIBLE);
        }else{
            _line2.setVisibility(View.INVISIBLE);
        }

        //第一次加载数据
        if (_curentPageIndex == 1 && !_bSendGetScorelLine) {
            // Both score tables load together on the first visit, using the spinner selections at
            // that moment; the "no data" labels stay hidden until the responses decide them.
            sendGetSchoolLqScore();
            sendGetMajorLqScore();
            _scoreNoData1.setVisibility(View.INVISIBLE);
            _scoreNoData2.setVisibility(View.INVISIBLE);
        }
        //查看开设专业
        if( _curentPageIndex == 2 && !_bSendSchoolOpenMajor ){
            // _bSendSchoolOpenMajor is set only inside refreshMajorList, so a failed request
            // leaves it false and the next visit to tab 2 tries again.
            sendGetSchoolOpenMajor();
        }
        // Scenery is fetched with the school code from the intent, not with the id from the detail
        // response.
        if( _curentPageIndex == 3 && !_bSendScenery ){
            sendRetGetSchoolScenery(_schoolCode);
        }
    }

    /**
     * Selected pages become VISIBLE, and others become GONE so that they take no space; the tab
     * image swaps between the two drawables.
     */
    private void setTabPageChosed(int index, boolean chosed) {
        if (index < 0 || index >= _tabPages.size() || index >= _tabPics.size()) {
            return;
        }
        if (chosed) {
            _tabPages.get(index).setVisibility(View.VISIBLE);
            _tabPics.get(index).setImageResource(R.drawable.schooldetail_bt2);
        } else {
            _tabPages.get(index).setVisibility(View.GONE);
            _tabPics.get(index).setImageResource(R.drawable.schooldetail_bt3);
        }
    }


    /**
     * Static registry of major groups keyed by group name; refreshMajorList fills it through push
     * and pushView, and clicks on group headers go through onClickGroup.
     */
    static class sMajorGroup {
        /**
         * Set by refreshMajorList before any group is built; onClickGroup inflates rows and reads
         * drawables with it.
         */
        public static Context _context;
        /**
         * Shared by all instances of this class and by every screen that uses it; clear() empties
         * it before each rebuild.
         */
        public static Map<String, sMajorGroup> sAllGroups = new HashMap<String, sMajorGroup>();
        public LinearLayout _view;
        public String _groupName;
        /**
         * Null until pushView sets it to false, so onClickGroup needs pushView to have run for
         * that group first.
         */
        public Boolean _openFlag;
        public ArrayList<String> _data = new ArrayList<String>();//子节点内容
        /**
         * Kept in step with _data: index i of _year is the year of the major at index i of _data.
         */
        public ArrayList<String> _year = new ArrayList<String>();

        public sMajorGroup(String name) {
            _groupName = name;
        }

        /**
         * Creates the group on first use, then adds the major only if the group does not yet hold
         * that name. A duplicate name keeps the year of its first occurrence, because the year is
         * added only together with a new name.
         */
        public static void push(String groupName, String data, String year) {
            if (!sAllGroups.containsKey(groupName)) {
                sAllGroups.put(groupName, new sMajorGroup(groupName));
            }
            ArrayList<String> list = sAllGroups.get(groupName)._data;
            if (!list.contains(data)) {
                list.add(data);
                sAllGroups.get(groupName)._year.add(year);
            }
        }

        /**
         * Only acts on groups already created by push; it sets the header title and the count of
         * distinct majors, for example "3" when three distinct names were pushed.
         */
        public static void pushView(String groupName, LinearLayout view) {
            if (sAllGroups.containsKey(groupName)) {
                sAllGroups.get(groupName)._view = view;
                // Every group starts collapsed each time its header view is attached.
                sAllGroups.get(groupName)._openFlag = false;
                ((TextView) view.findViewById(R.id.t1)).setText(groupName);
                ((TextView) view.findViewById(R.id.t2)).setText("" + sAllGroups.get(groupName)._data.size());
            }
        }

        /**
         * Toggles a group: opening inflates one row per major into the header's content area, and
         * closing removes every row, so reopening builds the rows again from _data.
         */
        public static void onClickGroup(String groupName) {
            if (sAllGroups.containsKey(groupName)) {
                // _view comes from pushView; a group name that was pushed but never attached would
                // have no view here.
                LinearLayout v = sAllGroups.get(groupName)._view.findViewById(R.id.content);
                sAllGroups.get(groupName)._openFlag = !sAllGroups.get(groupName)._openFlag;
                if (sAllGroups.get(groupName)._openFlag) {
                    ArrayList<String> data = sAllGroups.get(groupName)._data;
                    // Rows follow the order in which push first saw each major name.
                    for (int i = 0; i < data.size(); ++i) {
                        RelativeLayout row = (RelativeLayout) LayoutInflater.from(_context).inflate(R.layout.schooldetail_point_item, null);
                        ((TextView) row.findViewById(R.id.t1)).setText(data.get(i));
                        // The year label is set only for a non-null, non-empty year, so the
                        // layout's default text remains otherwise.
                        String year = sAllGroups.get(groupName)._year.get(i);
                        if(null!=year&&year.length()>0){
                          ((TextView) row.findViewById(R.id.t2)).setText(year);
                        }


                        // The row button carries the major name in its tag, and the click handler
                        // reads the name back from there.
                        View viewBt = row.findViewById(R.id.bt);
                        viewBt.setTag(data.get(i));

                        viewBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Looks the name up in the static _schoolOpenMajorMap, which
                                // refreshMajorList fills only for ids above 0; a major without a
                                // stored id does nothing when clicked.
                                String majorName = view.getTag().toString();
                                Log.d("11", "onClick: " + majorName);
                                if (_schoolOpenMajorMap.containsKey(majorName)){
                                    int majorId = _schoolOpenMajorMap.get(majorName);
                                    Log.d("11", "majorId: " + majorId);
                                    Intent intent = new Intent(view.getContext(),MajorInfoActivity.class);
                                    intent.putExtra("id",majorId);
                                    intent.putExtra("name",majorName);
                                    view.getContext().startActivity(intent);
                                }

                            }
                        });
                        // Rows are added to the header's content container, not to the tab page
                        // itself.
                        v.addView(row);
                    }
                    ((ImageView) sAllGroups.get(groupName)._view.findViewById(R.id.pic1)).setImageDrawable(_context.getResources().getDrawable(R.drawable.schooldetail_drop1_2));
                } else {
                    // Collapsing removes every inflated row and swaps the arrow drawable back.
                    v.removeAllViews();
                    ((ImageView) sAllGroups.get(groupName)._view.findViewById(R.id.pic1)).setImageDrawable(_context.getResources().getDrawable(R.drawable.schooldetail_drop1_1));
                }
            }

        }

        /**
         * Empties the registry but does not remove views already added to the tab page;
         * refreshMajorList removes those separately.
         */
        public static void clear() {
            sAllGroups.clear();
        }
    }

    /**
     * Binds one row of the school score table to its cells and fills or hides them from one JSON
     * entry.
     */
    static class sSchoolLqScoreLine {
        TextView _year;
        TextView _max;
        TextView _min;
        TextView _avg;
        TextView _piCi;

        public sSchoolLqScoreLine(TextView year, TextView max, TextView min, TextView avg, TextView piCi) {
            _year = year;
            _max = max;
            _min = min;
            _avg = avg;
            _piCi = piCi;
        }

        /**
         * A non-null entry fills year, min, avg and batch and shows them; null hides the row but
         * keeps its space. The max cell is GONE in both cases.
         */
        public void parse(JSONObject json) {
            if (null != json) {
                Tool.optJsonString(_year, json, "Year");
                Tool.optJsonString(_max, json, "max");
                Tool.optJsonString(_min, json, "min", formatRankStr(json.optString("min_rank")));
                Tool.optJsonString(_avg, json, "avg", formatRankStr(json.optString("avg_rank")));
                Tool.optJsonString(_piCi, json, "batch");
                _year.setVisibility(View.VISIBLE);
                // The max value is still written to its view but never shown.
                _max.setVisibility(View.GONE);
                _min.setVisibility(View.VISIBLE);
                _avg.setVisibility(View.VISIBLE);
                _piCi.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the table's height fixed when fewer than four
                // years arrive.
                _year.setVisibility(View.INVISIBLE);
                _max.setVisibility(View.GONE);
                _min.setVisibility(View.INVISIBLE);
                _avg.setVisibility(View.INVISIBLE);
                _piCi.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same pattern as sSchoolLqScoreLine for the four-cell major score row, with no max column.
     */
    static class sMajorLqScoreLine {
        TextView _name;
        TextView _min;
        TextView _avg;
        TextView _piCi;

        public sMajorLqScoreLine(TextView name, TextView min, TextView avg, TextView piCi) {
            _name = name;
            _avg = avg;
            _min = min;
            _piCi = piCi;
        }

        /**
         * Null hides all four cells as INVISIBLE, which is how unused rows and logged-out rows are
         * blanked.
         */
        public void parse(JSONObject json) {
            if (null != json) {
                Tool.optJsonString(_name, json, "major_name");
                Tool.optJsonString(_min, json, "min", formatRankStr(json.optString("min_rank")));
                Tool.optJsonString(_avg, json, "avg", formatRankStr(json.optString("avg_rank")));
                Tool.optJsonString(_piCi, json, "batch");
                _name.setVisibility(View.VISIBLE);
                _min.setVisibility(View.VISIBLE);
                _avg.setVisibility(View.VISIBLE);
                _piCi.setVisibility(View.VISIBLE);
            } else {
                _name.setVisibility(View.INVISIBLE);
                _min.setVisibility(View.INVISIBLE);
                _avg.setVisibility(View.INVISIBLE);
                _piCi.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds the format pattern passed with a score key to Tool.optJsonString: a plain "%s", or
     * "%s" followed by a grey rank in brackets.
     */
    private static String formatRankStr(String s) {
        String ret = "%s";
        // Only digit-only text counts as a rank; for example "" or "-5" gives "%s".
        if (s.matches("\\d+")) {
            // A digit string too large for an int makes parseInt throw NumberFormatException.
            int rank = Integer.parseInt(s);
            // Example: "1234" gives "%s<font color='#696969'>(1234)</font>", while "0" or "000"
            // gives plain "%s".
            if (rank > 0) {
                ret = "%s<font color='#696969'>(" + rank + ")</font>";
            }
        }
        return ret;
    }



    /**
     * Requests school score lines for the selected province and subject; any parsed response, even
     * an empty or malformed one, goes to refreshSchoolLqScore.
     */
    private void sendGetSchoolLqScore() {
        JsonObject json = new JsonObject();
        json.addProperty("SchoolCode", _schoolCode);
        // getSelectedItem is assumed to be non-null, which holds once initSpinner has filled the
        // spinner.
        json.addProperty("Province", _spinnerPage2_1.getSelectedItem().toString());
        json.addProperty("wenli", _spinnerPage2_2.getSelectedItem().toString());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetSchoolLqScore(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                // In Retrofit the body is null for non-success HTTP codes, so in that case only
                // the loading indicator is hidden and the table is left as it was.
                String rsp = response.body();
                Log.d("TT", "接受到网络返回: " + rsp);
                if (null != rsp && rsp.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(rsp);
                        // getJSONArray throws when "ret_data" is missing or is not an array, and
                        // that case lands in the catch block below.
                        JSONArray ret_data = json.getJSONArray("ret_data");
                        if (null != ret_data && ret_data.length() > 0) {
                            refreshSchoolLqScore(ret_data);
                        }else{
                            // An empty array still calls the refresh, so the old rows are hidden
                            // and the "no data" label is shown.
                            refreshSchoolLqScore(new JSONArray());
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is treated like an empty result.
                        refreshSchoolLqScore(new JSONArray());
                    }
                }
            }

            // On a network failure the refresh is not called, so _bSendGetScorelLine stays false.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        });
    }

    /**
     * Same flow as sendGetSchoolLqScore for the major table, with the selected year added as a
     * filter.
     */
    private void sendGetMajorLqScore() {
        JsonObject json = new JsonObject();
        json.addProperty("SchoolCode", _schoolCode);
        json.addProperty("Province", _spinnerPage2_3.getSelectedItem().toString());
        json.addProperty("wenli", _spinnerPage2_4.getSelectedItem().toString());
        // The year spinner holds only the four previous years built in initView.
        json.addProperty("Year", _spinnerPage2_5.getSelectedItem().toString());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetMajorLqScore(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String rsp = response.body();
                Log.d("TT", "接受到网络返回: " + rsp);
                if (null != rsp && rsp.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(rsp);
                        JSONArray ret_data = json.getJSONArray("ret_data");
                        if (null != ret_data && ret_data.length() > 0) {
                            refreshMajorLqScore(ret_data);
                        }else{
                            refreshMajorLqScore(new JSONArray());
                        }
                    } catch (JSONException e) {
                        refreshMajorLqScore(new JSONArray());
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

    //获取学校开办的专业信息--id和name
    private void sendGetSchoolOpenMajor(){
        // Fetches every major the school offers; the result goes to refreshMajorList, or an empty
        // array when parsing fails.
        JsonObject json = new JsonObject();
        json.addProperty("SchoolCode", _schoolCode);
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetSchoolOpenMajor(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String rsp = response.body();
                Log.d("TT", "接受到网络返回: " + rsp);
                if (null != rsp && rsp.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(rsp);
                        JSONArray ret_data = json.getJSONArray("ret_data");
                        if (null != ret_data && ret_data.length() > 0) {
                            refreshMajorList(ret_data);
                        }else{
                            refreshMajorList(new JSONArray());
                        }
                    } catch (JSONException e) {
                        refreshMajorList(new JSONArray());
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
     * Unlike the other requests, this one shows no loading indicator, and a parse failure leaves
     * the scenery tab unchanged.
     */
    private void sendRetGetSchoolScenery(final String schoolCode){
        JsonObject json = new JsonObject();
        json.addProperty("SchoolCode", schoolCode);
        // The callback reaches refreshSchoolScenery whenever ret_data parses, even when it is
        // empty, which clears the tab.
        NetManager.shareInstance().sendReqGetSchoolScenery(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String rsp = response.body();
                Log.d("TT", "接受到网络返回: " + rsp);
                if (null != rsp && rsp.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(rsp);
                        JSONArray ret_data = json.getJSONArray("ret_data");
                        // An empty array still goes through refreshSchoolScenery and removes any
                        // existing rows.
                        if (null != ret_data) {
                            refreshSchoolScenery(ret_data);
                        }else{
                            refreshSchoolScenery(new JSONArray());
                        }
                    } catch (JSONException e) {
                    }
                }
            }

            // Failures are ignored here, with no log entry and no loading indicator to hide.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a focus request with method 0 for this school, using the user id and _schoolId, then
     * updates the icon from "ret_success" and shows any "ret_msg" as a toast.
     */
    private void sendFocus(){
        JsonObject json = new JsonObject();
        json.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        json.addProperty("type", 1);
        json.addProperty("focus_id", _schoolId);
        // The focus request numbers are sent as they are: method 0 here, method 1 in sendGetFocus,
        // and type 1 in both.
        json.addProperty("method", 0);
        // The "_" field carries the current time in milliseconds, so no two request bodies are
        // identical.
        json.addProperty("_",System.currentTimeMillis());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String rsp = response.body();
                Log.d("TT", "接受到网络返回: " + rsp);
                if(null != rsp && rsp.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(rsp);
                        String ret_msg = json.optString("ret_msg");
                        // optBoolean returns false when "ret_success" is missing, which shows the
                        // empty icon.
                        refreshFocusBt(json.optBoolean("ret_success"));
                        if( null != ret_msg && ret_msg.length() > 0 ) {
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

        });
    }

    /**
     * Same request as sendFocus but with method 1; only the icon is updated, and no message is
     * shown.
     */
    private void sendGetFocus(){
        JsonObject json = new JsonObject();
        json.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        json.addProperty("type", 1);
        json.addProperty("focus_id", _schoolId);
        // Only refeshDetailInfo calls this, after _schoolId has been read from the response.
        json.addProperty("method", 1);
        json.addProperty("_",System.currentTimeMillis());
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqFocus(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String rsp = response.body();
                Log.d("TT", "接受到网络返回: " + rsp);
                if(null != rsp && rsp.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(rsp);
                        refreshFocusBt(json.optBoolean("ret_success"));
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
     * Set inside refreshMajorList once a major response has been parsed, including an empty one.
     */
    private boolean _bSendSchoolOpenMajor = false;//是否已发送获取开设专业的请求，只有第一次需要发送

    /**
     * true shows the selector_collection2 drawable and false shows selector_collection, on the
     * same header view that backHome is bound to.
     */
    private void refreshFocusBt(boolean bFocus){
        if( bFocus ) {
            _right.setBackgroundResource(R.drawable.selector_collection2);
        }else{
            _right.setBackgroundResource(R.drawable.selector_collection);
        }
    }

    /**
     * Rebuilds tab 2 from scratch: it resets the static registry and the id map, groups majors by
     * "xueketype", then inflates one clickable header per group.
     */
    private void refreshMajorList(JSONArray data) {
        // Set before parsing, so even an empty result stops showTabWithPageIndex from requesting
        // again.
        _bSendSchoolOpenMajor = true;
        sMajorGroup._context = this;
        sMajorGroup.clear();
        // The map is static and is cleared here, so only this response's majors can be opened from
        // the list.
        _schoolOpenMajorMap.clear();//先清除

        for(int i=0;i<data.length();i++){
            JSONObject item = data.optJSONObject(i);
            if( null != item ) {
                String group = item.optString("xueketype");//类型名称
                String majorName = item.optString("major_name");
                String year = item.optString("year");
                // optInt returns -1 when "id" is missing or cannot be read as a number, so such
                // majors are listed but have no entry in the id map.
                int id = item.optInt("id",-1);

                // Entries with an empty group or an empty major name are skipped completely.
                if( null != group && null != majorName && group.length() > 0 && majorName.length() > 0) {
                    sMajorGroup.push(group, majorName, year);
                    // When two entries share a name, the later positive id replaces the earlier
                    // one in the map.
                    if (id>0)
                    _schoolOpenMajorMap.put(majorName,id);
                }
            }
        }
        // Clears old group headers before adding new ones, because sMajorGroup.clear only resets
        // the registry.
        _tabPages.get(2).removeAllViews();
        // Groups appear in HashMap iteration order, not in the order the server sent them.
        for(String groupName : sMajorGroup.sAllGroups.keySet()){
            LinearLayout group = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.schooldetail_point_item_title, null);
            View viewBt = group.findViewById(R.id.bt);
            // The group name goes into the tag so that the shared click handler can find its
            // registry entry.
            viewBt.setTag(groupName);
            viewBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sMajorGroup.onClickGroup(view.getTag().toString());
                }
            });
            // pushView must run before any click, because it sets the view and the open flag that
            // onClickGroup needs.
            sMajorGroup.pushView(groupName, group);
            _tabPages.get(2).addView(group);
        }
    }

    /**
     * Fills up to four school score rows from the array, then blanks the rest; setting the flag
     * first allows later spinner changes to trigger requests.
     */
    private void refreshSchoolLqScore(JSONArray data) {
        _bSendGetScorelLine = true;
        // Each row gets cells 0, 1, 2 and 3 for year, max, min and avg, and cell 5 for batch.
        sSchoolLqScoreLine line1 = new sSchoolLqScoreLine(_schoolPointLine1.get(0), _schoolPointLine1.get(1), _schoolPointLine1.get(2), _schoolPointLine1.get(3), _schoolPointLine1.get(5));
        sSchoolLqScoreLine line2 = new sSchoolLqScoreLine(_schoolPointLine2.get(0), _schoolPointLine2.get(1), _schoolPointLine2.get(2), _schoolPointLine2.get(3), _schoolPointLine2.get(5));
        sSchoolLqScoreLine line3 = new sSchoolLqScoreLine(_schoolPointLine3.get(0), _schoolPointLine3.get(1), _schoolPointLine3.get(2), _schoolPointLine3.get(3), _schoolPointLine3.get(5));
        sSchoolLqScoreLine line4 = new sSchoolLqScoreLine(_schoolPointLine4.get(0), _schoolPointLine4.get(1), _schoolPointLine4.get(2), _schoolPointLine4.get(3), _schoolPointLine4.get(5));
        List<sSchoolLqScoreLine> allLines = new ArrayList<>();
        allLines.add(line1);
        allLines.add(line2);
        allLines.add(line3);
        allLines.add(line4);

        int i = 0;
        // Example: with 2 entries, rows 1 and 2 are filled and i ends at 2; with 6 entries, only
        // the first four are used.
        for (; i < data.length() && i < allLines.size(); ++i) {
            sSchoolLqScoreLine line = allLines.get(i);
            JSONObject json = data.optJSONObject(i);
            line.parse(json);//向页面控件中填数据
        }

        // The "no data" label depends on the array length, not on how many rows parsed.
        if( data.length() > 0 ){
            _scoreNoData1.setVisibility(View.INVISIBLE);
        }else{
            _scoreNoData1.setVisibility(View.VISIBLE);
        }

        // Continues from where the fill loop stopped; for example, i = 2 blanks rows 3 and 4.
        for (; i < 4 && i < allLines.size(); ++i) {
            sSchoolLqScoreLine line = allLines.get(i);
            line.parse(null);
        }
    }

    /**
     * Stores the array for onResume, fills up to four major rows, then hides rows depending on
     * data and login state.
     */
    private void refreshMajorLqScore(JSONArray data) {
        // Keeps the reference even when the array is empty, so onResume redraws the current
        // result.
        _allMajorScore = data;
        sMajorLqScoreLine line1 = new sMajorLqScoreLine(_majorPointLine1.get(0), _majorPointLine1.get(1), _majorPointLine1.get(2), _majorPointLine1.get(3));
        sMajorLqScoreLine line2 = new sMajorLqScoreLine(_majorPointLine2.get(0), _majorPointLine2.get(1), _majorPointLine2.get(2), _majorPointLine2.get(3));
        sMajorLqScoreLine line3 = new sMajorLqScoreLine(_majorPointLine3.get(0), _majorPointLine3.get(1), _majorPointLine3.get(2), _majorPointLine3.get(3));
        sMajorLqScoreLine line4 = new sMajorLqScoreLine(_majorPointLine4.get(0), _majorPointLine4.get(1), _majorPointLine4.get(2), _majorPointLine4.get(3));
        List<sMajorLqScoreLine> allLines = new ArrayList<>();
        allLines.add(line1);
        allLines.add(line2);
        allLines.add(line3);
        allLines.add(line4);

        int i = 0;
        for (; i < data.length() && i < allLines.size(); ++i) {
            sMajorLqScoreLine line = allLines.get(i);
            JSONObject json = data.optJSONObject(i);
            line.parse(json);
        }

        // With data and no login, the rows are first filled and then all hidden by the blanking
        // loop, and the login overlay is shown instead.
        if( data.length() > 0 ){
            if(DataManager.shareInstance().isLogin()){
                _majorScoreCheckLogin.setVisibility(View.INVISIBLE);
            }else{
                // Example: 3 entries while logged out leaves i at 3 after filling, and resetting
                // it to 0 blanks all four rows.
                _majorScoreCheckLogin.setVisibility(View.VISIBLE);
                //未登录时隐藏所有行
                i = 0;
            }
            _scoreNoData2.setVisibility(View.INVISIBLE);
        }else{
            _scoreNoData2.setVisibility(View.VISIBLE);
            _majorScoreCheckLogin.setVisibility(View.INVISIBLE);
        }

        // Blanks every row from i onward, which means rows past the data, or all rows when logged
        // out.
        for (; i < 4 && i < allLines.size(); ++i) {
            sMajorLqScoreLine line = allLines.get(i);
            line.parse(null);
        }
    }

    /**
     * Spinner changes are ignored until the first school score response has arrived, and then only
     * the table that matches the changed spinner is fetched again.
     */
    private void onScoreLineConditionChanged(boolean isSchool) {
        // The major spinners check the school flag too, so if the school request never succeeded,
        // major filter changes send nothing.
        if( _bSendGetScorelLine ) {
            if (isSchool) {
                sendGetSchoolLqScore();//查看学校分数信息改变
            } else {
                sendGetMajorLqScore();//查看专业分数信息改变
            }
        }
    }

    /**
     * Copies each non-empty field from the detail response into the header and the first tab; an
     * empty or missing field leaves the layout's default text. It then reads the school id and
     * asks for the focus state.
     */
    private void refeshDetailInfo(JSONObject json) {
        String schoolName = json.optString("SchoolName");
        // The school name becomes both the header text and the title later passed to the
        // major-score and website screens.
        if( null != schoolName && schoolName.length() > 0 ) {
            //二级界面的学校名称
            ((TextView) _schoolBaseInfo.findViewById(R.id.schoolName)).setText(schoolName);
            _headBarTitle.setText(schoolName);
        }

        String schoolType = json.optString("Type");
        if( null != schoolType && schoolType.length() > 0 ){
            ((TextView) _schoolBaseInfo.findViewById(R.id.schoolType)).setText(schoolType);
        }

        String degree = json.optString("Degree");
        if( null != degree && degree.length() > 0 ){
            ((TextView) _schoolBaseInfo.findViewById(R.id.schoolDegree)).setText(degree);
        }

        String location = json.optString("Dependency");
        if( null != location && location.length() > 0 ){
            ((TextView) _schoolBaseInfo.findViewById(R.id.schoolLocation)).setText(location);
        }

        // Levels is split on commas, and the flags depend on exact tokens; for example "985,211"
        // shows both flags, "211" hides the 985 flag, and " 211" with a space matches neither.
        String levels = json.optString("Levels");
        if( null != levels && levels.length() > 0 ){
            // If Levels is empty, both flags keep their layout visibility.
            List<String> levelList = Arrays.asList(levels.split(","));
            if(levelList.contains("211")){
                _schoolBaseInfo.findViewById(R.id.flag211).setVisibility(View.VISIBLE);
            }else {
                _schoolBaseInfo.findViewById(R.id.flag211).setVisibility(View.GONE);
            }
            if(levelList.contains("985")){
                _schoolBaseInfo.findViewById(R.id.flag985).setVisibility(View.VISIBLE);
            }else {
                _schoolBaseInfo.findViewById(R.id.flag985).setVisibility(View.GONE);
            }
        }

        // The badge path is turned into a full URL by NetManager; the placeholder shows until
        // Glide finishes loading.
        String logoPath = json.optString("SchoolBadge");
        if( null != logoPath && logoPath.length() > 0){
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_school_icon);//校标的默认图
            // Glide.with on a view ties the load to that view's lifecycle.
            Glide.with(_schoolBaseInfo)
                    .load(NetManager.shareInstance().getFullUrl(logoPath))
                    .apply(options)
                    .into((ImageView)_schoolBaseInfo.findViewById(R.id.logo));
        }

        //第一个table界面
        {
            // Only an exact match with the literal below gives the first label; any other
            // non-empty value gives the second.
            String nature = json.optString("Nature");
            if( null != nature && nature.length() > 0 ){
                if( nature.equals("公办") ){
                    _schoolType.setText("公立大学");
                }else{
                    _schoolType.setText("私立大学");
                }
            }


            String foundTime = json.optString("CreateYear");
            if( null != foundTime && foundTime.length() > 0 ){
                _schoolFoundTime.setText(foundTime);
            }

            String mostPoint = json.optString("Impo_number");
            if( null != mostPoint && mostPoint.length() > 0 ){
                _schoolMostPoint.setText(mostPoint);
            }

            String ysNumber = json.optString("Acad_number");
            if( null != ysNumber && ysNumber.length() > 0 ){
                _schoolYsNum.setText(ysNumber);
            }

            String ssd = json.optString("MasterDegree");
            if( null != ssd && ssd.length() > 0 ){
                _schoolSsd.setText(ssd);
            }

            String bsd = json.optString("DoctoralDegree");
            if( null != bsd && bsd.length() > 0 ){
                _schoolBsd.setText(bsd);
            }

            // The HTML is converted to plain text once for storage, then converted again for
            // display, so the stored copy used by viewDetail no longer carries tags.
            String detailText = json.optString("CampusIntroduction");
            if( null != detailText && detailText.length() > 0 ){
                // For example, "<p>A &amp; B</p>" is stored as "A & B".
                _detailTextSchoolInfo = Html.fromHtml(detailText).toString();
                _schoolDetailText.setText(Html.fromHtml(_detailTextSchoolInfo));
            }

            String tuitionStandard = json.optString("ChargeStandard");
            if( null != tuitionStandard && tuitionStandard.length() > 0 ){
                // The fee and lodging fields below follow the same two-step conversion as the
                // introduction.
                _detailTextPirce = Html.fromHtml(tuitionStandard).toString();
                _tuitionStandardText.setText(Html.fromHtml(_detailTextPirce));
            }

            String eatStandard = json.optString("Conditions");
            if( null != eatStandard && eatStandard.length() > 0 ) {
                _detailTextEat = Html.fromHtml(eatStandard).toString();

                _conditionOfLodgingText.setText(Html.fromHtml(_detailTextEat));
            }


            // The URL is kept in the view's tag, and the click handler reads it from there rather
            // than from this local variable.
            String url = json.optString("Url");//跳转学校
            if( null != url && url.length() > 0 ){
                _schoolUrl.setText(url);
                _schoolUrl.setTag(url);
                _schoolUrl.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                // The handler checks the tag again and opens the site only when it is non-empty.
                _schoolUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = view.getTag().toString();
                        if( null != url && url.length() > 0 ){
                            showSchoolIndexPage(url);
                        }
                    }
                });
            }

            String tel = json.optString("Tel");
            if( null != tel && tel.length() > 0 ){
                _schoolTel.setText(tel);
            }


        }
        // Must be set before sendGetFocus, which reads _schoolId when it builds its request.
        _schoolId = json.optInt("id",-1);

        sendGetFocus();
    }

    /**
     * Opens the school site in the news detail screen, trimming surrounding spaces from the URL.
     */
    private void showSchoolIndexPage(String url){
        //打开大学网站
        Intent it = new Intent(this, NewsDetailActivity.class);
        it.putExtra("url", url.trim());
        // Passes the header text as a CharSequence, which is the school name once the details have
        // loaded.
        it.putExtra("title", _headBarTitle.getText());//title就默认大学名
        startActivity(it);
    }

    /**
     * Lays out scenery images three per row and hides the unused cells of the last row; the tab is
     * cleared first, so each call replaces the previous content.
     */
    private void refreshSchoolScenery(JSONArray array){
        _tabPages.get(3).removeAllViews();
        // Example: 7 items give rows starting at 0, 3 and 6, and the last row shows one image and
        // hides two cells.
        for(int i=0;i < array.length();i+=3){
            //布局
            View row = LayoutInflater.from(this).inflate(R.layout.schooldetail_scenery_item, null);
            RelativeLayout item1 = row.findViewById(R.id.item1);
            RelativeLayout item2 = row.findViewById(R.id.item2);
            RelativeLayout item3 = row.findViewById(R.id.item3);
            ImageView pic1 = row.findViewById(R.id.pic1);
            ImageView pic2 = row.findViewById(R.id.pic2);
            ImageView pic3 = row.findViewById(R.id.pic3);
            TextView name1 = row.findViewById(R.id.name1);
            TextView name2 = row.findViewById(R.id.name2);
            TextView name3 = row.findViewById(R.id.name3);

            RelativeLayout[] items = {item1, item2, item3};
            ImageView[] pics = {pic1, pic2, pic3};
            TextView[] names = {name1, name2, name3};

            // j is declared outside the loop so that the hiding loop can start where filling
            // stopped.
            int j = 0;
            for (; j < 3; ++j) {
                int arrayIndex = i + j;
                // The last row breaks early once the array runs out, leaving j at the number of
                // filled cells.
                if( arrayIndex >= array.length() ){
                    break;
                }

                JSONObject item = array.optJSONObject(arrayIndex);
                if( null != item ){
                    String picPath = item.optString("Src");//url
                    if( null != picPath ){
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.default_school_scenery);                                            //glide根据url加载图片
                        // Each image gets the scenery placeholder and corners rounded with radius
                        // 45 and margin 0, loaded through a URL built by NetManager.
                        Glide.with(row).load(NetManager.shareInstance().getFullUrl(picPath))
                                .apply(options)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(45, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .into(pics[j]);//把图片放到对应的控件
                    }

                    String title = item.optString("Title");
                    if( null != title ){
                        names[j].setText(title);
                    }
                }
            }
            // Hides leftover cells as INVISIBLE, which keeps the remaining cells in their
            // positions; a null array item leaves its cell visible but without an image or a
            // title.
            for( ; j < 3; ++j ){
                items[j].setVisibility(View.INVISIBLE);
            }

            // Each row fills the tab's width, and a top margin from the y20 dimension separates
            // the rows.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int)(this.getResources().getDimension(R.dimen.y20));//设置上边距
            _tabPages.get(3).addView(row, params);//把这一行的元素放到相应的父控件中

        }

    }

    /**
     * Requests the school's detail record and passes the first element of "ret_data" to
     * refeshDetailInfo; an empty array or a parse error leaves the screen at its defaults.
     */
    private void getSchoolDetailInfo(String schoolCode){
        JsonObject json = new JsonObject();
        json.addProperty("SchoolCode", schoolCode);
        Tool.showLoading(this);
        // A null body from a non-success HTTP response only hides the loading indicator.
        NetManager.shareInstance().sendReqGetSchoolDetailInfo(json, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String rsp = response.body();
                Log.d("TT", "接受到网络返回: " + rsp);
                if (null != rsp && rsp.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(rsp);
                        JSONArray ret_data = json.getJSONArray("ret_data");
                        if (null != ret_data && ret_data.length() > 0) {
                            // getJSONObject throws if the first element is not an object, which is
                            // caught and printed; the null check after it can never fail.
                            JSONObject retJsonInfo = ret_data.getJSONObject(0);
                            if(retJsonInfo != null) {
                                refeshDetailInfo(retJsonInfo);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
}
