/*
 * Main screen that shows five tab fragments in fl_home_fragment. A tab is selected by pairing
 * changeFragment with changeImg on the same index. onCreate registers the activity with
 * DataManager, binds views, and builds the tabs. It then loads the stored user config, reads the
 * CHANNEL manifest meta-data, and silently logs in again when stored credentials exist but the
 * session is not valid. checkH5 reads the launching intent's URI and opens SchoolDetailActivity
 * for the /schoolDetail path.
 */
package com.rennolix.volunteer;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rennolix.volunteer.moudule_home.HomeFragment;
import com.rennolix.volunteer.moudule_home.SchoolDetailActivity;
import com.rennolix.volunteer.moudule_news.NewsFragment;
import com.rennolix.volunteer.moudule_qa.QAFragment;
import com.rennolix.volunteer.moudule_user.UserFragment;
import com.rennolix.volunteer.moudule_volunteer.VolunteerFragment;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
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

public class MainActivity extends FragmentActivity {

    /**
     * The list order is the tab index used everywhere: 0 home, 1 QA, 2 volunteer, 3 news, 4 user.
     */
    private ArrayList<Fragment> fragmentList;
    private HomeFragment homeFragment;
    private NewsFragment newsFragment;
    private QAFragment qaFragment;
    private UserFragment userFragment;
    private VolunteerFragment volunteerFragment;
    /**
     * These three fields are filled by ButterKnife.bind in onCreate.
     */
    FrameLayout fl_Home_Fragment;
    List<RelativeLayout> llList ;
    List<ImageButton> ivList ;

    private static final String TAG = "MainActivity";


    /**
     * Sends Tel and Pwd as JSON and shows a loading indicator, which both callbacks hide. Only a
     * non-empty body with ret_success true and a non-empty ret_data array reaches
     * DataManager.userLoginOk. Every other outcome leaves the login state unchanged.
     */
    private void sendLoginReq(String phone,String pwd){
        JsonObject params = new JsonObject();
        params.addProperty("Tel", phone);
        params.addProperty("Pwd", pwd);
        Tool.showLoading(this);
        NetManager.shareInstance().sendReqLogin(params, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Tool.hideLoading();
                String body = response.body();
                Log.d("TT","接受到网络返回: "+body);
                if(body!=null && body.length()>0){
                    try {
                        JSONObject json = new JSONObject(body);
                        if(json.optBoolean("ret_success", false)){
                            JSONArray arr = json.optJSONArray("ret_data");
                            if(arr.length()>0){
                                // Only the first entry of ret_data is handed on as the logged-in
                                // user's data.
                                DataManager.shareInstance().userLoginOk(arr.optJSONObject(0),getBaseContext());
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

    /**
     * Reached from the fl_volunteer_bar click and has the same effect as choosing index 2.
     */
    void chooseVolunteerTab(View view){
        Log.e("TAG","Tag");
        changeImg(2);
        changeFragment(2);
    }

    void chooseFragment(View view){
        // Each bar id maps to its tab index; a view with any other id changes nothing.
        switch (view.getId()){
            case R.id.ll_home_bar:
                changeImg(0);
                changeFragment(0);
                break;
            case R.id.ll_qa_bar:
                changeImg(1);
                changeFragment(1);
                break;
            case R.id.ll_volunteer_bar:
                changeImg(2);
                changeFragment(2);
                break;
            case R.id.ll_news_bar:
                changeImg(3);
                changeFragment(3);
                break;
            case R.id.ll_user_bar:
                changeImg(4);
                changeFragment(4);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so DataManager holds this activity before the later steps use it.
        DataManager.shareInstance()._mainActivity = this;
        setContentView(R.layout.activity_main);
        // Binding must come before initFragment, because changeImg iterates ivList, which is null
        // until bind fills it.
        ButterKnife.bind(this);
        initFragment();
        DataManager.shareInstance().loadUserConfig(this);

        try {
            // The GET_META_DATA flag is needed for appInfo.metaData to be populated.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            DataManager.shareInstance()._channel = appInfo.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A re-login happens only when the login flag is set, both stored phone and password are
        // non-empty, and the session check fails.
        if(DataManager.shareInstance().isLogin()==true
                && DataManager.shareInstance().userPhone.length()>0
                && DataManager.shareInstance().userPass.length()>0){
            if(!DataManager.shareInstance().isLoginSessionOk()){
                sendLoginReq(DataManager.shareInstance().userPhone,DataManager.shareInstance().userPass);
            }
        }

    }
    private void checkH5(){
        StringBuilder builder = new StringBuilder();
        Uri uri = getIntent().getData();
        if (uri != null) {
            builder.append("string : " + getIntent().getDataString()).append("\n");
            builder.append("scheme : " + uri.getScheme()).append("\n");
            builder.append("host : " + uri.getHost()).append("\n");
            builder.append("port : " + uri.getPort()).append("\n");
            builder.append("path : " + uri.getPath()).append("\n");
            builder.append("id : " + uri.getQueryParameter("id")).append("\n");
            builder.append("page : " + uri.getQueryParameter("page"));

            String path = uri.getPath();
            // Only the path /schoolDetail is handled; for example, a URI with that path and
            // id=1001 opens SchoolDetailActivity with the SchoolCode extra set to "1001".
            switch (path){
                case "/schoolDetail":
                {
                    //跳转详情
                    String schoolCode = uri.getQueryParameter("id");
                    Intent intent=new Intent(this,SchoolDetailActivity.class);
                    intent.putExtra("SchoolCode", schoolCode);
                    startActivity(intent);
                    break;
                }
            }

        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private void initFragment() {

        homeFragment = new HomeFragment();
        newsFragment = new NewsFragment();
        qaFragment = new QAFragment();
        userFragment = new UserFragment();
        volunteerFragment = new VolunteerFragment();

        // The insertion order sets the indices that changeFragment and chooseFragment rely on.
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(homeFragment);
        fragmentList.add(qaFragment);
        fragmentList.add(volunteerFragment);
        fragmentList.add(newsFragment);
        fragmentList.add(userFragment);

        // The home tab is shown and highlighted at startup.
        changeFragment(0);
        changeImg(0);
    }

    /**
     * 根据传入的index参数来设置选中的fragment页。
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示问答，2表示志愿，3表示资讯，4表示我的。
     */
    public void changeFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out whatever fragment the container holds; the same five instances are
        // reused each time, so each fragment object keeps its fields across tab switches.
        transaction.replace(R.id.fl_home_fragment, fragmentList.get(index));
        transaction.commit();
    }

    public void changeImg(int index){
        // Exactly the button at index is selected and all others are cleared; for example, index 3
        // selects the news button and clears the other four.
        for(int i = 0;i<ivList.size();i++){
            if(i == index){
                ivList.get(i).setSelected(true);
            }else {
                ivList.get(i).setSelected(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the default handling, so back leaves the app and the volume keys work.
        return super.onKeyDown(keyCode, event);
    }
}
