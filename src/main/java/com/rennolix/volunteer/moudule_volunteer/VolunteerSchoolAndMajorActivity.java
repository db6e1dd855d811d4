/*
 * Shows one school's header and its list of majors, and lets the user open a major's or the
 * school's detail screen. initView parses the "json" extra and fills the header through
 * refeshDetailInfo, which also stores _schoolCode. Only then does it call getSchoolMajorList, so
 * the request carries that code; with an empty extra the code stays "" and is sent as such. The
 * server's "ret_data" array goes to refeshMajorList, which wraps it in a fresh MyAdapter whose
 * rows read straight from that array.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_home.MajorInfoActivity;
import com.rennolix.volunteer.moudule_home.SchoolDetailActivity;
import com.rennolix.volunteer.utils.CommonUtils;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.SpaceItemDecoration;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerSchoolAndMajorActivity extends BaseActivity {

    /**
     * School code taken from the header JSON. refeshDetailInfo sets it and the request body reads
     * it, so it must be filled before getSchoolMajorList runs.
     */
    private String _schoolCode = "";


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.vollunteer_school_major_activity);
        // Binding must follow setContentView, because ButterKnife.bind looks the annotated views
        // up in the inflated layout; _list and _schoolBaseInfo are null until then.
        ButterKnife.bind(this);
        String json = getIntent().getStringExtra("json");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _list.setLayoutManager(layoutManager);
        if(json.length() > 0) {
            try {
                JSONObject obj = new JSONObject(json);
                refeshDetailInfo(obj);
                // Added only after a successful parse and header fill. A JSONException from the
                // constructor skips both, so the list then has no item spacing.
                _list.addItemDecoration(new SpaceItemDecoration(20));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs last so the request sees the _schoolCode stored by refeshDetailInfo; it runs even
        // when parsing failed.
        getSchoolMajorList();
    }


    /**
     * Filled by ButterKnife.bind through VolunteerSchoolAndMajorActivity_ViewBinding, which throws
     * if either view is missing or of another type.
     */
    @BindView(R.id.schoolBaseInfo) RelativeLayout _schoolBaseInfo;
    @BindView(R.id.list) RecyclerView _list;

    /**
     * Wired to the header's back button through a debounced listener; it closes this screen.
     */
    @OnClick(R.id.headBarBtBack) void back(){
        this.finish();
    }

    /**
     * Looks up the row's subviews once per inflated row, so binding a recycled row needs no
     * further lookups.
     */
    private class MyHolder extends RecyclerView.ViewHolder{

        public MyHolder(View itemView) {
            super(itemView);
            _bg = itemView.findViewById(R.id.bg);
            _majorName = itemView.findViewById(R.id.majorName);
            _majorGroupName = itemView.findViewById(R.id.majorGroupName);
            _flag = itemView.findViewById(R.id.flag);
            _btn = itemView.findViewById(R.id.btn);
        }

        View _bg;
        TextView _majorName;
        TextView _majorGroupName;
        TextView _flag;
        View _btn;
    }

    /**
     * Adapter that reads rows straight from the JSON array. _data must be assigned before the
     * adapter is attached, as refeshMajorList does.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyHolder>{

        public JSONArray _data;

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(VolunteerSchoolAndMajorActivity.this).inflate(R.layout.vollunteer_school_major_item, viewGroup, false);
            MyHolder holder = new MyHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
            // optJSONObject yields null for an out-of-range or non-object entry, and such a row is
            // skipped.
            JSONObject item = _data.optJSONObject(i);
            if(item != null) {
                Tool.optJsonString(myHolder._majorName, item, "major_name");
                Tool.optJsonString(myHolder._majorGroupName, item, "major_type", "专业类别：%s");
                // The tag carries name and id for the click handler. A missing "major_ID" becomes
                // 0; getAsString later turns that into "0", and parseInt turns it back into 0.
                JsonObject tag = new JsonObject();
                tag.addProperty("name", item.optString("major_name"));
                tag.addProperty("id", item.optInt("major_ID"));
                int flag = item.optInt("state");
                // State 2 shows the flag label on the first background. Any other value, including
                // a missing one read as 0, uses the second background and hides the flag with
                // INVISIBLE, so the flag still keeps its space.
                if(2 == flag) {
                    myHolder._flag.setVisibility(View.VISIBLE);
                    myHolder._bg.setBackgroundResource(R.drawable.volunteer_item_1);
                }
                else{
                    myHolder._flag.setVisibility(View.INVISIBLE);
                    myHolder._bg.setBackgroundResource(R.drawable.volunteer_item_2);
                }
                myHolder._btn.setTag(tag);
                myHolder._btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is read from the tag as text and parsed back to an int for the
                        // "id" extra. The major screen opens only when the tag has a name and a
                        // non-empty id.
                        JsonObject obj = (JsonObject)view.getTag();
                        if(obj != null && obj.has("name")){
                            String name = obj.get("name").getAsString();
                            String id = obj.get("id").getAsString();
                            if(name != null && id != null && id.length() > 0){
                                Intent intent = new Intent(view.getContext(), MajorInfoActivity.class);
                                intent.putExtra("id", Integer.parseInt(id));
                                intent.putExtra("name" , name);
                                view.getContext().startActivity(intent);
                            }
                        }
                    }
                });
            }

        }


        @Override
        public int getItemCount() {
            return _data.length();
        }
    }

    /**
     * A new adapter replaces any previous one, so each call shows exactly the given array; null
     * leaves the current list as it is.
     */
    private void refeshMajorList(JSONArray data){
        if(data != null) {
            MyAdapter adapter = new MyAdapter();
            adapter._data = data;
            _list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the header from the school JSON. optString gives "" for a missing key, and each empty
     * field leaves its view with the layout's default.
     */
    private void refeshDetailInfo(JSONObject info){
        String schoolCode = info.optString("SchoolCode");
        if(schoolCode != null && schoolCode.length() > 0) {
            // The code is stored for the major request and also set as the button tag, so the
            // click handler reads it from the view itself.
            _schoolCode = schoolCode;
            _schoolBaseInfo.findViewById(R.id.schoolBt).setTag(schoolCode);
            _schoolBaseInfo.findViewById(R.id.schoolBt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String SchoolCode=view.getTag().toString();
                    Log.d("11","SchoolCode="+SchoolCode);
                    // CommonUtils.isFastDoubleClick2 drops repeated taps in quick succession, so
                    // only one detail screen opens per burst.
                    if(!CommonUtils.isFastDoubleClick2()) {
                        Intent intent1 = new Intent(view.getContext(), SchoolDetailActivity.class);
                        intent1.putExtra("SchoolCode", SchoolCode);
                        startActivity(intent1);
                    }
                }
            });
        }
        String schoolName = info.optString("SchoolName");
        if(schoolName != null && schoolName.length() > 0) {
            TextView sname = _schoolBaseInfo.findViewById(R.id.schoolName);
            sname.setText(schoolName);
        }
        String schoolType = info.optString("Type");
        if(schoolType != null && schoolType.length() > 0) {
            TextView stype = _schoolBaseInfo.findViewById(R.id.schoolType);
            stype.setText(schoolType);
        }
        String schoolDegree = info.optString("Degree");
        if(schoolDegree != null && schoolDegree.length() > 0) {
            TextView sdegree = _schoolBaseInfo.findViewById(R.id.schoolDegree);
            sdegree.setText(schoolDegree);
        }
        String schoolLocation = info.optString("SchoolArea");
        if(schoolLocation != null && schoolLocation.length() > 0) {
            TextView sloc = _schoolBaseInfo.findViewById(R.id.schoolLocation);
            sloc.setText(schoolLocation);
        }
        String schoolLevels = info.optString("Levels");
        if(schoolLevels != null && schoolLevels.length() > 0) {
            // Matching is exact per comma-separated token. "985,211" shows both badges, while
            // "211, 985" splits into "211" and " 985", so only the 211 badge shows. An empty
            // Levels leaves both badges as the layout has them.
            List<String> list = Arrays.asList(schoolLevels.split(","));
            if(list.contains("211")) {
                _schoolBaseInfo.findViewById(R.id.flag211).setVisibility(View.VISIBLE);
            }
            else {
                _schoolBaseInfo.findViewById(R.id.flag211).setVisibility(View.GONE);
            }
            if(list.contains("985")) {
                _schoolBaseInfo.findViewById(R.id.flag985).setVisibility(View.VISIBLE);
            }
            else {
                _schoolBaseInfo.findViewById(R.id.flag985).setVisibility(View.GONE);
            }
        }
        String schoolLogo = info.optString("SchoolBadge");
        if(schoolLogo != null && schoolLogo.length() > 0) {
            // The badge path is turned into a full address by NetManager.getFullUrl before
            // loading, and the placeholder shows until Glide finishes. Using the application
            // context ties the load to the app's lifetime rather than this activity's.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.default_school_icon);
            Glide.with(this.getApplicationContext()).load(NetManager.shareInstance().getFullUrl(schoolLogo)).apply(options).into((ImageView)_schoolBaseInfo.findViewById(R.id.logo));
        }
    }

    /**
     * Requests this school's majors for the user's stored area, "wenli" value and score, plus an
     * optional area filter, the login identity and the joined "k2" values of the saved majors.
     */
    private void getSchoolMajorList() {

        JsonObject body = new JsonObject();
        body.addProperty("area", DataManager.shareInstance().getUserInfo().getUserLocation());
        body.addProperty("wenli", DataManager.shareInstance().getUserInfo().getUserWenLi());
        body.addProperty("score", DataManager.shareInstance().getUserInfo().getUserScore());
        String filterLocation = DataManager.shareInstance().getLoveLocation(this);
        // "schArea" is sent only when the saved filter is non-empty and is not the "全部" option.
        if(filterLocation.length() > 0 && !filterLocation.equals("全部")) {
            body.addProperty("schArea", filterLocation);
        }

        // uid and Token are attached only for a logged-in user.
        if(DataManager.shareInstance().isLogin()) {
            body.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
            body.addProperty("Token", DataManager.shareInstance().getUserInfo().getUserToken());
        }
        body.addProperty("schoolcode", _schoolCode);

        // Join the "k2" values of the saved majors into a comma separated list
        String myMajorList = DataManager.shareInstance().getLoveMajorBk(this);
        String majorStr = "";
        // For example, a saved list [{"k2":"a"},{"k2":"b"}] yields "a,b", and an entry without
        // "k2" adds an empty token, as in "a,". If the saved text fails to parse, the exception is
        // caught and majorStr stays "", so "intention" is left out.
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
        // Both onResponse and onFailure hide the loading indicator, so every finished call clears
        // it.
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetVolunteerSchoolMajor(body, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit gives a null body for a non-success HTTP status, and then nothing on
                // screen changes.
                String res = response.body();
                Tool.hideLoading();
                if(res != null && res.length() > 0){
                    try {
                        JSONObject obj = new JSONObject(res);
                        Log.d("TT","接受到网络返回: "+obj.toString(1));
                        // getJSONArray throws when "ret_data" is missing or not an array, and the
                        // catch below swallows that. An empty array keeps the current list instead
                        // of clearing it.
                        JSONArray arr = obj.getJSONArray("ret_data");
                        if (arr != null && arr.length() > 0) {
                            refeshMajorList(arr);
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
}
