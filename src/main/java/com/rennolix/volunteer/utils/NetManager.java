/*
 * Wraps the app's HTTP calls to a single server behind a lazily created singleton. Two Retrofit
 * instances share the base URL and a 60-second timeout. One converts plain strings and serves the
 * JsonObject-based send methods, whose callbacks get the raw response text; the other converts
 * with Gson and serves the bean-based methods at the end, whose callbacks get parsed objects. Most
 * send methods first add the signed-in user's uid from DataManager to the request, then create the
 * proxy for their endpoint interface, build a UTF-8 JSON body and enqueue the call, so each
 * returns at once and results arrive only through the callback. Only the Gson-side OkHttp client
 * carries a logging interceptor.
 */
package com.rennolix.volunteer.utils;

import android.util.Log;

import com.rennolix.volunteer.model.MajorRequestBean;
import com.rennolix.volunteer.model.PostGetMajorListWithString;
import com.rennolix.volunteer.model.PostMajorInfoBean;
import com.rennolix.volunteer.model.PostMajorTerm;
import com.rennolix.volunteer.model.PostParentQABean;
import com.rennolix.volunteer.model.PostSchoolAdmissionPointBean;
import com.rennolix.volunteer.model.PostSchoolRankingBean;
import com.rennolix.volunteer.model.PostStringType;
import com.rennolix.volunteer.model.PostStringType1;
import com.rennolix.volunteer.model.RequestMajorInfoBean;
import com.rennolix.volunteer.model.RequestMajorRankingBean;
import com.rennolix.volunteer.model.RequestMajorSchoolBean;
import com.rennolix.volunteer.model.RequestParentQABean;
import com.rennolix.volunteer.model.RequestProspectBean;
import com.rennolix.volunteer.model.RequestSchoolAdmissionPointBean;
import com.rennolix.volunteer.model.RequestSchoolRankingBean;
import com.rennolix.volunteer.model.RequestStrategyBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求
 */
public class NetManager {

    /**
     * Read from the system property "volunteer.server", with the literal used when it is unset.
     * Retrofit rejects a base URL whose path does not end in "/", so an override must keep the
     * trailing slash; getFullUrl also relies on it.
     */
    private String _baseUrl = System.getProperty("volunteer.server", "http://www.app-server.example/");
    /**
     * Seconds, applied to connect, read and write on both clients. It must stay declared above
     * _retrofit: field initializers run in textual order, and getOkHttpClient reads this value
     * while _retrofit is being initialized. Placed below, it would still be 0 at that moment,
     * which OkHttp treats as no timeout.
     */
    private long _connectTimeOut = 60;

    /**
     * Built in a field initializer, so it runs before the constructor body, and it needs _baseUrl
     * and _connectTimeOut to be initialized above it. The Gson converter serializes request beans
     * to JSON and parses responses into the type named by each Callback.
     */
    private Retrofit _retrofit = new Retrofit.Builder().baseUrl(_baseUrl).addConverterFactory(GsonConverterFactory.create()).client(getOkHttpClient()).build();

    /**
     * Uses the scalars converter, so a Call<String> yields the response body as raw text for the
     * caller to parse. It is assigned in the constructor and is therefore ready before
     * shareInstance can return the object.
     */
    private Retrofit _retrofitString;

    /**
     * Private so that the holder below makes the only instance.
     */
    private NetManager() {

        // A separate client with the same three timeouts but no logging interceptor, so OkHttp
        // does not log bodies of requests sent through _retrofitString.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(_connectTimeOut, TimeUnit.SECONDS)
                .readTimeout(_connectTimeOut, TimeUnit.SECONDS)
                .writeTimeout(_connectTimeOut, TimeUnit.SECONDS)
                .build();

        // Built with the same base URL as _retrofit, so both families of endpoints resolve against
        // one server.
        _retrofitString = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(_baseUrl)
                .client(client)
                .build();
    }

    /**
     * Called from _retrofit's initializer while the object is still under construction, so it may
     * only rely on fields declared above _retrofit.
     */
    private OkHttpClient getOkHttpClient() {

        // BODY level logs request and response lines, headers and full bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Each line produced by the interceptor goes to Logcat at debug level under the
                // tag "zcb", prefixed so these lines can be filtered.
                Log.d("zcb", "OkHttp====Message:" + message);
            }
        });
        interceptor.setLevel(level);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(_connectTimeOut, TimeUnit.SECONDS);

        builder.readTimeout(_connectTimeOut, TimeUnit.SECONDS);

        builder.writeTimeout(_connectTimeOut, TimeUnit.SECONDS);

        // Added as an application interceptor, so it logs each call made through _retrofit.
        builder.addInterceptor(interceptor);

        return builder.build();
    }

    public String getBaseUrl() {
        return _baseUrl;
    }

    public String getFullUrl(String url) {
        return _baseUrl + url;
    }

    /**
     * 获取单例
     */
    public static NetManager shareInstance() {
        // The first call loads NetManagerHolder, and class initialization constructs the instance
        // exactly once, even when several threads call at the same moment. Later calls return that
        // same object.
        return NetManagerHolder.sInstance;
    }

    /**
     * 静态内部类
     */
    private static class NetManagerHolder {
        /**
         * Assigned only during the holder's class initialization and never reassigned.
         */
        private static NetManager sInstance = new NetManager();
    }

    // 将一个字符串数组转为JsonArray
    public JsonArray listToJsonArray(List<String> stringList) {
        // An empty list gives an empty array, and a null list throws NullPointerException at the
        // loop.
        JsonArray jsonArray = new JsonArray();
        for (String item : stringList) {
            // Elements keep the list's order; Gson stores a null element as JSON null rather than
            // skipping it.
            jsonArray.add(item);
        }
        return jsonArray;
    }

    // 暴露接口


    //搜索相对应的学校
    public void sendReqSearchSchoolWithConditon(JsonObject jsonObject, Callback<String> callback) {
        // addProperty writes into the caller's own JsonObject, so the caller still sees the uid
        // afterwards, and an existing "uid" key is overwritten. When nobody is signed in, no uid
        // key is added at all.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }

        // The logged text already includes the uid added above, because it is taken after that
        // step.
        Log.d("info", "按条件搜索对应的学校=" + jsonObject.toString());

        // A new proxy for the endpoint interface is created on every call rather than cached.
        reqSearchScoolConditon iface = _retrofitString.create(reqSearchScoolConditon.class);
        // The body is the object's JSON text sent with a UTF-8 JSON content type.
        Call<String>
                call = iface.getResult(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        // enqueue runs the request in the background and returns at once. On Android, Retrofit
        // delivers onResponse or onFailure on the main thread. A Call runs only once, so every
        // send builds a fresh one.
        call.enqueue(callback);
    }



    //模糊搜索学校
    public void sendReqSearchSchoolWithText(JsonObject jsonObject, Callback<String> callback) {
        // Same uid step as the conditional search, applied to the caller's object before logging.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }

        Log.d("info", "模糊搜索学校=" + jsonObject.toString());

        // Goes to a separate endpoint interface from the conditional search, with an identical
        // body format.
        reqSearchScoolText iface = _retrofitString.create(reqSearchScoolText.class);
        Call<String>
                call = iface.getResult(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取院校风光
    public void sendReqGetSchoolScenery(JsonObject jsonObject, Callback<String> callback) {
        // Adds the uid only when signed in; the rest of the caller's fields are sent unchanged.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }

        Log.d("info", "院校风光=" + jsonObject.toString());

        reqSchoolScenery iface = _retrofitString.create(reqSchoolScenery.class);
        Call<String>
                call = iface.getResult(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //注册
    public void sendReqRegist(JsonObject jsonObject, Callback<String> callback) {
        // Only a label is logged here, not the body.
        Log.d("info", "注册");

        // No uid is added, whatever the sign-in state, so the body is exactly the caller's object.
        reqRegist iface = _retrofitString.create(reqRegist.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }


    //登录
    public void sendReqLogin(JsonObject jsonObject, Callback<String> callback) {
        // As with registration, only a label reaches the log.
        Log.d("info", "登录");

        // Sends the caller's object unchanged, with no uid step.
        reqLogin iface = _retrofitString.create(reqLogin.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //创建订单
    public void sendReqCreateOrder(JsonObject jsonObject, Callback<String> callback) {
        // Adds the uid to the order request when a user is signed in.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "创建订单=" + jsonObject.toString());

        reqCreateOrder iface = _retrofitString.create(reqCreateOrder.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //检测订单
    public void sendReqCheckOrder(JsonObject jsonObject, Callback<String> callback) {
        // Same uid step as order creation.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "检测订单=" + jsonObject.toString());

        reqCheckOrder iface = _retrofitString.create(reqCheckOrder.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取商品列表
    public void sendReqGetGoodsList(JsonObject jsonObject, Callback<String> callback) {
        // The uid is added and logged, but see the body below.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取商品列表=" + jsonObject.toString());

        reqGetGoodsList iface = _retrofitString.create(reqGetGoodsList.class);
        // The body sent is the literal "{}", so the uid and any fields in jsonObject only ever
        // appear in the log line above.
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"));
        call.enqueue(callback);
    }


    //获取商品列表 V2
    public void sendReqGetGoodsListV2(JsonObject jsonObject, Callback<String> callback) {
        if (DataManager.shareInstance().isLogin()) {
            // As in the first goods-list method, this uid reaches only the log.
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取商品列表V2=" + jsonObject.toString());

        reqGetGoodsListV2 iface = _retrofitString.create(reqGetGoodsListV2.class);
        // Also sends the literal "{}" instead of jsonObject's text.
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"));
        call.enqueue(callback);
    }

    //检测用户是否注册
    public void sendReqCheckPhone(JsonObject jsonObject, Callback<String> callback) {
        // The whole object is logged, but no uid is added.
        Log.d("info", "检测用户是否注册=" + jsonObject.toString());

        reqCheckPhone iface = _retrofitString.create(reqCheckPhone.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //忘记密码
    public void sendReqChangePass(JsonObject jsonObject, Callback<String> callback) {
        // Logs only a label; the body goes out without a uid.
        Log.d("info", "忘记密码");

        reqChangePass iface = _retrofitString.create(reqChangePass.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //关注
    public void sendReqFocus(JsonObject jsonObject, Callback<String> callback) {
        // Adds the uid when signed in before the follow request is built.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "关注=" + jsonObject.toString());

        reqFocus iface = _retrofitString.create(reqFocus.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取关注列表
    public void sendReqGetFocusList(JsonObject jsonObject, Callback<String> callback, int page) {
        // Same uid step; page is handled separately below.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取关注列表=" + jsonObject.toString());

        reqGetFocusList iface = _retrofitString.create(reqGetFocusList.class);
        // page is turned into its decimal text (2 becomes "2") and passed as a second argument to
        // getResult, next to the body; how it travels in the request is set by that interface's
        // declaration.
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()), page + "");
        call.enqueue(callback);
    }

    //获取资讯列表
    public void sendReqGetNewsList(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取资讯列表=" + jsonObject.toString());

        reqGetNews iface = _retrofitString.create(reqGetNews.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取首页 资讯热点
    public void sendReqGetMainHotNews(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the home-page hot news.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取首页 资讯热点=" + jsonObject.toString());

        reqGetMainHotNews iface = _retrofitString.create(reqGetMainHotNews.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取首页 热门问答
    public void sendReqGetMainHotAsk(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the home-page hot questions.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取首页 热门问答=" + jsonObject.toString());

        reqGetMainHotAsk iface = _retrofitString.create(reqGetMainHotAsk.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //问答首页
    public void sendReqGetAskMain(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "问答首页=" + jsonObject.toString());

        reqAskMain iface = _retrofitString.create(reqAskMain.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }


    //获取问答列表
    public void sendReqGetAskList(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the question list.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取问答列表=" + jsonObject.toString());

        reqAskList iface = _retrofitString.create(reqAskList.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //问答详情
    public void sendReqGetAskDetail(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for a question's detail.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "问答详情=" + jsonObject.toString());

        reqAskDetail iface = _retrofitString.create(reqAskDetail.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //问答回复
    public void sendReqAskReply(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step, so a signed-in reply carries the uid.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "问答回复=" + jsonObject.toString());

        reqAskReply iface = _retrofitString.create(reqAskReply.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //问答提问
    public void sendReqAskCreate(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for asking a question.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "问答提问=" + jsonObject.toString());

        reqAskCreate iface = _retrofitString.create(reqAskCreate.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //首页 获取职业大全列表
    public void sendReqGetJobDqList(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the job list.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "首页 获取职业大全列表=" + jsonObject.toString());

        reqGetJobDqList iface = _retrofitString.create(reqGetJobDqList.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //首页 获取职业大全详情
    public void sendReqGetJobDetail(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for a job's detail.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "首页 获取职业大全详情=" + jsonObject.toString());

        reqGetJobDetail iface = _retrofitString.create(reqGetJobDetail.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //微信分享朋友圈
    public void sendReqShareWx(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the share request.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "微信分享朋友圈=" + jsonObject.toString());

        reqShareWx iface = _retrofitString.create(reqShareWx.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取志愿表
    public void sendReqGetVolunteerList(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the volunteer list.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取志愿表=" + jsonObject.toString());

        reqGetVolunteerList iface = _retrofitString.create(reqGetVolunteerList.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //是否能修改分数
    public void sendReqGetCanModifyScore(Callback<String> callback) {

        // Built fresh, so the request carries nothing from the caller.
        JsonObject jsonObject = new JsonObject();

        // Unlike most methods here, there is no isLogin check: it reads the user info directly, so
        // it assumes a signed-in user.
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());

        Log.d("info", "是否能修改分数=" + jsonObject.toString());

        reqGetCanModifyScore iface = _retrofitString.create(reqGetCanModifyScore.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取某个学校可以读的专业列表
    public void sendReqGetVolunteerSchoolMajor(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for a school's available majors.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取某个学校可以读的专业列表=" + jsonObject.toString());

        reqGetVolunteerSchoolMajor iface = _retrofitString.create(reqGetVolunteerSchoolMajor.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取专业类别
    public void sendReqGetAllMajorType(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the major categories.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取专业类别=" + jsonObject.toString());

        reqGetAllMajorType iface = _retrofitString.create(reqGetAllMajorType.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //修改成绩
    public void sendReqModifyScore(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the score change.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "修改成绩=" + jsonObject.toString());

        reqModifyScore iface = _retrofitString.create(reqModifyScore.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //注销用户
    public void ClearUser(JsonObject jsonObject, Callback<String> callback) {

        // No uid is added and nothing is logged; the body is the caller's object as given. The
        // local type and the interface method share this method's name.
        ClearUser iface = _retrofitString.create(ClearUser.class);
        Call<String>
                call = iface.ClearUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //自我评定
    public void sendReqGetSelfEvaluation(int type, Callback<String> callback) {
        // Built fresh; the only caller input is type.
        JsonObject jsonObject = new JsonObject();

        // The uid and token are both read without an isLogin check, so a signed-in user is
        // assumed.
        jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        jsonObject.addProperty("token", DataManager.shareInstance().getUserInfo().getUserToken());

        // type 1 selects the first endpoint and 2 the second. Any other value, such as 0 or 5,
        // falls through to the third, so no value is rejected. None of the branches logs the body.
        if (1 == type) {

            reqSelfEvalution1 iface = _retrofitString.create(reqSelfEvalution1.class);
            Call<String>
                    call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
            call.enqueue(callback);

        } else if (2 == type) {
            reqSelfEvalution2 iface = _retrofitString.create(reqSelfEvalution2.class);
            Call<String>
                    call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
            call.enqueue(callback);

        } else {
            reqSelfEvalution3 iface = _retrofitString.create(reqSelfEvalution3.class);
            Call<String>
                    call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
            call.enqueue(callback);

        }
    }

    //获取学校开设专业
    public void sendReqGetSchoolOpenMajor(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for a school's offered majors.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取学校开设专业=" + jsonObject.toString());

        reqSchoolOpenMajor iface = _retrofitString.create(reqSchoolOpenMajor.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取学校录取分
    public void sendReqGetSchoolLqScore(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for school admission scores.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取学校录取分=" + jsonObject.toString());

        reqSchoolLqScore iface = _retrofitString.create(reqSchoolLqScore.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取专业录取分
    public void sendReqGetMajorLqScore(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for major admission scores.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取专业录取分=" + jsonObject.toString());

        reqMajorLqScore iface = _retrofitString.create(reqMajorLqScore.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //获取学校详情
    public void sendReqGetSchoolDetailInfo(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for school details.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }
        Log.d("info", "获取学校详情=" + jsonObject.toString());

        reqSchoolDetailInfo iface = _retrofitString.create(reqSchoolDetailInfo.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //用户反馈
    public void sendReqFeedBack(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for feedback.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }

        Log.d("info", "用户反馈=" + jsonObject.toString());

        reqFeedBack iface = _retrofitString.create(reqFeedBack.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }

    //微信分享活动内容
    public void sendReqShareContent(JsonObject jsonObject, Callback<String> callback) {
        // Same conditional uid step for the activity share.
        if (DataManager.shareInstance().isLogin()) {
            jsonObject.addProperty("uid", DataManager.shareInstance().getUserInfo().getUid());
        }

        Log.d("info", "微信分享活动内容=" + jsonObject.toString());

        reqShareContent iface = _retrofitString.create(reqShareContent.class);
        Call<String>
                call = iface.getResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()));
        call.enqueue(callback);
    }






    /**
     * The bean-based methods start here: they go through _retrofit, so Gson serializes the request
     * bean and parses the reply into the callback's bean type instead of raw text.
     */
    public void sendReqGetMajorList(String xueli, String xueketype, Callback<MajorRequestBean> callback) {
        PostMajorTerm postMajorTerm = new PostMajorTerm();
        postMajorTerm.setXueli(xueli);
        postMajorTerm.setXueketype(xueketype);

        if (DataManager.shareInstance().isLogin()) {
            // uid is set as a public field on the bean, and only when signed in; otherwise the
            // field keeps whatever value the bean starts with.
            postMajorTerm.uid = DataManager.shareInstance().getUserInfo().getUid();
        }

        reqSearchMajor iface = _retrofit.create(reqSearchMajor.class);
        Call<MajorRequestBean> call = iface.getResult(postMajorTerm);
        call.enqueue(callback);
    }

    // 根据string搜索专业
    public void sendReqGetMajorListWithString(String majorString, Callback<MajorRequestBean> callback) {
        PostGetMajorListWithString postMajorName = new PostGetMajorListWithString();

        if (DataManager.shareInstance().isLogin()) {
            postMajorName.uid = DataManager.shareInstance().getUserInfo().getUid();
        }

        postMajorName.setMajorName(majorString);
        // Same Gson path; the bean carries the search text and, when signed in, the uid.
        reqSearchMajorWithString iface = _retrofit.create(reqSearchMajorWithString.class);
        Call<MajorRequestBean> call = iface.getResult(postMajorName);
        call.enqueue(callback);
    }

    //根据id查询专业
    public void sendReqGetMajorInfo(int majorId, Callback<RequestMajorInfoBean> callback) {
        PostMajorInfoBean postMajorInfoBean = new PostMajorInfoBean();
        if (DataManager.shareInstance().isLogin()) {
            postMajorInfoBean.uid = DataManager.shareInstance().getUserInfo().getUid();
        }

        // The order of setting the id and uid does not matter, because the bean is only serialized
        // once it is enqueued.
        postMajorInfoBean.setMajor_id(majorId);

        reqSearchMajorInfo iface = _retrofit.create(reqSearchMajorInfo.class);
        Call<RequestMajorInfoBean> call = iface.getResult(postMajorInfoBean);
        call.enqueue(callback);
    }

    //根据专业查询学校
    public void sendReqGetMajorSchool(int majorId, Callback<RequestMajorSchoolBean> callback) {
        PostMajorInfoBean postMajorInfoBean = new PostMajorInfoBean();
        // Same bean type as the major-info request, so both endpoints receive the same fields.
        postMajorInfoBean.setMajor_id(majorId);
        if (DataManager.shareInstance().isLogin()) {
            postMajorInfoBean.uid = DataManager.shareInstance().getUserInfo().getUid();
        }

        reqSearchMajorSchool iface = _retrofit.create(reqSearchMajorSchool.class);
        Call<RequestMajorSchoolBean> call = iface.getResult(postMajorInfoBean);
        call.enqueue(callback);
    }

    //根据专业查询专业前景
    public void sendReqGetMajorProspect(int majorId, Callback<RequestProspectBean> callback) {
        PostMajorInfoBean postMajorInfoBean = new PostMajorInfoBean();
        // Reuses the major-id bean a third time, for the prospects endpoint.
        postMajorInfoBean.setMajor_id(majorId);
        if (DataManager.shareInstance().isLogin()) {
            postMajorInfoBean.uid = DataManager.shareInstance().getUserInfo().getUid();
        }

        reqSearchMajorProspects iface = _retrofit.create(reqSearchMajorProspects.class);
        Call<RequestProspectBean> call = iface.getResult(postMajorInfoBean);
        call.enqueue(callback);
    }


    // 申请人群型
    public void sendReqSearchSchool(int type, PostSchoolAdmissionPointBean postSchoolAdmissionPointBean, Callback<RequestSchoolAdmissionPointBean> callback) {

        if (DataManager.shareInstance().isLogin()) {
            // Writes into the caller's bean, so the caller sees the uid afterwards.
            postSchoolAdmissionPointBean.uid = DataManager.shareInstance().getUserInfo().getUid();
        }
        // type 1 picks the first schools endpoint; any other value, such as 0 or 2, picks the
        // second. The same bean and response type serve both.
        if (type == 1) {
            reqSearchSchools1 iface1 = _retrofit.create(reqSearchSchools1.class);
            Call<RequestSchoolAdmissionPointBean> call = iface1.getResult(postSchoolAdmissionPointBean);
            call.enqueue(callback);
        } else {
            reqSearchSchools2 iface2 = _retrofit.create(reqSearchSchools2.class);
            Call<RequestSchoolAdmissionPointBean> call = iface2.getResult(postSchoolAdmissionPointBean);
            call.enqueue(callback);
        }
    }

    // 大学排名
    public void sendReqSchoolRanking(PostSchoolRankingBean postSchoolRankingBean, Callback<RequestSchoolRankingBean> callback) {
        if (DataManager.shareInstance().isLogin()) {
            // Mutates the caller's ranking bean in the same way.
            postSchoolRankingBean.uid = DataManager.shareInstance().getUserInfo().getUid();
        }
        reqSchoolRanking iface = _retrofit.create(reqSchoolRanking.class);
        Call<RequestSchoolRankingBean> call = iface.getResult(postSchoolRankingBean);
        call.enqueue(callback);
    }

    // 大学专业排名
    public void sendReqMajorRanking(Callback<RequestMajorRankingBean> callback) {
        PostStringType postStringType = new PostStringType();
        if (DataManager.shareInstance().isLogin()) {
            postStringType.uid = DataManager.shareInstance().getUserInfo().getUid();
        }
        // The type is fixed to this literal, so callers cannot request another ranking type
        // through this method.
        postStringType.setType("关注指数");
        reqMajorRanking iface = _retrofit.create(reqMajorRanking.class);
        Call<RequestMajorRankingBean> call = iface.getResult(postStringType);
        call.enqueue(callback);
    }

    //案例攻略
    public void sendReqStrategyList(Callback<RequestStrategyBean> callback) {
        PostStringType1 postStringType1 = new PostStringType1();
        if (DataManager.shareInstance().isLogin()) {
            postStringType1.uid = DataManager.shareInstance().getUserInfo().getUid();
        }
        // Fixed type literal; this endpoint always receives the same category.
        postStringType1.setType("高考攻略");
        reqGetStrategy iface = _retrofit.create(reqGetStrategy.class);
        Call<RequestStrategyBean> call = iface.getResult(postStringType1);
        call.enqueue(callback);
    }

    //备考好物
    public void sendReqGoodsList(Callback<RequestStrategyBean> callback) {
        PostStringType1 postStringType1 = new PostStringType1();
        if (DataManager.shareInstance().isLogin()) {
            postStringType1.uid = DataManager.shareInstance().getUserInfo().getUid();
        }
        // Same bean type as the strategy list but a different fixed literal and endpoint, with the
        // same RequestStrategyBean response type.
        postStringType1.setType("备考食谱");
        reqGetGoods iface = _retrofit.create(reqGetGoods.class);
        Call<RequestStrategyBean> call = iface.getResult(postStringType1);
        call.enqueue(callback);
    }

    //获取家长问答
    public void sendReqParentQAList(PostParentQABean postParentQABean, Callback<RequestParentQABean> callback) {
        // Sets the uid on the caller's bean before sending.
        if (DataManager.shareInstance().isLogin()) {
            postParentQABean.uid = DataManager.shareInstance().getUserInfo().getUid();
        }
        reqParentQAList iface = _retrofit.create(reqParentQAList.class);
        Call<RequestParentQABean> call = iface.getResult(postParentQABean);
        call.enqueue(callback);
    }
}
