/*
 * Finds schools either by a typed name or by filter conditions picked on four tabs: province,
 * school type, level and degree. Tapping a tab opens a pop-up grid of options built from string
 * array resources; confirming stores the ticked values in that tab's condition list and reruns the
 * filtered search. Both searches post JSON through NetManager, clear _listSchoolData, refill it
 * from the response's ret_data array and refresh the list, whose adapter holds that same list
 * object. Tab and option state live in static members of sSearchSchoolBt and
 * sSearchSchoolConditionItem, which the code clears before pushing new entries.
 */
package com.rennolix.volunteer.moudule_home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.CommonUtils;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchSchoolActivity extends BaseActivity {

    @BindView(R.id.popDlg)
    FrameLayout _popDlg;
    @BindView(R.id.listSchool)
    RecyclerView _listSchool;
    @BindView(R.id.inputSchoolName)
    EditText _inputSchoolName;
    @BindView(R.id.popContent)
    LinearLayout _popContent;

    /**
     * These three lists are indexed alike: entry i of each belongs to tab i, and initView bundles
     * them into one sSearchSchoolBt per tab.
     */
    @BindViews({R.id.chose1, R.id.chose2, R.id.chose3, R.id.chose4})
    List<ImageView> _listChoseState;
    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    List<TextView> _listTitle;
    @BindViews({R.id.flag1, R.id.flag2, R.id.flag3, R.id.flag4})
    List<ImageView> _listChoseFlag;

    /**
     * Shared by reference with MyRecyclerAdapter, so the search callbacks change this list in
     * place with clear and add; assigning a new list here would leave the adapter showing the old
     * rows.
     */
    private List<JSONObject> _listSchoolData = new ArrayList<>();

    /**
     * Ticked option strings for each tab; an empty list means that field is not filtered.
     * onClickPopDlgSureBt replaces the whole list with the confirmed selection.
     */
    private List<String> _conditonLocation = new ArrayList<>();
    private List<String> _conditonSchoolType = new ArrayList<>();
    private List<String> _conditonSchoolLevel = new ArrayList<>();
    private List<String> _conditonGrade = new ArrayList<>();

    /**
     * Builds the filter request from the four condition lists, adding a key only when its list has
     * values, so with nothing picked the request is an empty object.
     */
    private void getSearchSchoolCondition() {
        JsonObject jsonDataObject = new JsonObject();
        // A selection that contains 所有 leaves Province out of the request, so picking it acts the
        // same as picking nothing; Type below follows the same rule.
        if (_conditonLocation.contains("所有") == false && _conditonLocation.size() > 0) {
            JsonArray jsonArray = NetManager.shareInstance().listToJsonArray(_conditonLocation);
            jsonDataObject.add("Province", jsonArray);
        }

        if (_conditonSchoolType.contains("所有") == false && _conditonSchoolType.size() > 0) {
            JsonArray jsonArray = NetManager.shareInstance().listToJsonArray(_conditonSchoolType);
            jsonDataObject.add("Type", jsonArray);
        }

        // Level is not always sent as picked: any two or more picks collapse into the single entry
        // "211,985", while exactly one pick is sent as is. For example, picks [985, 211] become
        // ["211,985"].
        if (_conditonSchoolLevel.size() > 0) {
            if (_conditonSchoolLevel.size() >= 2) {
                JsonArray jsonArray = new JsonArray();
                jsonArray.add("211,985");
                jsonDataObject.add("Level", jsonArray);
            } else {
                JsonArray jsonArray = NetManager.shareInstance().listToJsonArray(_conditonSchoolLevel);
                jsonDataObject.add("Level", jsonArray);
            }
        }

        if (_conditonGrade.size() > 0) {
            JsonArray jsonArray = NetManager.shareInstance().listToJsonArray(_conditonGrade);
            jsonDataObject.add("Degree", jsonArray);
        }

        // The loading indicator is hidden again in both callbacks, including the early return on
        // an empty body.
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqSearchSchoolWithConditon(jsonDataObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String result = response.body();
                Log.d("TT", "接受到网络返回: " + result);
                Tool.hideLoading();
                // Retrofit's body() is null for a non-2xx response; a null or empty body leaves
                // the current rows untouched.
                if (result == null || result.length() <= 0) {
                    return;
                }
                // If the body is not a JSON object, the exception is thrown before clear, so the
                // previous rows stay on screen.
                try {
                    JSONObject jsonResult = new JSONObject(result);
                    // optJSONArray gives null when ret_data is missing or not an array; the list
                    // then stays cleared and the refresh shows no rows.
                    JSONArray jsonData = jsonResult.optJSONArray("ret_data");
                    _listSchoolData.clear();
                    if (jsonData != null) {
                        for (int i = 0; i < jsonData.length(); i++) {
                            JSONObject jsonObject = jsonData.getJSONObject(i);
                            _listSchoolData.add(jsonObject);
                        }
                    }
                    refreshSchoolList();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Tool.hideLoading();
                Log.d("TT", "网络请求解析错误");
            }
        });
    }

    /**
     * Name search: does nothing when the field is empty; otherwise it sends the text as
     * SchoolName. It fills the same shared list as the filter search, so whichever response
     * arrives last decides what is shown.
     */
    private void getSchoolListWithText() {
        if (_inputSchoolName.getText().length() > 0) {
            JsonObject jsonDataObject = new JsonObject();
            jsonDataObject.addProperty("SchoolName", _inputSchoolName.getText().toString());
            Tool.showLoading(this);
            NetManager.shareInstance().sendReqSearchSchoolWithText(jsonDataObject, new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String result = response.body();
                    Log.d("TT", "接受到网络返回: " + result);
                    Tool.hideLoading();
                    if (result == null || result.length() <= 0) {
                        return;
                    }
                    try {
                        JSONObject jsonResult = new JSONObject(result);
                        JSONArray jsonData = jsonResult.optJSONArray("ret_data");
                        _listSchoolData.clear();
                        if (jsonData != null) {
                            for (int i = 0; i < jsonData.length(); i++) {
                                JSONObject jsonObject = jsonData.getJSONObject(i);
                                _listSchoolData.add(jsonObject);
                            }
                        }
                        refreshSchoolList();
                    } catch (JSONException e) {
                        e.printStackTrace();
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

    @OnClick(R.id.backHome)
    void backHome(View v) {
        finish();
    }

    /**
     * Confirms the pop-up: takes every option currently ticked and stores it as the condition for
     * the tab that opened the pop-up, then closes it and queries again with all four conditions.
     */
    @OnClick(R.id.sureBt)
    void onClickPopDlgSureBt(View v) {
        List<String> data = sSearchSchoolConditionItem.getAllConditons();
        String s = "";
        for (int i = 0; i < data.size(); i++) {
            s += " " + data.get(i);
        }
        Log.d("tag", "选中的内容：" + s);

        // The list from getAllConditons becomes the condition itself; showPopDlgWithTabIndex later
        // reads it back to pre-tick options when that tab reopens.
        switch (sSearchSchoolBt.sNowChoseIndex) {
            case 0:
                _conditonLocation = data;
                break;
            case 1:
                _conditonSchoolType = data;
                break;
            case 2:
                _conditonSchoolLevel = data;
                break;
            case 3:
                _conditonGrade = data;
                break;
        }
        hidePopDlg();
        getSearchSchoolCondition();
    }

    @OnClick(R.id.searchBt)
    void onSearch(View v) {
        getSchoolListWithText();
    }

    /**
     * Maps the tapped button to a tab index from 0 to 3; the pop-up opens only when setChose
     * returns true for that index.
     */
    @OnClick({R.id.tabBt1, R.id.tabBt2, R.id.tabBt3, R.id.tabBt4})
    void onClickTab(View v) {
        // -1 can only remain for an id outside the four bound here, and then no pop-up case
        // matches.
        int tabIndex = -1;
        switch (v.getId()) {
            case R.id.tabBt1:
                tabIndex = 0;
                break;
            case R.id.tabBt2:
                tabIndex = 1;
                break;
            case R.id.tabBt3:
                tabIndex = 2;
                break;
            case R.id.tabBt4:
                tabIndex = 3;
                break;
        }
        if (sSearchSchoolBt.setChose(tabIndex)) {
            showPopDlgWithTabIndex(tabIndex);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.searchschool_activity);
        ButterKnife.bind(this);

        sSearchSchoolBt._res = getResources();
        // The tab registry is static, so it is cleared first and then gets exactly four entries,
        // one per tab in index order.
        sSearchSchoolBt.clear();
        for (int i = 0; i < 4; i++) {
            ImageView chose = _listChoseState.get(i);
            TextView title = _listTitle.get(i);
            ImageView arrow = _listChoseFlag.get(i);
            sSearchSchoolBt tempItem = new sSearchSchoolBt(chose, title, arrow);
            sSearchSchoolBt.push(tempItem);
        }

        hidePopDlg();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _listSchool.setLayoutManager(layoutManager);
        // The adapter gets _listSchoolData itself, so it sees every later clear and add once
        // notifyDataSetChanged is called.
        MyRecyclerAdapter schoolAdapter = new MyRecyclerAdapter(this, _listSchoolData);
        _listSchool.setAdapter(schoolAdapter);
        _listSchool.setItemAnimator(new DefaultItemAnimator());

        // First load with all four conditions empty, which sends an empty filter object.
        getSearchSchoolCondition();

        _inputSchoolName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's search action, runs the name search, hides the keyboard and
                // empties the field. getSchoolListWithText reads the text before setText("")
                // clears it, so the query still carries the typed name.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (_inputSchoolName.getText().length() > 0) {
                        getSchoolListWithText();

                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(_inputSchoolName.getWindowToken(), 0);
                        }
                        _inputSchoolName.setText("");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Scrolls to the top so a new result set starts at its first row.
     */
    private void refreshSchoolList() {
        _listSchool.getAdapter().notifyDataSetChanged();
        _listSchool.scrollToPosition(0);
    }

    /**
     * INVISIBLE keeps the pop-up's space in the layout, unlike GONE. The tab state is also reset
     * through cancleAll.
     */
    private void hidePopDlg() {
        _popDlg.setVisibility(View.INVISIBLE);
        sSearchSchoolBt.cancleAll();
    }

    private void showPopDlgWithTabIndex(int index) {
        _popDlg.setVisibility(View.VISIBLE);

        // Starts empty, so an index outside 0 to 3 builds no rows and chosedData stays an empty
        // list.
        String[] allItems = new String[0];
        List<String> chosedData = new ArrayList<>();
        switch (index) {
            case 0:
                allItems = getResources().getStringArray(R.array.allProvince);
                // chosedData is the tab's live condition list; here it is only read, to pre-tick
                // options already selected.
                chosedData = _conditonLocation;
                break;
            case 1:
                allItems = getResources().getStringArray(R.array.allSchoolType);
                chosedData = _conditonSchoolType;
                break;
            case 2:
                allItems = getResources().getStringArray(R.array.allSchoolLevel);
                chosedData = _conditonSchoolLevel;
                break;
            case 3:
                allItems = getResources().getStringArray(R.array.allGrade);
                chosedData = _conditonGrade;
                break;
        }
        _popContent.removeAllViews();

        // Options are laid out five per row, and dividing by 5.0 keeps the partial last row. For
        // example, 34 options give ceil(6.8) = 7 rows, the last one holding 4 options.
        int allItemLine = (int) Math.ceil(allItems.length / 5.0);
        sSearchSchoolConditionItem._res = getResources();
        // The option registry is static and is cleared every time the pop-up opens, before this
        // grid's options are pushed.
        sSearchSchoolConditionItem.clear();
        for (int i = 0; i < allItemLine; i++) {
            // With a null parent, the row root's layout_ attributes are dropped, and addView gives
            // the row the container's default params.
            View rowItem = LayoutInflater.from(this).inflate(R.layout.searchschoolpopitem_include, null);

            int[] textViewArray = new int[]{R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5};
            int[] chooseViewArray = new int[]{R.id.chose1, R.id.chose2, R.id.chose3, R.id.chose4, R.id.chose5};
            int n;
            for (n = 0; n < 5; n++) {
                // curIndex is the option's position in allItems; it is stored as the tick view's
                // tag and read back by the click listener.
                int curIndex = i * 5 + n;
                // Breaking here leaves n at the first unused slot, where the next loop picks up.
                if (curIndex >= allItems.length) {
                    break;
                }
                TextView txtView = rowItem.findViewById(textViewArray[n]);
                if (txtView != null) {
                    txtView.setText(allItems[curIndex]);
                }
                ImageView chooseView = rowItem.findViewById(chooseViewArray[n]);
                if (chooseView != null && txtView != null) {
                    chooseView.setTag(curIndex);
                    chooseView.setOnClickListener(_onClickPopDlgCondtionItem);
                    sSearchSchoolConditionItem tempItem = new sSearchSchoolConditionItem(chooseView, txtView);
                    // Pre-ticks an option only if its exact string is already in the tab's
                    // condition list.
                    if (chosedData.contains(allItems[curIndex])) {
                        tempItem.setChose(true);
                    }
                    sSearchSchoolConditionItem.push(tempItem);
                }
            }
            // Hide the unused slots of the last row
            for (; n < 5; n++) {
                TextView txtView = rowItem.findViewById(textViewArray[n]);
                if (txtView != null) {
                    txtView.setVisibility(View.INVISIBLE);
                }
                ImageView chooseView = rowItem.findViewById(chooseViewArray[n]);
                if (chooseView != null) {
                    chooseView.setVisibility(View.INVISIBLE);
                }
            }
            _popContent.addView(rowItem);
        }
    }

    /**
     * On the first two tabs (province and school type), option 0 excludes the others: ticking 0
     * clears all other ticks, and ticking any other option unticks 0. On the level and degree
     * tabs, options are toggled with no such rule.
     */
    private View.OnClickListener _onClickPopDlgCondtionItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set from an int, so its string form parses back to the same index.
            int index = Integer.parseInt(v.getTag().toString());
            sSearchSchoolConditionItem.clickWithIndex(index);

            if (index == 0 && sSearchSchoolConditionItem.checkButtonIsChose(0)) {
                if (sSearchSchoolBt.sNowChoseIndex == 0 || sSearchSchoolBt.sNowChoseIndex == 1) {
                    // Every tick is cleared, and then option 0 is clicked again so it is the only
                    // option left ticked.
                    sSearchSchoolConditionItem.cancleAllButton();
                    sSearchSchoolConditionItem.clickWithIndex(0);
                }
            }
            if (index != 0 && sSearchSchoolConditionItem.checkButtonIsChose(index)) {
                if (sSearchSchoolConditionItem.checkButtonIsChose(index)) {
                    if (sSearchSchoolBt.sNowChoseIndex == 0 || sSearchSchoolBt.sNowChoseIndex == 1) {
                        sSearchSchoolConditionItem.setChoseWithIndex(0, false);
                    }
                }
            }
        }
    };

    /**
     * Static nested adapter for search results. It keeps its own Context for Glide image loads and
     * for starting the detail screen, and it reads each row straight from the JSON objects in the
     * shared list.
     */
    public static class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyViewHolder> {

        private Context mContext;
        private LayoutInflater inflater;
        private List<JSONObject> mDatas;

        public MyRecyclerAdapter(Context mContext, List<JSONObject> data) {
            this.mContext = mContext;
            inflater = LayoutInflater.from(this.mContext);
            mDatas = data;
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            JSONObject itemData = mDatas.get(position);
            try {
                if (itemData.has("SchoolName")) {
                    holder.schoolName.setText(itemData.getString("SchoolName"));
                }
                if (itemData.has("Type")) {
                    holder.schoolType.setText(itemData.getString("Type"));
                }
                if (itemData.has("Degree")) {
                    holder.schoolDegree.setText(itemData.getString("Degree"));
                }
                if (itemData.has("Dependency")) {
                    holder.schoolLocation.setText(itemData.getString("Dependency"));
                }
                // Levels is split on commas and each badge needs an exact token match, so
                // "211,985" shows both badges and "2110" shows neither.
                if (itemData.has("Levels")) {
                    String levels = itemData.getString("Levels");
                    List<String> tempList = Arrays.asList(levels.split(","));
                    if (tempList.contains("211")) {
                        holder.flag211.setVisibility(View.VISIBLE);
                    } else {
                        holder.flag211.setVisibility(View.GONE);
                    }
                    if (tempList.contains("985")) {
                        holder.flag985.setVisibility(View.VISIBLE);
                    } else {
                        holder.flag985.setVisibility(View.GONE);
                    }
                }
                // optString returns an empty string, not null, for a missing key, so the length
                // check is what skips the image load; the placeholder shows while a badge image
                // loads.
                String logoUrl = itemData.optString("SchoolBadge");
                if (logoUrl != null && logoUrl.length() > 0) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.default_school_icon);
                    Glide.with(mContext).load(NetManager.shareInstance().getFullUrl(logoUrl)).apply(options).into(holder.logo);
                }
                String schoolCode = itemData.optString("SchoolCode");
                // With a code, tapping the row opens SchoolDetailActivity with it as the
                // SchoolCode extra; without one, the listener is set to null so a recycled row
                // cannot open another school's details.
                if (schoolCode != null && schoolCode.length() > 0) {
                    holder.schoolBt.setTag(schoolCode);
                    holder.schoolBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The code is read from the view's tag at click time, so it is the
                            // value stored by the latest bind of this row.
                            final String code = v.getTag().toString();
                            Log.d("11","SchoolCode="+code);
                            if (!CommonUtils.isFastDoubleClick2()) {
                                Intent i = new Intent(mContext, SchoolDetailActivity.class);
                                i.putExtra("SchoolCode",code);
                                mContext.startActivity(i);
                            }
                        }
                    });
                } else {
                    holder.schoolBt.setOnClickListener(null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.searchschool_schoolitem, parent,
                    false);

            return new MyViewHolder(view);
        }

        /**
         * Holds the item views found once per inflated row, so onBindViewHolder only fills them
         * in.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView logo;
            ImageView flag211;
            ImageView flag985;
            TextView schoolName;
            TextView schoolType;
            TextView schoolDegree;
            TextView schoolLocation;
            View schoolBt;

            public MyViewHolder(View view) {
                super(view);
                logo = view.findViewById(R.id.logo);
                flag211 = view.findViewById(R.id.flag211);
                flag985 = view.findViewById(R.id.flag985);
                schoolName = view.findViewById(R.id.schoolName);
                schoolType = view.findViewById(R.id.schoolType);
                schoolDegree = view.findViewById(R.id.schoolDegree);
                schoolLocation = view.findViewById(R.id.schoolLocation);
                schoolBt = view.findViewById(R.id.schoolBt);
            }
        }
    }
}
