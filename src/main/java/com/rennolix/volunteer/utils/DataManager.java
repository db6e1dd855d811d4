/*
 * Holds the app-wide login state, the current user's profile and a few UI flags in one lazily
 * created singleton, and mirrors them to the private "userConfig" preferences file. A login
 * response JSON flows through userLoginOk into sUserInfo.parse, stamps the login time and is
 * saved; loadUserConfig reads it back at start-up, reparsing the stored profile only when the
 * saved login flag is true. Visibility getters, role checks and checkLoginDoWork all read the
 * shared bLogin flag and userType, so they change together when a user logs in or out. Hot news
 * and question lists are cached in memory behind a once-per-day request guard.
 */
package com.rennolix.volunteer.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_user.UserLoginActivity;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManager {
    /**
     * Non-static inner class, so each instance is tied to a DataManager; the singleton keeps one
     * in userInfo, and parse overwrites its fields in place on login or load.
     */
    public class sUserInfo
    {
        /**
         * -1 means no rank has been parsed; parse leaves it unchanged when the Rank field is
         * missing, empty or JSON null.
         */
        private int userRank=-1;
        public int getUserRank() {
            return userRank;
        }

        public void setUserRank(int userRank) {
            this.userRank = userRank;
        }
        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        /**
         * -1 marks no score; getUserWriteScore treats any value not above zero as unset.
         */
        private int userScore=-1;
        private String  userLocation;
        private String  userWenLi;
        public String getUserLocation()
        {
            return userLocation;
        }
        public void setUserLocation(String s)
        {
            userLocation=s;
        }

        public String getUserWenLi()
        {
            return userWenLi;
        }
        public void setUserWenLi(String  s)
        {
            userWenLi=s;
        }

        private String userNick="";
        private String userGrade="";
        private String userHead="";
        private String userSex="";

        public String getUserNick() {
            return userNick;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public String getUserGrade() {
            return userGrade;
        }

        public void setUserGrade(String userGrade) {
            this.userGrade = userGrade;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        private String userToken="";
        //用户类型 1:普通用户（未开通VIP） 2:家长用户（已添加孩子） 3:普通用户（已开通VIP，有权查看所有功能） 4专家
        private int userType=1;
        private int uid=0;

        /**
         * Copies profile fields from a server user object; optString turns a missing key into an
         * empty string and a JSON null into the text "null", which the three numeric fields check
         * before parsing. A non-numeric score, edit count or rank makes Integer.parseInt throw
         * NumberFormatException, which is not caught here. Type and uid use optInt, so a missing
         * key sets them to 0 rather than keeping their defaults.
         */
        public void parse(JSONObject json) {
            userNick=json.optString("LikeName");
            userHead=json.optString("Avator");
            userSex=json.optString("Gender");
            userLocation=json.optString("Source");
            userWenLi=json.optString("wenli");

            String sScore=json.optString("Score");
            if (sScore!=null && sScore.length()>0 && !"null".equals(sScore)){
                userScore=Integer.parseInt(sScore);
            }
            //修改信息次数
            String sTimes=json.optString("EditInfoNum");
            if (sTimes!=null && sTimes.length()>0 && !"null".equals(sTimes)){
                userModifyScoreTimes=Integer.parseInt(sTimes);
            }

            String sRank=json.optString("Rank");
            if (sRank!=null && sRank.length()>0 && !"null".equals(sRank)){
                userRank=Integer.parseInt(sRank);
            }

            userToken=json.optString("Token");
            userGrade=json.optString("Grade");
            userType=json.optInt("Type");
            uid=json.optInt("uid");
            // The whole object is kept so getJsonStr can persist what the server sent, including
            // fields not copied above.
            userJson=json;
        }
        public  String getJsonStr() {
            return this.userJson.toString();
        }
        public int userModifyScoreTimes=0;
        /**
         * Starts as an empty object, so saving before any parse stores "{}".
         */
        private JSONObject userJson=new JSONObject();
    }

    /**
     * Returns the configured visibility unless the user is a logged-in VIP, in which case the VIP
     * entry is hidden.
     */
    public int getShowVip() {
        int flag=_showVipMode;
        if(shareInstance().checkIsVip()){
            flag=View.GONE;
        }
        return flag;
    }

    public void setShowVip(int _showVipMode) {
        this._showVipMode = _showVipMode;
    }

    /**
     * getShowLike uses the same rule: the stored visibility while logged in, View.GONE otherwise.
     */
    public int getShowShare() {
        int flag = _showShare;
        if(!shareInstance().isLogin()){
            flag = View.GONE;
        }
        return flag;
    }

    public void setShowShare(int _showShare) {
        this._showShare = _showShare;
    }

    public int getShowLike() {
        int flag=_showLike;

        if (!shareInstance().isLogin()){
            flag=View.GONE;
        }
        return flag;
    }

    public void setShowLike(int _showLike) {
        this._showLike = _showLike;
    }


    private int _showVipMode=View.VISIBLE;
    private int _showShare=View.VISIBLE;
    private int _showLike=View.VISIBLE;


    //分销渠道，默认官方
    public String _channel = "官方";
    public int _leftTeQuanTimes=1;    //默认1次
    public int _totalLeftUseTeQuanTimes=3;
    public boolean _isShareFriendCircle=false;
    public boolean _showChangeNameDlg=false;


   /**
    * Read once, when the singleton is built, from the volunteer.server system property, with the
    * literal as the fallback.
    */
   public  String _baseUrl=System.getProperty("volunteer.server", "http://www.gaokao-service.example/");



    public String _autoWriteName="";

    public MainActivity _mainActivity;

    //Store
    public static String  _keyUserInfo="_keyUserInfo";
    public static String  _keyIsLogin="_keyIsLogin";
    public static String  _keyUserPhone="_keyUserPhone";
    public static String  _keyUserPass="_keyUserPass";
    public static String  _keyLastLoginTime="_keyLastLoginTime";
    public static String  _KeyisShowTip="_isShowTip";
    public static String  _keyLoveMajorBk="_keyLoveMajorBk";
    public static String  _keyLoveMajorType="_keyLoveMajorType";
    public static String  _keyLoveLocation="_keyLoveLocation";
    public static String  _keyShowSplash="_keyShowSplash";


    public boolean isShowTip = false;
    /**
     * Holder idiom: the instance is created when this nested class is first loaded, on the first
     * shareInstance call, and class initialization runs only once even across threads.
     */
    private static class DataManagerHolder {
        private static DataManager sInstance = new DataManager();
    }
    private DataManager() {
    }

    public static DataManager shareInstance()
    {
        return  DataManager.DataManagerHolder.sInstance;
    }



    /**
     * Shared login flag read by every visibility, role and login-gated method below.
     */
    private boolean bLogin=false;
    public String userPhone="";
    public String userPass="";
    private long lastLoginTime=0;

    private boolean showSplash=false;

    public boolean isShowSplash() {
        return showSplash;
    }

    public void setShowSplash(boolean showSplash) {
        this.showSplash = showSplash;
    }

    private DataManager.sUserInfo   userInfo=new sUserInfo();
    public DataManager.sUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(DataManager.sUserInfo userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Restores state written by saveUserConfig, refreshLoginTime and saveShowSplash. Missing keys
     * fall back to logged out, empty credentials, time 0 and showSplash true, so a first run shows
     * the splash. The stored profile is reparsed only when it is non-empty and the saved login
     * flag is true; malformed JSON is logged and the in-memory profile is left as it was.
     */
    public void loadUserConfig(Context context){
        SharedPreferences sharPre=context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        bLogin=sharPre.getBoolean(_keyIsLogin,false);
        userPhone=sharPre.getString(_keyUserPhone,"");
        userPass=sharPre.getString(_keyUserPass,"");
        lastLoginTime=sharPre.getLong(_keyLastLoginTime,0);
        showSplash=sharPre.getBoolean(_keyShowSplash,true);
        isShowTip=sharPre.getBoolean(_KeyisShowTip,false);

        String sInfo = sharPre.getString(_keyUserInfo, "");
        if(sInfo.length()>0 && bLogin)
        {
            try {
                JSONObject jsonInfo=new JSONObject(sInfo);
                userInfo.parse(jsonInfo);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public String getPrivateUrl(Context context){
        String url="http://docs.gaokao-service.example/"+"/Help/GetPrivacyGkzy?appName="+context.getResources().getString(R.string.app_name);
        return  url;
    }

    public void saveLoveMajorBk(Context context, String major)
    {
        SharedPreferences sharePre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor e=sharePre.edit();
        e.putString(_keyLoveMajorBk,major);
        e.commit();
    }
    public String getLoveMajorBk(Context context)
    {
        SharedPreferences sharPre=context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        return   sharPre.getString(_keyLoveMajorBk,"");
    }

    public void saveLoveMajorType(Context context, String major)
    {
        SharedPreferences sharePre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor e=sharePre.edit();
        e.putString(_keyLoveMajorType,major);
        e.commit();
    }
    /**
     * Defaults to "本科" when no type has been saved, whereas the other two preferences default to
     * an empty string.
     */
    public String getLoveMajorType(Context context)
    {
        SharedPreferences sharPre=context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        return   sharPre.getString(_keyLoveMajorType,"本科");
    }

    public void saveLoveLocation(Context context, String location)
    {
        SharedPreferences sharePre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor e=sharePre.edit();
        e.putString(_keyLoveLocation,location);
        e.commit();
    }
    public String getLoveLocation(Context context)
    {
        SharedPreferences sharPre=context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        return   sharPre.getString(_keyLoveLocation,"");
    }



    /**
     * Opens a chat through a custom URI scheme only if the chat app's package is installed;
     * otherwise shows a short toast and starts nothing.
     */
    public void goToQQ(Context context) {
        if(checkApkExist(context, "com.tencent.mobileqq"))  {
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + 123456789 + "&version=1"));
            context.startActivity(in);
        }
        else{
            Toast.makeText(context, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns false for null or empty names without calling PackageManager; NameNotFoundException
     * means not installed. GET_UNINSTALLED_PACKAGES also matches packages removed with their data
     * kept.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try
        {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Sets the flag false in memory and on disk, so after the first call loadUserConfig returns
     * false on later launches.
     */
    public void saveShowSplash(Context context){
        showSplash=false;
        SharedPreferences sharePre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor e=sharePre.edit();
        e.putBoolean(_keyShowSplash,showSplash);
        e.commit();
    }

    /**
     * True while less than six days have passed since lastLoginTime: 6*24*60*60*1000 = 518,400,000
     * ms, which still fits in an int. With lastLoginTime 0 (never logged in) the difference is the
     * whole epoch time, so it returns false.
     */
    public boolean isLoginSessionOk() {
        long now=System.currentTimeMillis();
        if((now-lastLoginTime)<(6*24*60*60*1000))
            return true;
        else
            return false;
    }

    /**
     * Called only from userLoginOk; the timestamp is written under its own key, not by
     * saveUserConfig.
     */
    private void refreshLoginTime(Context context)
    {
        lastLoginTime=System.currentTimeMillis();
        SharedPreferences sharePre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor e=sharePre.edit();
        e.putLong(_keyLastLoginTime,lastLoginTime);
        e.commit();
    }



    public boolean getUserWriteScore()
    {
        // Reads the field directly; the default -1 and a score of 0 both give false.
        return userInfo.userScore>0;
    }

    /**
     * Uses commit, which writes synchronously on the calling thread, unlike the apply in
     * setAgreeUserAgreement. lastLoginTime and showSplash are not stored here; they have their own
     * writers.
     */
    public void saveUserConfig(Context context){

        SharedPreferences sharePre = context.getSharedPreferences("userConfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor e=sharePre.edit();
        e.putString(_keyUserInfo, userInfo.getJsonStr());
        e.putBoolean(_keyIsLogin,bLogin);
        e.putString(_keyUserPhone,userPhone);
        e.putString(_keyUserPass,userPass);
        e.putBoolean(_KeyisShowTip, isShowTip);
        e.commit();

    }


    public void refreshUserHead(Context context, ImageView imageView)
    {
        // Three cases: logged out shows the generic head; logged in with no avatar shows a gender
        // default (男 picks default_head1, anything else default_head2); logged in with an avatar
        // path loads its full URL through Glide with that default as placeholder.
        if(bLogin){
            int defaultImgRes= R.drawable.default_head2;
            if(userInfo.getUserSex().equals("男")){
                defaultImgRes= R.drawable.default_head1;
            }
            if(userInfo.getUserHead().length()>0) {
                Glide.with(context).load(NetManager.shareInstance().getFullUrl(userInfo.getUserHead())).apply(new RequestOptions().placeholder(defaultImgRes)).into(imageView);
            }
            else {
                imageView.setImageResource(defaultImgRes);
            }
        }
        else
        {
            imageView.setImageResource(R.drawable.userfragment_iv_head);
        }
    }


    /**
     * A null response is ignored and leaves the login state unchanged. Order matters: parse fills
     * userInfo before saveUserConfig serializes it, and the login time is refreshed so
     * isLoginSessionOk starts a new six-day window.
     */
    public void userLoginOk(JSONObject json,Context context) {
        if(json!=null){
            bLogin=true;
            userInfo.parse(json);
            refreshLoginTime(context);
            saveUserConfig(context);
        }
    }
    /**
     * Only the flag and score are reset; the rest of userInfo, including its JSON, stays in memory
     * and is saved, but loadUserConfig skips reparsing it because the saved flag is false.
     */
    public void userLoginOut(Context context) {
        bLogin=false;
        userInfo.setUserScore(-1);
        saveUserConfig(context);
    }

    /**
     * Type 3 is VIP per the userType comment; a logged-out user is never VIP whatever type is
     * cached.
     */
    public boolean checkIsVip(){
        if(bLogin && 3==userInfo.getUserType()){
            return  true;
        }
        else
            return false;
    }



    public interface IcallBack{
        public  void doWork();
    }
    /**
     * False only for a logged-in user of type 3 or 4; logged-out users and types 0, 1 or 2 count
     * as normal.
     */
    public boolean isNormalUser()
    {
        if( bLogin && (3 == userInfo.getUserType() || 4 == userInfo.getUserType()))	//高级用户或者专家用户
            return  false;

        return true;
    }


    /**
     * The checks are independent but the types are exclusive, so at most one matches; any other
     * type or a logged-out user keeps 普通用户.
     */
    public String getJob()
    {
        String job="普通用户";
        if(bLogin && 3 == userInfo.getUserType())  //vip用户
        {
            job="VIP用户";
        }



        if(bLogin && 2 == userInfo.getUserType())  //家长
        {
            job="家长";
        }

        if(bLogin && 4 == userInfo.getUserType())  //专家
        {
            job="志愿专家";
        }
        return job;
    }

    /**
     * When logged out, the callback is neither run nor queued; the login screen is started and the
     * caller must call again afterwards.
     */
    public void checkLoginDoWork(DataManager.IcallBack iBack,Context context){
        if (shareInstance().isLogin()){
            iBack.doWork();
        }
        else {
            context.startActivity(new Intent(context, UserLoginActivity.class));
        }
    }


    public boolean isLogin() {
        return bLogin;
    }



    private JSONArray hotNews=new JSONArray();

    public JSONArray getHotNews() {
        return hotNews;
    }

    public void setHotNews(JSONArray hotNews) {
        this.hotNews = hotNews;
    }

    public JSONArray getHotAsks() {
        return hotAsks;
    }

    public void setHotAsks(JSONArray hotAsks) {
        this.hotAsks = hotAsks;
    }

    private JSONArray hotAsks=new JSONArray();

    private boolean sendGetHotReq = false;

    /**
     * 是否在发送获取Hot数据请求
     */
    public boolean isSendGetHotReq() {
        return sendGetHotReq;
    }

    public void setSendGetHotReq(boolean sendGetHotReq) {
        this.sendGetHotReq = sendGetHotReq;
    }

    private long lastGetReqTime = 0;

    /**
     * Allows a request unless one was marked by setSendGetHot and today's day-of-month equals that
     * of lastGetReqTime. For example, marked on the 12th: another call on the 12th gives false, on
     * the 13th true. Only the day-of-month numbers are compared.
     */
    public boolean canSendReqToGetHot(){
        boolean ret = true;
        if(sendGetHotReq){
            Date today = new Date();
            Calendar c = Calendar.getInstance();
            c.setTime(today);

            Date lastReqDate = new Date(lastGetReqTime);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(lastReqDate);
            if(c1.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)){
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Call when a hot-data request is sent; it arms the guard in canSendReqToGetHot with the
     * current time. sendGetHotReq stays true afterwards unless setSendGetHotReq clears it.
     */
    public void setSendGetHot() {
        sendGetHotReq=true;
        lastGetReqTime = System.currentTimeMillis();
    }

    /**
     * Agreement consent lives in its own preferences file, separate from userConfig.
     */
    private final String ISAGREE = "ISAGREE";
    private final String ISAGREE_KEY = "ISAGREE_KEY";
    /**
     * apply writes to disk asynchronously but updates the in-memory preferences at once, so
     * getAgreeUserAgreement sees true immediately.
     */
    public void setAgreeUserAgreement(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(ISAGREE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(ISAGREE_KEY, true);
        editor.apply();
    }

    /**
     * False until setAgreeUserAgreement has been called on this install.
     */
    public boolean getAgreeUserAgreement(Context context) {
        return context.getSharedPreferences(ISAGREE, Context.MODE_PRIVATE).getBoolean(ISAGREE_KEY, false);
    }
}
