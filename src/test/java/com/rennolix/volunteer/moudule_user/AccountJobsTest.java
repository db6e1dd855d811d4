/*
 * Exercises the me tab of MainActivity and the account screens it leads to: login, register,
 * password reset, profile edits, logout, account deletion, score entry, the VIP purchase, follows,
 * feedback and the about links. Most tests open the tab with meTab(), which keeps the activity's
 * controller in the main field so a later main.pause().resume() runs the tab's onResume before its
 * views are checked. Screens started from an activity are reached through next() or open(), and
 * started() reads which class was launched without creating it. record() logs in directly through
 * UserHandler type 2 to read the user as the server stores it, and loginAs() feeds that record
 * into DataManager to skip the login screen.
 */
package com.rennolix.volunteer.moudule_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rennolix.volunteer.AppTest;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_home.JobDqDetailActivity;
import com.rennolix.volunteer.moudule_home.MajorInfoActivity;
import com.rennolix.volunteer.moudule_home.SchoolDetailActivity;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.moudule_qa.QAInfoActivity;
import com.rennolix.volunteer.moudule_volunteer.ModifyScoreActivity;
import com.rennolix.volunteer.moudule_volunteer.WriteVolunteerActivity;
import com.rennolix.volunteer.utils.DataManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

/** The me tab's account, profile and VIP jobs, run from MainActivity against the backend replacement. */
public class AccountJobsTest extends AppTest {
    /**
     * Holds the controller of the MainActivity from the latest meTab() call; it is replaced on
     * each call, so pause().resume() acts on the tab that was opened last.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void meTabShowsLoggedOutThenTheUser() throws Exception {
        // Logged out, the tab shows loginUn, noWriteScore and 普通用户, and the countdown text must be
        // either 距离高考还有N天 or 祝您金榜题名.
        MainActivity a = meTab();
        assertEquals(View.VISIBLE, a.findViewById(R.id.loginUn).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noWriteScore).getVisibility());
        assertEquals("普通用户", text(a, R.id.vipText));
        assertTrue(text(a, R.id.leftTime).matches("距离高考还有\\d+天|祝您金榜题名"));
        // Logged out, btChangeScore leads to UserLoginActivity while btVolunteer leads to
        // ModifyScoreActivity.
        click(a.findViewById(R.id.btChangeScore));
        assertEquals(UserLoginActivity.class, started(a));
        click(a.findViewById(R.id.btVolunteer));
        assertEquals(ModifyScoreActivity.class, started(a));
        click(a.findViewById(R.id.btMasterTeam));
        assertEquals(NewsDetailActivity.class, started(a));

        String tel = register();
        JsonObject u = record(tel, PWD);
        // The profile is set straight on the server through UserHandler type 4. The uid and Token
        // are spliced in by their JSON toString, so a string Token keeps its quotes.
        call("UserHandler.ashx?type=4", "{\"uid\":" + u.get("uid") + ",\"Token\":" + u.get("Token")
                + ",\"likeName\":\"小明\",\"gender\":\"男\",\"grade\":\"高三\",\"area\":\"江苏\",\"wenli\":\"理科\",\"score\":\"450\"}");
        Activity login = logIn(a, tel, PWD);
        waitFor(login::isFinishing);
        // pause().resume() runs the tab's onResume after the login screen has finished, which is
        // what the logged-in views below are read after.
        main.pause().resume();
        assertEquals(View.VISIBLE, a.findViewById(R.id.login).getVisibility());
        assertEquals("小明", text(a, R.id.txtName));
        assertEquals("高三", text(a, R.id.txtGrade));
        // The area, wenli and score are joined with spaces so one assertion can compare "江苏 理科
        // 450".
        assertEquals("江苏 理科 450", text(a, R.id.txtLocal) + " " + text(a, R.id.txtWenli) + " " + text(a, R.id.txtScore));
        assertEquals("普通用户", text(a, R.id.vipText));
        // The drawables are compared by the resource id they were created from: userfragment_sex1
        // for gender 男, and default_head1 for the head.
        assertEquals(R.drawable.userfragment_sex1, shadowOf(((ImageView) a.findViewById(R.id.picSex)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.default_head1, shadowOf(((ImageView) a.findViewById(R.id.picHead)).getDrawable()).getCreatedFromResId());
        click(a.findViewById(R.id.picHead));
        assertEquals(UserMeActivity.class, started(a));
        // Logged in, btVolunteer now starts WriteVolunteerActivity instead of ModifyScoreActivity.
        click(a.findViewById(R.id.btVolunteer));
        assertEquals(WriteVolunteerActivity.class, started(a));
    }

    @Test
    public void logInShowsTheServersMessageForAWrongPassword() throws Exception {
        String tel = register();
        // The short phone 12345 gets 用户名或密码错误！ right after the tap with no wait, while the wrong
        // password needs a waitFor for 密码错误.
        Activity login = logIn(meTab(), "12345", PWD);
        assertEquals("用户名或密码错误！", toast());
        type(login, R.id.editPhone, tel);
        type(login, R.id.editPass, "wrong");
        click(login.findViewById(R.id.btLogin));
        waitFor(() -> "密码错误".equals(toast()));
        type(login, R.id.editPass, PWD);
        click(login.findViewById(R.id.btLogin));
        waitFor(login::isFinishing);
        assertTrue(DataManager.shareInstance().isLogin());
        // After the correct password, DataManager holds the logged-in phone.
        assertEquals(tel, DataManager.shareInstance().userPhone);
    }

    @Test
    public void registerChecksThenShowsTheDialogAndOpensTheProfile() throws Exception {
        String tel = newPhone();
        MainActivity a = meTab();
        click(a.findViewById(R.id.loginUn));
        // open() is used instead of next() because the login screen's controller is needed later
        // to resume it after registering.
        ActivityController<Activity> loginC = open(a);
        Activity login = loginC.get();
        type(login, R.id.editPhone, "1380");
        click(login.findViewById(R.id.btRegist));
        Activity reg = next(login);
        // The first btRegist tap, before checkNode is ticked, gives the agreement toast. Once it
        // is ticked, the 4-digit phone is refused by both btGetBackCode and btRegist.
        click(reg.findViewById(R.id.btRegist));
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        click(reg.findViewById(R.id.checkNode));
        click(reg.findViewById(R.id.btGetBackCode));
        assertEquals("手机号格式错误！", toast());
        click(reg.findViewById(R.id.btRegist));
        assertEquals("用户名或密码错误！", toast());
        type(reg, R.id.editPhone, tel);
        type(reg, R.id.editPass, PWD);
        click(reg.findViewById(R.id.btRegist));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("恭喜注册成功！登陆后可使用填志愿、问答等功能。\n", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        click(dialog.findViewById(R.id.btSure));
        assertTrue(reg.isFinishing());
        // Resuming the login screen after the register screen finishes must fill editPhone with
        // the new phone.
        loginC.pause().resume();
        assertEquals(tel, text(login, R.id.editPhone));
        type(login, R.id.editPass, PWD);
        click(login.findViewById(R.id.btLogin));
        waitFor(login::isFinishing);
        main.pause().resume();
        // Resuming the tab after this first login starts UserMeActivity with showSureBt set to
        // true.
        Intent me = shadowOf(a).getNextStartedActivity();
        assertEquals(UserMeActivity.class.getName(), me.getComponent().getClassName());
        assertTrue(me.getBooleanExtra("showSureBt", false));
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() throws Exception {
        String tel = register();
        MainActivity a = meTab();
        click(a.findViewById(R.id.loginUn));
        Activity login = next(a);
        type(login, R.id.editPhone, tel);
        // The new password is typed on the login screen before btForget. The forget screen shows
        // the same phone, and btSetNewPass finishes it with 修改密码成功！.
        type(login, R.id.editPass, "newpw1");
        click(login.findViewById(R.id.btForget));
        Activity forget = next(login);
        assertEquals(tel, text(forget, R.id.editPhone));
        click(forget.findViewById(R.id.btSetNewPass));
        waitFor(forget::isFinishing);
        assertEquals("修改密码成功！", toast());
        click(login.findViewById(R.id.btLogin));
        waitFor(login::isFinishing);
        assertTrue(DataManager.shareInstance().isLogin());
        // The old PWD no longer logs in at the server, so record() returns null.
        assertNull(record(tel, PWD));
    }

    @Test
    public void profileChangesComeBackFromTheServerAndShow() throws Exception {
        String tel = register();
        // A user with no sex or grade yet: opening those dialogs sends nothing until one is picked.
        JsonObject r = record(tel, PWD);
        // Gender and grade are cleared on the server before loginAs, so the sex and grade dialogs
        // start with nothing chosen.
        call("UserHandler.ashx?type=4", "{\"uid\":" + r.get("uid") + ",\"Token\":" + r.get("Token") + ",\"gender\":\"\",\"grade\":\"\"}");
        loginAs(tel);
        MainActivity a = meTab();
        click(a.findViewById(R.id.picHead));
        Activity me = next(a);
        // The nick dialog's btSave sends the name, and the screen then shows it in btnChangeNick.
        click(me.findViewById(R.id.nick));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.inputNick)).setText("小红");
        click(d.findViewById(R.id.btSave));
        waitFor(() -> text(me, R.id.btnChangeNick).equals("小红"));
        click(me.findViewById(R.id.sex));
        // Each dialog must be showing after its tap; bt1 then picks 男 and bt3 picks 高三.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt1));
        waitFor(() -> text(me, R.id.btnChangeSex).equals("男"));
        click(me.findViewById(R.id.grade));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt3));
        waitFor(() -> text(me, R.id.btnChangeGrade).equals("高三"));
        click(me.findViewById(R.id.location));
        d = ShadowAlertDialog.getLatestAlertDialog();
        // The first child of the location view holds one TextView per area, and the one reading 海南
        // is clicked before btSure.
        ViewGroup wheel = (ViewGroup) ((ViewGroup) d.findViewById(R.id.location)).getChildAt(0);
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (((TextView) wheel.getChildAt(i)).getText().toString().equals("海南")) {
                click(wheel.getChildAt(i));
            }
        }
        click(d.findViewById(R.id.btSure));
        waitFor(() -> text(me, R.id.btnChangeLocation).equals("海南"));
        JsonObject u = record(tel, PWD);
        // The server record must then carry all four changes in LikeName, Gender, Grade and
        // Source.
        assertEquals("小红 男 高三 海南", u.get("LikeName").getAsString() + " " + u.get("Gender").getAsString() + " "
                + u.get("Grade").getAsString() + " " + u.get("Source").getAsString());
    }

    @Test
    public void logOutShowsTheLoggedOutTab() throws Exception {
        String tel = register();
        // With user type 3 set on the server, the logged-in tab hides btOpenVipTop, and it shows
        // again after logout.
        StubServer.setUserType(tel, 3);
        loginAs(tel);
        MainActivity a = meTab();
        assertEquals(View.GONE, a.findViewById(R.id.btOpenVipTop).getVisibility());
        click(a.findViewById(R.id.picHead));
        Activity me = next(a);
        click(me.findViewById(R.id.btnLoginOut));
        assertTrue(me.isFinishing());
        main.pause().resume();
        assertEquals(View.VISIBLE, a.findViewById(R.id.loginUn).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btOpenVipTop).getVisibility());
        // Logout must write the login flag in userConfig as false; the default of true makes a
        // missing key fail this check.
        assertFalse(a.getSharedPreferences("userConfig", 0).getBoolean(DataManager._keyIsLogin, true));
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        String tel = register();
        loginAs(tel);
        MainActivity a = meTab();
        click(a.findViewById(R.id.picHead));
        Activity me = next(a);
        // headBarBtRight and then two btSure screens lead to a dialog with the message 确认注销此账号.
        // Its positive button gives 账号已注销 and starts MainActivity.
        click(me.findViewById(R.id.headBarBtRight));
        Activity one = next(me);
        click(one.findViewById(R.id.btSure));
        Activity two = next(one);
        click(two.findViewById(R.id.btSure));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认注销此账号", shadowOf(d).getMessage().toString());
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "账号已注销".equals(toast()));
        assertEquals(MainActivity.class, started(two));
        MainActivity again = meTab();
        assertEquals(View.VISIBLE, again.findViewById(R.id.loginUn).getVisibility());
        // Logging in again with the same phone and password is refused with 该手机号未注册, and the login
        // screen stays open.
        Activity login = logIn(again, tel, PWD);
        waitFor(() -> "该手机号未注册".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void examScoreIsEnteredThenChangedWhileTheServerCountsTheChanges() throws Exception {
        String tel = register();
        loginAs(tel);
        MainActivity a = meTab();
        // With an empty score btSure gives 请输入分数！, and with 0 it gives 分数输入错误！.
        Activity m = openScore(a, "");
        click(m.findViewById(R.id.btSure));
        assertEquals("请输入分数！", toast());
        type(m, R.id.inputScore, "0");
        click(m.findViewById(R.id.btSure));
        assertEquals("分数输入错误！", toast());
        type(m, R.id.inputScore, "600");
        // btKe2 with 600 saves the first score, and the tab then shows 北京 文科 600.
        click(m.findViewById(R.id.btKe2));
        click(m.findViewById(R.id.btSure));
        waitFor(m::isFinishing);
        assertEquals("修改成功", toast());
        main.pause().resume();
        assertEquals("北京 文科 600", text(a, R.id.txtLocal) + " " + text(a, R.id.txtWenli) + " " + text(a, R.id.txtScore));
        // Each round types shown + 1 and confirms twice, and the server's EditInfoNum drops by
        // one. Round one shows 600分 and saves 601 with 2 left, round two saves 602 with 1 left,
        // and round three saves 603 with 0 left.
        for (int left = 2, shown = 600; left >= 0; left--, shown++) {
            Activity change = openScore(a, String.valueOf(shown + 1));
            assertEquals("北京 文科 " + shown + "分", text(change, R.id.textScore));
            click(change.findViewById(R.id.btSure));
            click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btSure));
            waitFor(change::isFinishing);
            assertEquals(left, record(tel, PWD).get("EditInfoNum").getAsInt());
        }
        // With no changes left, 650 is refused with 您的剩余成绩修改次数不足！, and the stored score stays 603.
        Activity refused = openScore(a, "650");
        click(refused.findViewById(R.id.btSure));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btSure));
        assertEquals("您的剩余成绩修改次数不足！", toast());
        assertEquals(603, record(tel, PWD).get("Score").getAsInt());
    }

    @Test
    public void openingVipForOneselfOrAFriendLeavesAnUnpaidOrder() throws Exception {
        String friend = register();
        String tel = register();
        loginAs(tel);
        MainActivity a = meTab();
        click(a.findViewById(R.id.btOpenVipTop));
        Activity vip = next(a);
        waitFor(() -> text(vip, R.id.item1).startsWith("开通VIP"));
        // bt2 chooses opening VIP for a friend. The user's own phone is refused at once, a phone
        // that was never registered is refused after a wait, and the registered friend passes with
        // pid 5 and price 200.
        click(vip.findViewById(R.id.bt2));
        type(vip, R.id.friendPhone, tel);
        click(vip.findViewById(R.id.btOpenVip));
        assertEquals("请输入有效的好友账号", toast());
        ShadowToast.reset();
        type(vip, R.id.friendPhone, newPhone());
        click(vip.findViewById(R.id.btOpenVip));
        waitFor(() -> "请输入有效的好友账号".equals(toast()));
        type(vip, R.id.friendPhone, friend);
        click(vip.findViewById(R.id.btOpenVip));
        waitFor(() -> "好友账号验证通过".equals(toast()));
        Intent forFriend = shadowOf(vip).getNextStartedActivity();
        assertEquals(friend + " 5 200", forFriend.getStringExtra("tel") + " " + forFriend.getIntExtra("pid", 0) + " " + forFriend.getIntExtra("price", 0));

        // bt1 chooses opening VIP for oneself, and the pay screen shows 280元. Its btOpenVip
        // reports 订单未支付 and stays open, so the server keeps Type 1 and DataManager does not report
        // a VIP.
        click(vip.findViewById(R.id.bt1));
        click(vip.findViewById(R.id.btOpenVip));
        assertTrue(vip.isFinishing());
        Activity pay = next(vip);
        assertEquals("280元", text(pay, R.id.txtPrice));
        click(pay.findViewById(R.id.btOpenVip));
        waitFor(() -> "订单未支付".equals(toast()));
        assertFalse(pay.isFinishing());
        assertEquals(1, record(tel, PWD).get("Type").getAsInt());
        assertFalse(DataManager.shareInstance().checkIsVip());
    }

    @Test
    public void myFollowsListEachKindAndOpenTheirScreens() throws Exception {
        loginAs(register());
        int uid = DataManager.shareInstance().getUserInfo().getUid();
        // FocusHandler type 1 is called once for each type from 1 to 4, with focus_id 1 and method
        // 0.
        for (int type = 1; type <= 4; type++) {
            call("FocusHandler.ashx?type=1", "{\"uid\":" + uid + ",\"type\":" + type + ",\"focus_id\":1,\"method\":0}");
        }
        MainActivity a = meTab();
        // These arrays run in parallel, giving for each type the tab button, the clickable id in
        // the row, the expected name, the id of the name view and the screen the row opens.
        int[] buttons = {R.id.btFollow1, R.id.btFollow2, R.id.btFollow3, R.id.btFollow4};
        int[] rows = {R.id.schoolBt, R.id.bt, R.id.bt, R.id.bt};
        String[] names = {"京华大学", "计算机科学与技术", "软件工程师", "江苏理科430分能报哪些985大学？"};
        int[] nameIds = {R.id.schoolName, R.id.name1, R.id.name1, R.id.content};
        Class<?>[] screens = {SchoolDetailActivity.class, MajorInfoActivity.class, JobDqDetailActivity.class, QAInfoActivity.class};
        for (int i = 0; i < 4; i++) {
            click(a.findViewById(buttons[i]));
            Activity focus = next(a);
            RecyclerView list = focus.findViewById(R.id.contenList);
            waitFor(() -> list.getChildCount() > 0);
            // Each list must hold exactly one row, whose tap starts that type's screen.
            assertEquals(1, list.getChildCount());
            assertEquals(names[i], text(list.getChildAt(0), nameIds[i]));
            click(list.getChildAt(0).findViewById(rows[i]));
            assertEquals(screens[i], started(focus));
        }
        // Offline, each kind's list request fails once and its loading dialog goes away.
        StubServer.setOffline(true);
        for (int i = 0; i < 4; i++) {
            click(a.findViewById(buttons[i]));
            next(a);
            waitFor(() -> true);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void feedbackWithBothFieldsEmptyIsRefusedThenSent() throws Exception {
        MainActivity a = meTab();
        click(a.findViewById(R.id.btFeedBack));
        Activity f = next(a);
        // With both fields empty, headBarBtRight gives 反馈内容或联系方式不能为空. With content and qq filled
        // in, it finishes the screen with 提交反馈成功！.
        click(f.findViewById(R.id.headBarBtRight));
        assertEquals("反馈内容或联系方式不能为空", toast());
        type(f, R.id.feedContent, "希望增加更多院校");
        type(f, R.id.qq, "12345678");
        click(f.findViewById(R.id.headBarBtRight));
        waitFor(f::isFinishing);
        assertEquals("提交反馈成功！", toast());
        // The stub server's feedback list ends with this entry, and the qq field is stored under
        // tel.
        JsonObject stored = StubServer.feedback.get(StubServer.feedback.size() - 1);
        assertEquals("希望增加更多院校 12345678", stored.get("text").getAsString() + " " + stored.get("tel").getAsString());
    }

    @Test
    public void aboutPagesContactAndShare() throws Exception {
        MainActivity a = meTab();
        click(a.findViewById(R.id.btAbout));
        assertEquals(UserAboutActivity.class, started(a));
        click(a.findViewById(R.id.btPrivacy));
        Activity privacy = next(a);
        assertEquals("隐私政策", text(privacy, R.id.headBarTitle));
        // The privacy page loads DataManager's getPrivateUrl, while the agreement page loads the
        // base URL plus /view/GetUserAgreement.html.
        assertEquals(DataManager.shareInstance().getPrivateUrl(a), shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        click(a.findViewById(R.id.btUserPrivacy));
        Activity agreement = next(a);
        assertEquals("用户协议", text(agreement, R.id.headBarTitle));
        assertEquals(server.baseUrl() + "/view/GetUserAgreement.html", shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
        click(a.findViewById(R.id.btContactUs));
        assertEquals("本机未安装QQ应用", toast());
        click(a.findViewById(R.id.btShare));
        // The wait is for a started intent to be recorded; it must be a chooser whose EXTRA_INTENT
        // carries the share text and the share.html link.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("高考志愿填报，查院校、看分数线、测性格 " + server.baseUrl() + "share.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opens MainActivity on the me tab. */
    private MainActivity meTab() {
        // Robolectric's setup() runs the activity through create, start, postCreate, resume and
        // visible before the me tab button is clicked.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.ll_user_bar));
        return main.get();
    }

    /** The activity the given one started last, created and shown, with its controller. */
    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> open(Activity from) {
        // Builds the class named in the recorded intent, passing the intent itself so its extras
        // reach the new activity. An unknown class name becomes a RuntimeException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Types the phone and password on the login screen opened from the me tab and taps 登录. */
    private static Activity logIn(MainActivity a, String tel, String pwd) {
        // Returns the login screen without waiting, so callers check toasts or isFinishing
        // themselves.
        click(a.findViewById(R.id.loginUn));
        Activity login = next(a);
        type(login, R.id.editPhone, tel);
        type(login, R.id.editPass, pwd);
        click(login.findViewById(R.id.btLogin));
        return login;
    }

    /** Opens the score screen from the me tab, lets its lock check arrive, and types the score. */
    private static Activity openScore(MainActivity a, String score) {
        click(a.findViewById(R.id.btChangeScore));
        Activity m = next(a);
        // Polls on the clock until a fixed 300 ms has passed before typing the score.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        type(m, R.id.inputScore, score);
        return m;
    }

    /**
     * Consumes the next started intent and returns its class without creating the activity; the
     * class is resolved by name.
     */
    private static Class<?> started(Activity from) throws ClassNotFoundException {
        return Class.forName(shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The user record the server's login returns, or null when it refuses. */
    private static JsonObject record(String tel, String pwd) {
        // When the server refuses, ret_success is false and null is returned; otherwise the first
        // element of ret_data comes back.
        JsonObject r = call("UserHandler.ashx?type=2", "{\"Tel\":\"" + tel + "\",\"Pwd\":\"" + pwd + "\"}");
        return r.get("ret_success").getAsBoolean() ? r.getAsJsonArray("ret_data").get(0).getAsJsonObject() : null;
    }

    private static void loginAs(String tel) throws Exception {
        DataManager dm = DataManager.shareInstance();
        dm.userPhone = tel;
        dm.userPass = PWD;
        // The Gson record is turned into an org.json object through its text before userLoginOk.
        // If the server refuses the login, record() returns null and toString() throws a
        // NullPointerException.
        dm.userLoginOk(new JSONObject(record(tel, PWD).toString()), RuntimeEnvironment.getApplication());
    }
}
