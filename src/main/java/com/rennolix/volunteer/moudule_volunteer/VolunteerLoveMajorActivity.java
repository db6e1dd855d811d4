/*
 * Lets the user pick favourite majors for one education level, 专科 or 本科, and store them. Choosing
 * a level requests that level's major list. refresh() then groups the rows by subject into the
 * static sAllGroups map, marks earlier saved picks through loadConfig, and hands the groups to an
 * expandable list adapter. The adapter shares each group's _chosed flags with the map, so ticking
 * a row changes the same objects that onClickSure serialises. A running count _nowNum caps picks
 * at _maxNum across all groups; reset clears every flag without saving, and onClickSure stores the
 * level and the picked majors through DataManager before closing.
 */
package com.rennolix.volunteer.moudule_volunteer;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.rennolix.volunteer.BaseActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.utils.Tool;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 志愿填报：选择喜欢的专业（分类)
public class VolunteerLoveMajorActivity extends BaseActivity {

    TextView _headBarTitle;
    Button btn_choosemajor_college;         // 专科
    Button btn_choosemajor_undergraduate;   // 本科
    ExpandableListView _listView;

    /**
     * Null until a response first reaches refresh(); reset and onClickSure check for that.
     */
    MyExpandableListAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.vollunteer_love_major_activity);
        // bind assigns the button and list fields and their click handlers, so it must run before
        // the choose methods below touch them.
        ButterKnife.bind(this);

        // Any saved value other than 本科 falls back to 专科; either branch marks its button and fires
        // the request that fills the list.
        if (DataManager.shareInstance().getLoveMajorType(this).equals("本科")){
            chooseUndergraduate(null);
        }else {
            chooseCollege(null); // 默认选择专科
        }
    }

    void back(){
        finish();
    }

    /**
     * The view argument is unused, so initView can pass null. The selected flag set here is what
     * onClickSure later reads to decide which level to save.
     */
    void chooseCollege(View view){
        btn_choosemajor_college.setSelected(true);
        btn_choosemajor_undergraduate.setSelected(false);
        sendGetAllMajorType("专科");
    }

    void chooseUndergraduate(View view){
        btn_choosemajor_college.setSelected(false);
        btn_choosemajor_undergraduate.setSelected(true);
        sendGetAllMajorType("本科");
    }

    void reset(){
        // Nothing to clear while no list has loaded.
        if (adapter == null) return;
        // 将所有的专业设定位未选中状态
        adapter._nowNum = 0;
        // Only the flags and the count change here; nothing is stored until onClickSure.
        for (int i = 0; i < adapter._data.size(); i++) {
            for (int j = 0; j < adapter._data.get(i)._chosed.size(); j++) {
                adapter._data.get(i)._chosed.set(j,false);
            }
        }
        // Redraws the child checkboxes and the per-group counts.
        adapter.notifyDataSetChanged();
    }

    void onClickSure(){
        String majorType;
        // The saved level follows which button is selected, not which list is loaded.
        if (btn_choosemajor_college.isSelected())
            majorType = "专科";
        else
            majorType = "本科";
        // 保持用户选择的专业类型
        DataManager.shareInstance().saveLoveMajorType(this, majorType);

        // Without a loaded list the saved majors stay as they are.
        if (adapter != null) {
            // Only majors in the loaded list are written, and they replace the whole saved list,
            // so picks saved earlier under the other level are not carried over.
            String bk = sListItemData.getConfigText(adapter._data);
            // 保持用户选择的专业列表
            DataManager.shareInstance().saveLoveMajorBk(this, bk);
        }
        finish();
    }

    // 发送网络请求，获取所有专业分类
    private void sendGetAllMajorType(String edu){
        // The request body is {"xueli": edu}, e.g. {"xueli":"本科"}.
        JsonObject body = new JsonObject();
        body.addProperty("xueli", edu);
        // The spinner is hidden in both callbacks.
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqGetAllMajorType(body, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                JSONArray retData = null;
                String s = response.body();
                Log.d("TT","接受到网络返回: "+s);
                // A null or empty body leaves the current list untouched.
                if (s != null && s.length() > 0) {
                    try {
                        JSONObject ret = new JSONObject(s);
                        // getJSONArray throws when ret_data is missing or is not an array; that
                        // path lands in the catch and shows an empty list.
                        retData = ret.getJSONArray("ret_data");
                        if (retData == null || retData.length() <= 0) {
                            retData = new JSONArray();
                        }
                        refresh(retData);
                    } catch (JSONException e) {
                        // A malformed reply clears the list rather than keeping the previous
                        // level's majors.
                        refresh(new JSONArray());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only hides the spinner; the previous list and adapter stay.
                Log.d("TT","网络请求解析错误");
                Tool.hideLoading();
            }
        });
    }

    /**
     * Rebuilds the shared group map from the response, reapplies saved picks and replaces the
     * adapter. Example: rows {A,x}, {A,y}, {B,x} as (xueke_type, major_type) give group A holding
     * x and y and group B holding x, all unticked until loadConfig marks the saved ones.
     */
    private void refresh(JSONArray array){
        // 更新adppter的内容
        sListItemData.clear();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null){
                String xueke_type = o.optString("xueke_type");
                String major_type = o.optString("major_type");
                // optString yields an empty string for a missing key, so rows lacking either field
                // are skipped.
                if (xueke_type != null && xueke_type.length() > 0
                        && major_type != null && major_type.length() > 0)
                {
                    sListItemData.push(xueke_type, major_type);
                }
            }
        }
        // Must run after all pushes, since it only marks items already in the map.
        sListItemData.loadConfig(this); // 获取用户的历史专业选择
        adapter = new MyExpandableListAdapter();
        adapter._nowNum = 0;            // 当前选择了的类目个数
        // getData returns the same sListItemData objects held in sAllGroups, so ticks made in the
        // adapter change the map's flags directly.
        adapter._data = sListItemData.getData();
        // 计入历史选择中已选的类目
        for (sListItemData item : adapter._data) {
            for (Boolean chosed : item._chosed) {
                if (chosed) adapter._nowNum++;
            }
        }
        _listView.setAdapter(adapter);
        _listView.setGroupIndicator(null);
        // Returning false lets the list do its default expand and collapse.
        _listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                Log.d("11","onGroupClick: "+groupPosition);
                return false;
            }
        });
        // Logs only; ticking is done by the row button's listener set in getChildView.
        _listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.d("11","onChildClick: "+groupPosition+" i1="+childPosition);
                return false;
            }
        });
    }

    // 列表的数据结构
    public static class sListItemData{
        /**
         * Keyed by subject text, one instance per group, shared by every activity instance.
         * HashMap iteration order is unspecified, so groups may not appear in response order.
         */
        public static Map<String,sListItemData> sAllGroups = new HashMap<>();
        /**
         * _contentText and _chosed are parallel lists: index j in one matches index j in the
         * other.
         */
        public String               _gruopText;
        public List<String>         _contentText = new ArrayList<>();
        public List<Boolean>        _chosed = new ArrayList<>();

        public sListItemData(String content){
            _gruopText = content;
        }

        /**
         * Creates the group on first sight and ignores a repeated item within a group, which keeps
         * the two parallel lists the same length.
         */
        public static void push(String group,String content){
            if (!sAllGroups.containsKey(group))
                sAllGroups.put(group,new sListItemData(group));
            if (! sAllGroups.get(group)._contentText.contains(content)){
                sAllGroups.get(group)._contentText.add(content);
                sAllGroups.get(group)._chosed.add(false);
            }
        }

        public static void clear(){
            sAllGroups.clear();
        }

        /**
         * Returns a new list of the existing group objects, not copies.
         */
        public static List<sListItemData> getData(){
            List<sListItemData> re = new ArrayList<>();
            for (Map.Entry<String, sListItemData> entry : sAllGroups.entrySet()) {
                re.add(entry.getValue());
            }
            return re;
        }

        // 将已选的专业生成为保存用的JSON文本
        public static String getConfigText(List<sListItemData> data){
            // Produces an array of {"k1": group, "k2": item} for each ticked item, e.g.
            // [{"k1":"A","k2":"y"}]; with nothing ticked it gives [].
            JsonArray result = new JsonArray();
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < data.get(i)._chosed.size(); j++) {
                    if (data.get(i)._chosed.get(j)){
                        JsonObject o = new JsonObject();
                        o.addProperty("k1",data.get(i)._gruopText);
                        o.addProperty("k2",data.get(i)._contentText.get(j));
                        result.add(o);
                    }
                }
            }
            return result.toString();
        }

        // 加载用户的历史选择信息
        public static void loadConfig(Context context){
            // Reads the text getConfigText produced; an empty string means nothing was saved.
            String s = DataManager.shareInstance().getLoveMajorBk(context);
            if (s.length() > 0){
                try {
                    JSONArray array = new JSONArray(s);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.optJSONObject(i);
                        if (o != null){
                            String group = o.optString("k1");
                            String item = o.optString("k2");
                            // Entries whose group or item is absent from the current list are
                            // skipped; within a group only the first matching item is marked.
                            if (sAllGroups.containsKey(group)){
                                for (int j = 0; j < sAllGroups.get(group)._contentText.size(); j++) {
                                    if (sAllGroups.get(group)._contentText.get(j).equals(item)){
                                        sAllGroups.get(group)._chosed.set(j,true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A corrupt saved string leaves every item unticked.
                    e.printStackTrace();
                }
            }
        }
    }

    // 自定义adapter
    class MyExpandableListAdapter extends BaseExpandableListAdapter {
        public List<sListItemData> _data = new ArrayList<>();       // 数据
        public int  _nowNum = 0;                                    // 已选的类目的个数
        public int  _maxNum = 4;                                    // 最多可以选择的类目个数

        @Override
        public int getGroupCount() {
            return _data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return _data.get(groupPosition)._contentText.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return _data.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return _data.get(groupPosition)._contentText.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are positions, hence hasStableIds returns false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
            final GroupViewHolder groupViewHolder;
            // Recycled rows carry their holder in the tag, which saves repeated findViewById
            // calls.
            if (view == null) {
                view = LayoutInflater.from(VolunteerLoveMajorActivity.this).inflate(R.layout.volunteer_love_major_group, viewGroup, false);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.tvTitle = view.findViewById(R.id.content);
                groupViewHolder.flag = view.findViewById(R.id.flag);
                groupViewHolder.chosedNum = view.findViewById(R.id.chose);
                view.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) view.getTag();
            }
            groupViewHolder.tvTitle.setText(_data.get(groupPosition)._gruopText);
            // The down icon marks an open group.
            if (isExpanded){
                groupViewHolder.flag.setImageResource(R.drawable.choosemajor_img_fragment_down);
            }else {
                groupViewHolder.flag.setImageResource(R.drawable.choosemajor_img_fragment_up);
            }

            // 统计已经选择了得选项个数
            int nowChosedNum = 0;
            // Counted afresh on each redraw; e.g. flags [true,false,true] show 已选2个.
            for (int j = 0; j < _data.get(groupPosition)._chosed.size(); j++) {
                if (_data.get(groupPosition)._chosed.get(j)) nowChosedNum++;
            }
            groupViewHolder.chosedNum.setText("已选"+nowChosedNum+"个");

            return view;
        }

        @Override
        public View getChildView(final int groupPosition, final int position, boolean isLastChild, View view, ViewGroup viewGroup) {
            ChildViewHolder childViewHolder;
            if (view == null) {
                view = LayoutInflater.from(VolunteerLoveMajorActivity.this).inflate(R.layout.volunteer_love_major_child, viewGroup, false);
                childViewHolder = new ChildViewHolder();
                childViewHolder.tvTitle 	= view.findViewById(R.id.content);
                childViewHolder.btn         = view.findViewById(R.id.btn);
                childViewHolder.check       = view.findViewById(R.id.check);
                view.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) view.getTag();
            }

            // A recycled row keeps the checkbox state of whatever it showed before, so it is
            // brought in line with the data, toggling only when they differ.
            if (childViewHolder.check.isChecked() != _data.get(groupPosition)._chosed.get(position)){
                childViewHolder.check.toggle();
            }
            childViewHolder.tvTitle.setText(_data.get(groupPosition)._contentText.get(position));
            // The holder rides on the button so the listener can reach this row's checkbox.
            childViewHolder.btn.setTag(childViewHolder);
            // A new listener is set on each bind so it captures this row's current group and child
            // positions.
            childViewHolder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 分类下面的详细内容
                    if (_nowNum < _maxNum){
                        ChildViewHolder holder = (ChildViewHolder) v.getTag();
                        holder.check.toggle();
                        boolean nowIsChoed = holder.check.isChecked();
                        _nowNum--;
                        if (nowIsChoed) _nowNum += 2;
                        _data.get(groupPosition)._chosed.set(position,nowIsChoed);
                        // Refreshes the group headers so their counts match.
                        adapter.notifyDataSetChanged();
                    }
                    else {
                        ChildViewHolder holder = (ChildViewHolder) v.getTag();
                        // At the cap only unticking is allowed; the box ends unchecked, so _nowNum
                        // drops by one, e.g. from 4 to 3.
                        if (holder.check.isChecked()){
                            holder.check.toggle();
                            boolean nowIsChoed = holder.check.isChecked();
                            _nowNum--;
                            if (nowIsChoed) _nowNum += 2;
                            _data.get(groupPosition)._chosed.set(position,nowIsChoed);
                            adapter.notifyDataSetChanged();
                        }
                        else {
                            // Trying to tick a fifth item under the default cap of 4 shows this
                            // message and changes nothing.
                            Toast.makeText(getBaseContext(), "最多只能选则"+_maxNum+"类专业", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class GroupViewHolder {
            TextView tvTitle; // 专业分类
            TextView chosedNum; // 已经选择了类目的个数
            ImageView flag;
        }

        class ChildViewHolder {
            TextView tvTitle;
            View btn;
            CheckBox check;
        }
    }
}
