/*
 * Lists candidate schools for the user's stored area, "wenli" value and score, and opens the
 * school-and-major screen for a chosen row. initView sets up an empty adapter, shows the score
 * line, sends getVolunteerList and hides the VIP prompt. The response array goes to
 * refreshVipList, which fills the adapter and, one second later, shows the prompt with the
 * visibility DataManager supplies. Rows whose "Flag" is -1 are shown masked, and tapping them
 * opens a VIP dialog instead of the detail screen.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteVolunteerActivity extends BaseActivity {

    @BindView(R.id.listView) RecyclerView _listView;
    @BindView(R.id.content) LinearLayout _content;
    @BindView(R.id.textScore) TextView _textScore;
    @BindView(R.id.openVipTip) TextView _openVipTip;
    @BindView(R.id.btOpenVip) View _btOpenVip;

    /**
     * Created empty in initView; it shows no rows until setData supplies an array.
     */
    protected MyAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.volunteer_writevolunteer_activity);
        ButterKnife.bind(this);
        // _content is emptied here and again on every list refresh.
        _content.removeAllViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        _listView.setLayoutManager(layoutManager);
        _listView.addItemDecoration(new SpaceItemDecoration(5));
        _listView.setHasFixedSize(true);
        _listView.setNestedScrollingEnabled(false);

        adapter = new MyAdapter();
        _listView.setAdapter(adapter);
        refreshScore();
        getVolunteerList();
        // The VIP prompt stays hidden until a list arrives, and refreshVipList reveals it later.
        showVip(false);
    }

    /**
     * With true, sets the prompt text and applies DataManager.getShowVip() as the visibility of
     * both the tip and the button; with false, hides both. The flag only picks the branch; the
     * one-second wait lives in refreshVipList.
     */
    private void showVip(boolean needDelay) {
        if(needDelay) {
            _openVipTip.setText(Html.fromHtml("开通VIP查看剩余<font color='#ff0000'>百于所</font>学校"));
            _openVipTip.setVisibility(DataManager.shareInstance().getShowVip());
            _btOpenVip.setVisibility(DataManager.shareInstance().getShowVip());
        }
        else{
            _openVipTip.setVisibility(View.GONE);
            _btOpenVip.setVisibility(View.GONE);
        }
    }

    private void refreshScore(){
        if(DataManager.shareInstance().getUserWriteScore()){
            // Joins area, "wenli" value and score with spaces, so a score of 600 makes the text
            // end in "600分". Without a written score, a fixed placeholder text is shown.
            _textScore.setText(String.format("%s %s %d分",DataManager.shareInstance().getUserInfo().getUserLocation(),  DataManager.shareInstance().getUserInfo().getUserWenLi() ,  DataManager.shareInstance().getUserInfo().getUserScore()));
        }
        else{
            _textScore.setText("未填写");
        }
    }

    @OnClick(R.id.btBack) void backHome(View view){
        finish();
    }

    @OnClick(R.id.btOpenVip) void onOpenVip(){
        Tool.checkVip(this);
    }

    /**
     * Sends the same fields as the school-and-major request, adding "v" set to "v1.0" and leaving
     * out any school code.
     */
    private void getVolunteerList(){
        JsonObject body = new JsonObject();
        body.addProperty("area", DataManager.shareInstance().getUserInfo().getUserLocation());
        body.addProperty("wenli", DataManager.shareInstance().getUserInfo().getUserWenLi());
        body.addProperty("score", DataManager.shareInstance().getUserInfo().getUserScore());
        body.addProperty("v", "v1.0");

        String filterLocation = DataManager.shareInstance().getLoveLocation(this);
        // "schArea" is sent only when the saved filter is non-empty and is not the "全部" option.
        if(filterLocation.length() > 0 && !filterLocation.equals("全部")) {
            body.addProperty("schArea", filterLocation);
        }

        // Join the "k2" values of the saved majors into a comma separated list
        String myMajorList = DataManager.shareInstance().getLoveMajorBk(this);
        String majorStr = "";
        // For example, [{"k2":"a"},{"k2":"b"}] yields "a,b". A parse failure is caught and leaves
        // majorStr as "", so "intention" is omitted.
        if(myMajorList.length() > 0){
            try {
                JSONArray arr = new JSONArray(myMajorList);
                for(int i = 0; i < arr.length(); i++){
                    JSONObject obj = arr.optJSONObject(i);
                    String k2 = obj.optString("k2");
                    if(i == 0) {
                        majorStr = k2;
                    }
                    else{
                        majorStr = majorStr+","+k2;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(majorStr.length() > 0) {
            body.addProperty("intention", majorStr);
        }

        // uid and Token are attached only for a logged-in user.
        if(DataManager.shareInstance().isLogin()) {
            body.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
            body.addProperty("Token", DataManager.shareInstance().getUserInfo().getUserToken());
        }
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetVolunteerList(body, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String res = response.body();
                // The loading indicator is hidden here and in onFailure, so every finished call
                // clears it; a null body from a non-success status changes nothing.
                Tool.hideLoading();
                if(res != null && res.length() > 0){
                    try {
                        JSONObject obj = new JSONObject(res);
                        Log.d("TT","接受到网络返回: "+obj.toString(1));
                        JSONArray arr = obj.getJSONArray("ret_data");
                        // An empty or missing "ret_data" leaves the list empty and the VIP prompt
                        // hidden.
                        if (arr != null && arr.length() > 0) {
                            refreshVipList(arr);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TT","网络请求解析错误");
                Tool.hideLoading();
            }
        });
    }

    /**
     * Clears _content, hands the array to the adapter, then posts showVip(true) one second later.
     * The Handler binds to the thread running this callback, which is the main thread for Retrofit
     * on Android, so the delayed task runs there too.
     */
    void refreshVipList(JSONArray array){
        _content.removeAllViews();
        adapter.setData(this, array);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showVip(true);
            }
        }, 1000);
    }


    /**
     * Holds one school row's subviews, looked up once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder{

        ImageView flag;
        TextView schoolName;
        TextView lastYear;
        TextView thisYear;
        TextView location;
        TextView piCi;
        TextView majorNum;
        DonutProgress progress;
        View bt;

        public MyHolder(View view) {
            super(view);
            schoolName = view.findViewById(R.id.schoolName);
            lastYear = view.findViewById(R.id.lastYear);
            thisYear = view.findViewById(R.id.thisYear);
            location = view.findViewById(R.id.location);
            piCi = view.findViewById(R.id.piCi);
            majorNum = view.findViewById(R.id.majorNum2);
            flag = view.findViewById(R.id.flag);
            progress = view.findViewById(R.id.per);
            bt = view.findViewById(R.id.bt);
        }

    }

    /**
     * setData stores context, and onCreateViewHolder uses it. Rows are created only once
     * getItemCount is non-zero, which needs setData, so context is set by then.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private JSONArray array;
        private Context context;

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.volunteer_writevolunteer_item, viewGroup, false);
            MyHolder holder = new MyHolder(view);
            return  holder;
        }

        public void setData(Context context, JSONArray arr){
            this.context = context;
            array = arr;
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
            JSONObject obj = array.optJSONObject(i);
            if(obj!= null) {
                // A "Flag" of -1 marks a school whose details are hidden until VIP is opened
                final int isShowAll = obj.optInt("Flag");
                String name = obj.optString("SchoolName");
                if (name != null && name.length() > 0) {
                    myHolder.schoolName.setText(name);
                    // A masked row shows the result of Tool.hideSchoolName in place of the real
                    // name.
                    if (isShowAll == -1) {
                        myHolder.schoolName.setText(Tool.hideSchoolName(name));
                    }
                }
                String lastYearString = obj.optString("batch_line");
                if (lastYearString != null && lastYearString.length() > 0) {
                    if (isShowAll == -1) {
                        // For masked rows, the two characters just before the last one ahead of
                        // the first "分" become "**", and anything after "分" is dropped:
                        // "xx615分abc" gives pos 5 and becomes "xx**5分". "615分" has pos 3 and stays
                        // unchanged.
                        int pos = lastYearString.indexOf("分");
                        if (pos > 3) {
                            lastYearString = lastYearString.substring(0, pos - 3) + "**" + lastYearString.substring(pos - 1, pos) + "分";
                        }
                    }
                    // Html.fromHtml renders any markup inside the batch line.
                    myHolder.lastYear.setText(Html.fromHtml(lastYearString));
                }
                // State "1" to "3" selects flags[0] to flags[2]; for example, "2" shows
                // volunteer_flag_2. Other numbers leave the image unchanged, and an empty State
                // skips the step.
                int flags[] = {R.drawable.volunteer_flag_1, R.drawable.volunteer_flag_2, R.drawable.volunteer_flag_3};

                String flag = obj.optString("State");
                if (flag != null && flag.length() > 0) {
                    int index = Integer.parseInt(flag);
                    if (index >= 1 && index <= 3) {
                        myHolder.flag.setImageResource(flags[index - 1]);
                    }
                }
                // A missing "MajorNum" shows as "0个".
                myHolder.majorNum.setText(obj.optInt("MajorNum") + "个");

                String loc = obj.optString("SchoolArea");
                if (loc != null && loc.length() > 0) {
                    myHolder.location.setText(loc);
                }
                String pc = obj.optString("batch");
                if (pc != null && pc.length() > 0) {
                    myHolder.piCi.setText(pc);
                }

                // The whole row JSON is stored as the tag so the click can pass it as the "json"
                // extra, which VolunteerSchoolAndMajorActivity parses for its header and school
                // code.
                myHolder.bt.setTag(obj.toString());
                myHolder.bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String info = view.getTag().toString();
                        if (info.length() > 0) {
                            // For masked rows, the dialog's confirm button both dismisses it and
                            // starts Tool.checkVip. setCancelable(false) blocks closing it with
                            // back or outside taps.
                            if (isShowAll == -1) {
                                final View inDialog = LayoutInflater.from(WriteVolunteerActivity.this).inflate(R.layout.user_pay_ok, null);
                                inDialog.setBackgroundColor(Color.TRANSPARENT);
                                TextView title = inDialog.findViewById(R.id.title);
                                title.setText("择校志愿");
                                TextView content = inDialog.findViewById(R.id.content);
                                content.setText("开通VIP会员，查看所有上线院校。");

                                final AlertDialog dialog = new AlertDialog.Builder(WriteVolunteerActivity.this).setView(inDialog).show();
                                inDialog.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        Tool.checkVip(WriteVolunteerActivity.this);
                                    }
                                });
                                dialog.setCancelable(false);
                            }
                            else {
                                Intent intent = new Intent(context, VolunteerSchoolAndMajorActivity.class);
                                intent.putExtra("json", info);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                // Probability falls back to 10 when the row has none.
                myHolder.progress.setProgress(obj.optInt("Probability", 10));
            }
        }

        @Override
        public int getItemCount() {
            // array is null until setData runs, and the list then shows no rows.
            if(array == null) {
                return  0;
            }
            return array.length();
        }
    }

}
