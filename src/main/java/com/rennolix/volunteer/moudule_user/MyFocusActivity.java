/*
 * Shows the signed-in user's followed items of one kind (schools, majors, jobs or Q&A) in one
 * RecyclerView, with the kind taken from the "type" intent extra. initView binds the views, reads
 * the extras and calls refresh. refresh starts the matching get request and installs an adapter
 * for that kind. Each get posts the user's uid to sendReqGetFocusList with a numeric list code; a
 * non-empty reply's "ret_data" array goes to a refresh method that fills the adapter, shows or
 * hides the no-data flag and notifies the list. The refresh methods cast whatever adapter the list
 * holds, so the adapter for the current kind must be installed before a reply is handled. Only the
 * Q&A kind shows the four-tab bar, and each tab tap reloads through showTabWithIndex.
 */
package com.rennolix.volunteer.moudule_user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_home.JobDqDetailActivity;
import com.rennolix.volunteer.moudule_home.MajorInfoActivity;
import com.rennolix.volunteer.moudule_home.SearchSchoolActivity;
import com.rennolix.volunteer.moudule_qa.QAFragmentAdapter;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFocusActivity extends BaseActivity {
    /**
     * Values of the "type" extra kept in _page; refresh switches on them, and any other value
     * sends no request, installs no adapter and hides the tab bar.
     */
    public static final int Page_School = 1; // 我的关注--》院校
    public static final int Page_Major = 2; // 我的关注--》专业
    public static final int Page_Job = 3; // 我的关注--》职业
    public static final int Page_Ask = 4; // 我的关注--》问答
    /**
     * Q&A sub-list code, set by showTabWithIndex. getQa sends it plus 5, so codes 0..3 go out as
     * 5..8.
     */
    private int _currentTabPage = 0;

    @BindView(R.id.contenList)
    RecyclerView _contenList;
    @BindView(R.id.tabBox)
    View _tabBox;
    @BindView(R.id.flagNoData)
    View _flagNoData;
    /**
     * Buttons and underlines are matched by index: showTabWithIndex colors button i and shows line
     * i, so both lists must keep tabBt1..4 and tabLine1..4 in the same order.
     */
    @BindViews({R.id.tabBt1, R.id.tabBt2, R.id.tabBt3, R.id.tabBt4})
    List<TextView> _tabBts;
    @BindViews({R.id.tabLine1, R.id.tabLine2, R.id.tabLine3, R.id.tabLine4})
    List<View> _tabLines;

    /**
     * Kind of list on screen, read once in initView from the "type" extra; it defaults to 1, so an
     * intent with no extra shows schools.
     */
    private int _page = 0;
    /**
     * Rows for the school list. getSchool clears and refills this list in place, and refreshSchool
     * reads only its size before notifying the school adapter, which was built with this list.
     */
    private List<JSONObject> _listSchoolData = new ArrayList<>();

    /**
     * Maps the buttons in order to tab indices 0..3; a click from any other id does nothing.
     */
    @OnClick({R.id.tabBt1, R.id.tabBt2, R.id.tabBt3, R.id.tabBt4})
    void onClickTab(View v) {
        switch (v.getId()) {
            case R.id.tabBt1:
                showTabWithIndex(0);
                break;
            case R.id.tabBt2:
                showTabWithIndex(1);
                break;
            case R.id.tabBt3:
                showTabWithIndex(2);
                break;
            case R.id.tabBt4:
                showTabWithIndex(3);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_my_focus);
        ButterKnife.bind(this);

        _contenList.setLayoutManager(new LinearLayoutManager(this));
        _contenList.addItemDecoration(new SpaceItemDecoration(10));

        // A missing "type" extra gives 1 (schools); "tabPage" is used only for the Q&A kind.
        _page = getIntent().getIntExtra("type", 1);
        int tabPage = getIntent().getIntExtra("tabPage", 0);

        // Code 1 is the code for tab index 0, so a Q&A request sent before any tab is picked asks
        // for list 6 (1 + 5).
        _currentTabPage = 1;
        // Selecting the tab also calls getQa, and refresh then calls it again. For example,
        // tabPage 2 sets code 0, which is sent as 5. A tabPage of 4 or more is ignored and code 1
        // stays.
        if (Page_Ask == _page) {
            showTabWithIndex(tabPage);
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The request is started before the adapter is set in each case, and the reply's handler later
     * reads the adapter back from the list by casting it to the type set here.
     */
    private void refresh() {
        switch (_page) {
            case Page_School: {
                getSchool();

                SearchSchoolActivity.MyRecyclerAdapter adapter_school = new SearchSchoolActivity.MyRecyclerAdapter(this, _listSchoolData);
                _contenList.setAdapter(adapter_school);
                break;
            }
            case Page_Major: {
                getMajor();

                MyRecyclerAdapter adapter_major = new MyRecyclerAdapter(this);
                adapter_major.type = 1;
                _contenList.setAdapter(adapter_major);
                break;
            }
            case Page_Job: {
                getJob();

                MyRecyclerAdapter adapter_job = new MyRecyclerAdapter(this);
                adapter_job.type = 2;
                _contenList.setAdapter(adapter_job);
                break;
            }
            case Page_Ask: {
                getQa();

                QAFragmentAdapter adapter = new QAFragmentAdapter(this);
                _contenList.setAdapter(adapter);

                break;
            }
            default:

                break;
        }

        // INVISIBLE rather than GONE keeps the tab bar's space in the layout for the other kinds.
        if (_page == Page_Ask) {
            _tabBox.setVisibility(View.VISIBLE);
        } else {
            _tabBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requests the Q&A list whose code is _currentTabPage + 5; tab index 0 gives code 1, which is
     * sent as 6. A null or empty body leaves the list as it was, unparseable JSON shows it empty,
     * and a network failure only hides the loading indicator.
     */
    private void getQa() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());

        Tool.showLoading(this);

        NetManager.shareInstance().sendReqGetFocusList(jsonObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);

                if (content != null && content.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("TT", "\ncontent: " + jsonObject.toString(4));
                        // optJSONArray gives null when "ret_data" is missing or not an array;
                        // refreshQa turns null into an empty array.
                        refreshQa(jsonObject.optJSONArray("ret_data"));
                    } catch (JSONException e) {
                        refreshQa(new JSONArray());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        }, _currentTabPage + 5);
    }

    /**
     * Requests list code 2. The old rows are cleared before parsing, so a reply that fails to
     * parse shows an empty list. If an entry fails partway through the loop, the rows added so far
     * stay and are shown.
     */
    private void getSchool() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());

        Tool.showLoading(this);

        NetManager.shareInstance().sendReqGetFocusList(jsonObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);

                if (content != null && content.length() > 0) {
                    try {
                        _listSchoolData.clear();

                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("TT", "\ncontent: " + jsonObject.toString(4));
                        JSONArray arrayJson = jsonObject.optJSONArray("ret_data");
                        // A missing "ret_data" leaves the list empty, so refreshSchool shows the
                        // no-data flag.
                        if (arrayJson != null) {
                            for (int i = 0; i < arrayJson.length(); i++) {
                                _listSchoolData.add(arrayJson.getJSONObject(i));
                            }
                        }

                        refreshSchool();
                    } catch (JSONException e) {
                        refreshSchool();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        }, 2);
    }

    /**
     * Requests list code 3 and passes "ret_data" to refreshMajor; a missing array or a parse
     * failure reaches it as null, which it shows as an empty list.
     */
    private void getMajor() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());

        Tool.showLoading(this);

        NetManager.shareInstance().sendReqGetFocusList(jsonObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);

                if (content != null && content.length() > 0) {
                    try {
                        _listSchoolData.clear();

                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("TT", "\ncontent: " + jsonObject.toString(4));
                        JSONArray arrayJson = jsonObject.optJSONArray("ret_data");
                        refreshMajor(arrayJson);

                    } catch (JSONException e) {
                        refreshMajor(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        }, 3);
    }

    /**
     * Requests list code 4 in the same way as getMajor, with refreshJob handling the array.
     */
    private void getJob() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());

        Tool.showLoading(this);

        NetManager.shareInstance().sendReqGetFocusList(jsonObject, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String content = response.body();
                Log.d("TT", "接受到网络返回: " + content);

                if (content != null && content.length() > 0) {
                    try {
                        _listSchoolData.clear();

                        JSONObject jsonObject = new JSONObject(content);
                        Log.d("TT", "\ncontent: " + jsonObject.toString(4));
                        JSONArray arrayJson = jsonObject.optJSONArray("ret_data");
                        refreshJob(arrayJson);

                    } catch (JSONException e) {
                        refreshJob(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT", "网络请求解析错误");
                Tool.hideLoading();
            }
        }, 4);
    }

    /**
     * Swaps the whole array into the Q&A adapter. The ask button is hidden only for code 3 (tab
     * index 3) and shown for codes 0, 1 and 2.
     */
    private void refreshQa(JSONArray listJson) {
        if (listJson == null) {
            listJson = new JSONArray();
        }
        QAFragmentAdapter adapter = (QAFragmentAdapter) _contenList.getAdapter();
        if (_currentTabPage == 3) {
            adapter._bShowAskButton = false;
        } else {
            adapter._bShowAskButton = true;
        }
        adapter._dataList = listJson;
        if (listJson.length() > 0) {
            _flagNoData.setVisibility(View.INVISIBLE);
        } else {
            _flagNoData.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Needs no argument because getSchool already refilled _listSchoolData.
     */
    private void refreshSchool() {
        SearchSchoolActivity.MyRecyclerAdapter adapter = (SearchSchoolActivity.MyRecyclerAdapter) _contenList.getAdapter();
        if (_listSchoolData.size() > 0) {
            _flagNoData.setVisibility(View.INVISIBLE);
        } else {
            _flagNoData.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter's whole array rather than appending, so each reply fully defines the
     * rows shown.
     */
    private void refreshMajor(JSONArray arrayJson) {
        if (arrayJson == null) {
            arrayJson = new JSONArray();
        }
        MyRecyclerAdapter adapter = (MyRecyclerAdapter) _contenList.getAdapter();
        adapter._dataList = arrayJson;
        if (arrayJson.length() > 0) {
            _flagNoData.setVisibility(View.INVISIBLE);
        } else {
            _flagNoData.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Same as refreshMajor; the adapter's type, set in refresh, decides that job keys are read.
     */
    private void refreshJob(JSONArray arrayJson) {
        if (arrayJson == null) {
            arrayJson = new JSONArray();
        }
        MyRecyclerAdapter adapter = (MyRecyclerAdapter) _contenList.getAdapter();
        adapter._dataList = arrayJson;
        if (arrayJson.length() > 0) {
            _flagNoData.setVisibility(View.INVISIBLE);
        } else {
            _flagNoData.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btBack)
    void backHome(View v) {
        finish();
    }

    /**
     * An index of 4 or more is ignored with no change. Otherwise every button is reset to the
     * title color and every line hidden before the chosen pair is highlighted, so exactly one tab
     * looks selected. The Q&A list is then reloaded for the new code.
     */
    private void showTabWithIndex(int index) {
        if (index < _tabBts.size()) {
            int selectPage = 0;
            for (int i = 0; i < _tabBts.size(); i++) {
                TextView bt = _tabBts.get(i);
                bt.setTextColor(getResources().getColor(R.color.fontColorTitle));
            }
            for (int i = 0; i < _tabLines.size(); i++) {
                View line = _tabLines.get(i);
                line.setVisibility(View.INVISIBLE);
            }

            _tabBts.get(index).setTextColor(getResources().getColor(R.color.fontColorGreen));
            _tabLines.get(index).setVisibility(View.VISIBLE);

            // Tab index to code: 0→1, 1→2, 2→0, 3→3. getQa sends this code and refreshQa tests it.
            switch (index) {
                case 0:
                    selectPage = 1;
                    break;
                case 1:
                    selectPage = 2;
                    break;
                case 2:
                    selectPage = 0;
                    break;
                case 3:
                    selectPage = 3;
                    break;
            }

            _currentTabPage = selectPage;
            getQa();
        }
    }

    /**
     * One adapter for both majors and jobs. Rows are JSON objects, and type chooses which keys are
     * read and which screen a tap opens.
     */
    class MyRecyclerAdapter extends RecyclerView.Adapter<MyViewHolder> {
        /**
         * Starts empty so getItemCount is 0 until a refresh method assigns the reply's array.
         */
        public JSONArray _dataList = new JSONArray();
        private LayoutInflater inflater;
        private Context mContext;
        /**
         * Key choice tests type != 1, while the tap handler tests type == 2; refresh sets only 1
         * (majors) or 2 (jobs).
         */
        private int type = 1;

        public MyRecyclerAdapter(Context mContext) {
            super();
            this.mContext = mContext;
            inflater = LayoutInflater.from(this.mContext);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.user_my_focus_item, parent, false);
            MyViewHolder holder = new MyViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // optJSONObject gives null for a non-object entry, and then binding is skipped
            // entirely for that row.
            JSONObject jsonObject = _dataList.optJSONObject(position);

            if (jsonObject != null) {
                String tag1 = "major_id";
                String tag2 = "major_name";
                String tag3 = "type";

                if (type != 1) {
                    tag1 = "job_id";
                    tag2 = "job_name";
                    tag3 = "zhiye_type";
                }
                // optInt returns 0 when the id key is missing or not a number.
                final int id = jsonObject.optInt(tag1);
                final String name = jsonObject.optString(tag2);
                // An empty value clears the text a recycled row showed for an earlier entry.
                if (name != null) {
                    holder.name1.setText(name);
                }
                String name2 = jsonObject.optString(tag3);
                if (name2 != null) {
                    holder.name2.setText(name2);
                }

                // The listener holds this row's id and name; binding the holder again replaces it
                // with the new row's values.
                holder.bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 2) {
                            // The job screen gets only "jobId", while the major screen gets both
                            // "id" and "name".
                            Intent intent = new Intent(getBaseContext(), JobDqDetailActivity.class);
                            intent.putExtra("jobId", id);
                            MyFocusActivity.this.startActivity(intent);
                        } else {
                            Intent intent = new Intent(getBaseContext(), MajorInfoActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("name", name);
                            MyFocusActivity.this.startActivity(intent);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return _dataList.length();
        }
    }

    /**
     * Looks up the row's two text views and tap target once per holder, so binding does no view
     * searches.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name1;
        TextView name2;
        View bt;

        public MyViewHolder(View view) {
            super(view);
            name1 = view.findViewById(R.id.name1);
            name2 = view.findViewById(R.id.name2);
            bt = view.findViewById(R.id.bt);
        }
    }

}
