/*
 * Robolectric tests drive the volunteer screens end to end against a stub server. A user logs in,
 * enters a score on the score screen, sets location and major preferences, and the tests then
 * check the recommendation list and the school screens. The static helpers are built to chain:
 * student() logs in and saves a score, loveLocations and pick set preferences, and loveMajor and
 * schools wait for their lists to load before returning. State is shared through the DataManager
 * singleton and the stub server. Several tests switch the server offline partway through to check
 * that a failed request leaves stored data and open dialogs in order.
 */
package com.rennolix.volunteer.moudule_volunteer;

import static com.rennolix.volunteer.moudule_qa.QaJobsTest.choose;
import static com.rennolix.volunteer.moudule_qa.QaJobsTest.login;
import static com.rennolix.volunteer.moudule_qa.QaJobsTest.rows;
import static com.rennolix.volunteer.moudule_qa.QaJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.rennolix.volunteer.AppTest;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_home.MajorInfoActivity;
import com.rennolix.volunteer.moudule_home.SchoolDetailActivity;
import com.rennolix.volunteer.moudule_user.UserMeActivity;
import com.rennolix.volunteer.moudule_user.UserOpenVipActivity;
import com.rennolix.volunteer.utils.DataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class VolunteerJobsTest extends AppTest {

    /** Enters the score through the score screen: 理科 in the given province, rank 5000. */
    static void enterScore(Activity modify, String province, int score) {
        ((EditText) modify.findViewById(R.id.inputScore)).setText(String.valueOf(score));
        ((EditText) modify.findViewById(R.id.inputRank)).setText("5000");
        choose(modify.findViewById(R.id.location), province);
        modify.findViewById(R.id.btKe1).performClick();
        waitFor(() -> true);
        modify.findViewById(R.id.btSure).performClick();
        // The score counts as saved only once the screen closes itself, so callers can read the
        // new score right after this returns.
        waitFor(modify::isFinishing);
    }

    /** A logged-in user with a 理科 score of 430 in 江苏. */
    static String student() {
        // The returned phone number identifies the user on the stub server, so a test can change
        // that user's type afterwards, as vipSeesEveryRecommendedSchool does.
        String tel = login();
        // The recommendation tests expect this fixed profile: 430 points in 江苏 with rank 5000.
        enterScore(start(ModifyScoreActivity.class), "江苏", 430);
        return tel;
    }

    /**
     * setChecked fires a checked-change listener but not a click listener, unlike the performClick
     * taps in allProvincesExcludesTheOthersAndDropsTheFilter.
     */
    static void loveLocations(Activity love, int... boxes) {
        for (int box : boxes) {
            ((CheckBox) love.findViewById(box)).setChecked(true);
        }
        // Nothing waits after the confirm tap, so the caller must wait for the save or the next
        // screen itself.
        love.findViewById(R.id.btSure).performClick();
    }

    /** Taps the row of a major category in the preferred-majors list. */
    static void pick(Activity love, String category) {
        ExpandableListView list = love.findViewById(R.id.listView);
        ExpandableListAdapter a = list.getExpandableListAdapter();
        // The scan checks every group's children with equals, so children must be strings equal to
        // the category, and the first match wins.
        for (int g = 0; g < a.getGroupCount(); g++) {
            for (int c = 0; c < a.getChildrenCount(g); c++) {
                if (a.getChild(g, c).equals(category)) {
                    // getChildView builds a fresh row with no view to reuse, so the tap works only
                    // if the adapter attaches the button listener when it creates the row.
                    a.getChildView(g, c, false, null, list).findViewById(R.id.btn).performClick();
                    return;
                }
            }
        }
        // A category missing from every group fails the test instead of tapping nothing.
        throw new AssertionError("no category " + category);
    }

    static Activity loveMajor(Activity from) {
        Activity love = next(from);
        // The adapter appears only after the categories load, so pick never scans an empty list.
        waitFor(() -> ((ExpandableListView) love.findViewById(R.id.listView)).getExpandableListAdapter() != null);
        return love;
    }

    static RecyclerView schools(Activity write) {
        RecyclerView list = write.findViewById(R.id.listView);
        // Recommendations arrive asynchronously; an empty result never meets this condition.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void volunteerTabShowsTheScoreAndLeadsOn() {
        // The user logs in before MainActivity is built, so the app starts as logged in.
        login();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        main.findViewById(R.id.ll_volunteer_bar).performClick();
        waitFor(() -> true);
        // With no score saved yet, the tab shows 未填写.
        assertEquals("未填写", text(main, R.id.score));
        main.findViewById(R.id.btOneWrite).performClick();
        // next(main) returns the screen started by the tap, which is the score screen while no
        // score exists.
        enterScore(next(main), "江苏", 430);
        // Pause and resume make the tab show the newly saved score; every assertion below reads
        // the refreshed views.
        app.pause().resume();
        assertEquals("430", text(main, R.id.score));
        assertEquals("江苏", text(main, R.id.location));
        assertEquals("理科", text(main, R.id.wenLi));
        // The rank text comes from the fixed 5000 that enterScore always types.
        assertEquals("位次：5000", text(main, R.id.userRank));
        assertEquals("本科", text(main, R.id.majorType));

        main.findViewById(R.id.btOneWrite).performClick();
        // Once a score exists, the same button opens WriteVolunteerActivity instead of the score
        // screen.
        assertEquals(WriteVolunteerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true);
        main.findViewById(R.id.btChangeScore2).performClick();
        assertEquals(ModifyScoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logging out from the user screen clears the tab on the next resume: the score goes back
        // to 未填写 and the rank row is hidden.
        click(start(UserMeActivity.class).findViewById(R.id.btnLoginOut));
        app.pause().resume();
        assertEquals("未填写", text(main, R.id.score));
        assertEquals(View.GONE, main.findViewById(R.id.userRank).getVisibility());
    }

    @Test
    public void preferencesShowOnTheVolunteerTab() {
        login();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        main.findViewById(R.id.ll_volunteer_bar).performClick();
        waitFor(() -> true);
        main.findViewById(R.id.btChangeLoveLocation).performClick();
        // Boxes check1_1 and check4_4 must show as 北京、广东 in that order.
        loveLocations(next(main), R.id.check1_1, R.id.check4_4);
        waitFor(() -> true);
        main.findViewById(R.id.btChangeLoveMajor).performClick();
        Activity love = loveMajor(main);
        pick(love, "计算机类");
        pick(love, "法学类");
        love.findViewById(R.id.btSure).performClick();
        app.pause().resume();
        assertEquals("北京、广东", text(main, R.id.textL3));
        assertEquals("本科", text(main, R.id.majorType));
        String majors = text(main, R.id.textR3);
        // The order of saved majors is not fixed, so both orders pass; each entry reads
        // discipline-category.
        assertTrue(majors.equals("工学-计算机类、法学-法学类") || majors.equals("法学-法学类、工学-计算机类"));
    }

    @Test
    public void recommendationsFitScoreAndPreferencesAndMaskVipRows() {
        student();
        // check2_5 is the 江苏 box, as the province test below also uses it.
        loveLocations(start(VolunteerLoveLocationActivity.class), R.id.check1_1, R.id.check2_5);
        Activity write = start(WriteVolunteerActivity.class);
        assertEquals("江苏 理科 430分", text(write, R.id.textScore));
        String shown = texts(schools(write));
        // The joined text puts each field on its own line. No name containing 南 may appear,
        // because 广东 is not a chosen location.
        assertTrue(shown.startsWith("北方理工大学\n北京\n本科一批\n"));
        assertTrue(shown.contains("京华大学\n北京"));
        // A non-VIP user sees some names partly masked, such as 金**学.
        assertTrue(shown.contains("金**学\n江苏\n本科一批\n"));
        assertFalse(shown.contains("南"));

        // The third row is masked, and so is part of its minimum score, which is matched as **3.
        View masked = rows(write.findViewById(R.id.listView)).get(2);
        assertTrue(texts(masked).matches("(?s).*年最低\\*\\*3分\n.*"));
        // The row button on a masked school opens a dialog whose confirm leads to
        // UserOpenVipActivity.
        masked.findViewById(R.id.bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btSure).performClick();
        assertEquals(UserOpenVipActivity.class.getName(), shadowOf(write).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void schoolShowsItsEligibleMajorsThatOpen() {
        student();
        Activity write = start(WriteVolunteerActivity.class);
        rows(schools(write)).get(0).findViewById(R.id.bt).performClick();
        Activity school = next(write);
        assertEquals("北方理工大学", text(school, R.id.schoolName));
        RecyclerView majors = school.findViewById(R.id.list);
        waitFor(() -> majors.getAdapter() != null);
        // Each major row shows the name, the category and a detail button, one per line.
        assertEquals("计算机科学与技术\n专业类别：计算机类\n详情\n", texts(rows(majors).get(0)));

        rows(majors).get(1).findViewById(R.id.btn).performClick();
        Intent major = shadowOf(school).getNextStartedActivity();
        assertEquals(MajorInfoActivity.class.getName(), major.getComponent().getClassName());
        // The second major is passed on by id 2 and name 软件工程 in the intent extras.
        assertEquals(2, major.getIntExtra("id", 0));
        assertEquals("软件工程", major.getStringExtra("name"));
        school.findViewById(R.id.schoolBt).performClick();
        Intent detail = shadowOf(school).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11002", detail.getStringExtra("SchoolCode"));

        // While offline, opening the school screen and the list again must each close its loading
        // dialog after the failed request.
        StubServer.setOffline(true);
        rows(write.findViewById(R.id.listView)).get(0).findViewById(R.id.bt).performClick();
        next(write);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        start(WriteVolunteerActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void allProvincesExcludesTheOthersAndDropsTheFilter() {
        student();
        Activity love = start(VolunteerLoveLocationActivity.class);
        // check7_2 is the all-provinces box, which is saved as 全部 below.
        CheckBox beijing = love.findViewById(R.id.check1_1), jiangsu = love.findViewById(R.id.check2_5), all = love.findViewById(R.id.check7_2);
        beijing.performClick();
        jiangsu.performClick();
        // Checking all provinces clears the province boxes, and checking a province afterwards
        // clears the all box.
        all.performClick();
        assertFalse(beijing.isChecked() || jiangsu.isChecked());
        beijing.performClick();
        assertFalse(all.isChecked());
        all.performClick();
        love.findViewById(R.id.btSure).performClick();
        assertEquals("全部", DataManager.shareInstance().getLoveLocation(love));
        // Reopening the screen restores the all box from the saved value.
        assertTrue(((CheckBox) start(VolunteerLoveLocationActivity.class).findViewById(R.id.check7_2)).isChecked());
        // With no location filter, the masked 广东 school now appears in the recommendations.
        assertTrue(texts(schools(start(WriteVolunteerActivity.class))).contains("南**学\n广东"));
    }

    @Test
    public void atMostFourMajorCategories() {
        // No login is needed to choose major categories.
        Activity love = start(VolunteerLoveMajorActivity.class);
        waitFor(() -> ((ExpandableListView) love.findViewById(R.id.listView)).getExpandableListAdapter() != null);
        for (String category : new String[]{"计算机类", "电子信息类", "临床医学类", "金融学类", "法学类"}) {
            pick(love, category);
        }
        // The fifth pick is rejected with a toast, leaving four categories.
        assertEquals("最多只能选则4类专业", toast());
        // The first tap deselects 金融学类, which frees a slot for 法学类 on the second tap.
        pick(love, "金融学类");
        pick(love, "法学类");
        love.findViewById(R.id.btSure).performClick();
        String saved = DataManager.shareInstance().getLoveMajorBk(love);
        // split returns one more piece than there are k2 markers in the saved string, so four
        // markers mean four categories.
        assertEquals(4, saved.split("k2").length - 1);
        assertTrue(saved.contains("法学类"));
        assertFalse(saved.contains("金融学类"));

        // Offline, the list never loads, yet both the header button and confirm still close the
        // screen and keep the earlier saved value.
        StubServer.setOffline(true);
        Activity unloaded = start(VolunteerLoveMajorActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(unloaded.findViewById(R.id.headBarBtRight));
        click(unloaded.findViewById(R.id.btSure));
        assertTrue(unloaded.isFinishing());
        assertEquals(saved, DataManager.shareInstance().getLoveMajorBk(unloaded));
    }

    @Test
    public void aScoreChangeThatNeverReachesTheServerKeepsTheOldScore() {
        student();
        Activity modify = start(ModifyScoreActivity.class);
        waitFor(() -> true);
        StubServer.setOffline(true);
        ((EditText) modify.findViewById(R.id.inputScore)).setText("450");
        click(modify.findViewById(R.id.btSure));
        // The score screen asks for confirmation in an alert dialog; the change is sent only after
        // its confirm is tapped.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btSure));
        waitFor(() -> true);
        // With the server unreachable, the screen stays open and the stored score remains 430.
        assertFalse(modify.isFinishing());
        assertEquals(430, DataManager.shareInstance().getUserInfo().getUserScore());
    }

    @Test
    public void vipSeesEveryRecommendedSchool() {
        // User type 3 is the VIP type, as the account rules test also shows.
        StubServer.setUserType(student(), 3);
        String shown = texts(schools(start(WriteVolunteerActivity.class)));
        assertTrue(shown.contains("金陵大学") && shown.contains("南粤大学") && shown.contains("燕山信息工程大学"));
        // A VIP sees no masked names at all.
        assertFalse(shown.contains("**"));
    }
}
