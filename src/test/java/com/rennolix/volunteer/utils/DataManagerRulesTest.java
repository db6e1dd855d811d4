/*
 * Robolectric tests check DataManager's account rules against the stub server. They cover how the
 * user type sets the job title and the normal and VIP flags, when a stored session older than six
 * days makes MainActivity log the user in again, and which score ceiling the score screen enforces
 * in each province. Helpers register and log in through direct handler calls, and store writes the
 * same preferences the app reads, then loads them into the singleton.
 */
package com.rennolix.volunteer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.rennolix.volunteer.AppTest;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_user.UserLoginActivity;
import com.rennolix.volunteer.moudule_volunteer.ModifyScoreActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import stubserver.StubServer;

/** The login, user-type and session rules the account jobs rest on, and the score limits per province. */
public class DataManagerRulesTest extends AppTest {
    /**
     * One day in milliseconds, used to place the last login time just inside or just outside six
     * days.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void userTypeDecidesJobVipAndNormalOnlyWhileLoggedIn() throws Exception {
        String tel = newPhone();
        // Handler type 1 registers the phone number and password, so later logins succeed.
        call("UserHandler.ashx?type=1", "{\"Tel\":\"" + tel + "\",\"Pwd\":\"" + PWD + "\"}");
        DataManager dm = DataManager.shareInstance();
        // Type 3 comes last so the logout check below starts from a VIP user.
        int[] types = {1, 2, 4, 3};
        String[] expected = {"普通用户 true false 0", "家长 true false 0", "志愿专家 false false 0", "VIP用户 false true 8"};
        for (int i = 0; i < types.length; i++) {
            StubServer.setUserType(tel, types[i]);
            dm.userLoginOk(login(tel, PWD), RuntimeEnvironment.getApplication());
            assertEquals(expected[i], dm.getJob() + " " + dm.isNormalUser() + " " + dm.checkIsVip() + " " + dm.getShowVip());
        }
        dm.userLoginOut(RuntimeEnvironment.getApplication());
        // After logout the stored user info still has type 3, yet job and flags fall back to the
        // normal user's, so they depend on being logged in.
        assertEquals(3, dm.getUserInfo().getUserType());
        assertEquals("普通用户 true false 0", dm.getJob() + " " + dm.isNormalUser() + " " + dm.checkIsVip() + " " + dm.getShowVip());
        assertFalse(dm.isLogin());
    }

    @Test
    public void storedUserLogsInAgainAtStartOnlyWhenTheSessionIsOverSixDaysOld() throws Exception {
        String tel = newPhone();
        call("UserHandler.ashx?type=1", "{\"Tel\":\"" + tel + "\",\"Pwd\":\"" + PWD + "\"}");
        JSONObject stored = login(tel, PWD);
        // Handler type 4 changes the nickname on the server only, so a later re-login shows up as
        // the new nickname.
        call("UserHandler.ashx?type=4", "{\"uid\":" + stored.get("uid") + ",\"Token\":\"" + stored.get("Token") + "\",\"likeName\":\"新名字\"}");

        // One minute inside six days counts as a valid session, so startup does not log in again
        // and the nickname stays empty.
        store(stored, System.currentTimeMillis() - 6 * DAY + 60000);
        assertTrue(DataManager.shareInstance().isLoginSessionOk());
        Robolectric.buildActivity(MainActivity.class).setup();
        // Half a second gives a startup login the chance to run before the nickname is checked.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("", DataManager.shareInstance().getUserInfo().getUserNick());

        freshApp();
        // One minute past six days makes the session stale, so startup logs in again and picks up
        // the changed nickname.
        store(stored, System.currentTimeMillis() - 6 * DAY - 60000);
        assertFalse(DataManager.shareInstance().isLoginSessionOk());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> DataManager.shareInstance().getUserInfo().getUserNick().equals("新名字"));
        assertTrue(DataManager.shareInstance().isLoginSessionOk());
        assertTrue(DataManager.shareInstance().isLogin());

        // A re-login that gets no answer leaves the stored user and hides its loading dialog.
        freshApp();
        store(stored, System.currentTimeMillis() - 6 * DAY - 60000);
        // An offline re-login must still close its loading dialog and keep the stored user logged
        // in.
        StubServer.setOffline(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(DataManager.shareInstance().isLogin());
    }

    @Test
    public void scoreLimitIs950InHainan480InJiangsuAnd750Elsewhere() {
        Activity m = Robolectric.buildActivity(ModifyScoreActivity.class).setup().get();
        Spinner provinces = m.findViewById(R.id.location);
        String[] names = {"海南", "江苏", "北京"};
        int[] limits = {950, 480, 750};
        for (int i = 0; i < names.length; i++) {
            // The province is chosen by matching the spinner label, so the names must equal the
            // spinner items.
            for (int p = 0; p < provinces.getCount(); p++) {
                if (provinces.getItemAtPosition(p).equals(names[i])) {
                    provinces.setSelection(p);
                }
            }
            ((EditText) m.findViewById(R.id.inputScore)).setText(String.valueOf(limits[i] + 1));
            click(m.findViewById(R.id.btSure));
            assertEquals("分数输入错误！", toast());
            assertEquals(null, shadowOf(m).getNextStartedActivity());
            ((EditText) m.findViewById(R.id.inputScore)).setText(String.valueOf(limits[i]));
            click(m.findViewById(R.id.btSure));
            // The score at the limit is accepted; since no one is logged in, confirm leads to the
            // login screen.
            Intent login = shadowOf(m).getNextStartedActivity();
            assertEquals(names[i], UserLoginActivity.class.getName(), login.getComponent().getClassName());
        }
    }

    /** What the app keeps for a logged-in user, with the given last login time, loaded as MainActivity loads it. */
    private static void store(JSONObject user, long lastLogin) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes at once, so loadUserConfig reads the new values.
        app.getSharedPreferences("userConfig", Context.MODE_PRIVATE).edit().putBoolean(DataManager._keyIsLogin, true)
                .putString(DataManager._keyUserPhone, user.optString("Tel")).putString(DataManager._keyUserPass, PWD)
                .putString(DataManager._keyUserInfo, user.toString()).putLong(DataManager._keyLastLoginTime, lastLogin).commit();
        DataManager.shareInstance().loadUserConfig(app);
    }

    private static JSONObject login(String tel, String pwd) throws Exception {
        // Handler type 2 logs in; the first element of ret_data holds the user, including uid and
        // Token.
        return new JSONObject(call("UserHandler.ashx?type=2", "{\"Tel\":\"" + tel + "\",\"Pwd\":\"" + pwd + "\"}").toString())
                .getJSONArray("ret_data").getJSONObject(0);
    }
}
