/*
 * Checks the rules the home screens rest on rather than whole journeys: how school filters
 * combine, when hot lists are fetched again, and which screens need an area, a login or a VIP
 * user. It also checks how test results are scored and shown. It reuses HomeJobsTest's static
 * helpers for logins, tiles, popups, rows and answering questions. One test uses reflection to
 * swap the NetManager singleton for one pointed at a local HttpServer. It puts the saved instance
 * back in a finally block, so later steps reach the stub backend again.
 */
package com.rennolix.volunteer.moudule_home;

import static com.rennolix.volunteer.moudule_home.HomeJobsTest.answer;
import static com.rennolix.volunteer.moudule_home.HomeJobsTest.choose;
import static com.rennolix.volunteer.moudule_home.HomeJobsTest.login;
import static com.rennolix.volunteer.moudule_home.HomeJobsTest.opened;
import static com.rennolix.volunteer.moudule_home.HomeJobsTest.row;
import static com.rennolix.volunteer.moudule_home.HomeJobsTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.rennolix.volunteer.AppTest;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_user.UserLoginActivity;
import com.rennolix.volunteer.moudule_user.UserOpenVipActivity;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The rules the home jobs rest on: search filters, the daily hot fetch, gates and the test scoring. */
public class HomeRulesTest extends AppTest {

    @Test
    public void allIsExclusiveForProvinceAndTwoLevelsAskForSchoolsHavingBoth() {
        Activity s = tile(R.id.rl_homefragment_chooseschool);
        RecyclerView list = s.findViewById(R.id.listSchool);
        // Two levels ask for schools that have both: 211 alone gives 6, and adding 985 narrows the
        // list to 5 instead of widening it.
        choose(s, R.id.tabBt3, 1); // 211
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        choose(s, R.id.tabBt3, 0); // 985 with 211 kept
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        // Provinces are exclusive with 所有. 北京 gives 2; 所有 at index 0 drops 北京 and restores 5; 江苏
        // at index 10 (row 2, box chose1) drops 所有 and gives 2.
        choose(s, R.id.tabBt1, 1); // 北京
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        choose(s, R.id.tabBt1, 0); // 所有 clears 北京
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        choose(s, R.id.tabBt1, 10); // 江苏 clears 所有
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("金陵大学", text(row(list, 0), R.id.schoolName));
    }

    @Test
    public void hotListsAreFetchedOnceADayButAFailedNewsFetchIsTriedAgain() throws Exception {
        // The local server answers only the query type=2, with a single hot question. Every other
        // request is closed with no response, so the news fetch fails.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", ex -> {
            if (ex.getRequestURI().getQuery().equals("type=2")) {
                byte[] b = "{\"ret_success\":true,\"ret_data\":[{\"qid\":1,\"Question\":\"问\"}]}".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, b.length);
                ex.getResponseBody().write(b);
            }
            ex.close();
        });
        broken.start();
        NetManager real = NetManager.shareInstance();
        useNetManager("http://127.0.0.1:" + broken.getAddress().getPort() + "/");
        try {
            start(MainActivity.class);
            waitFor(() -> DataManager.shareInstance().getHotAsks().length() > 0);
            // The fetch still counts as allowed after the news request failed, so the next start
            // asks again.
            assertTrue(DataManager.shareInstance().canSendReqToGetHot());
        } finally {
            setNetManager(real);
            broken.stop(0);
        }
        // Back on the stub backend, a second start fetches both lists. More than one ask shows the
        // lists were fetched again, and after that the fetch is no longer allowed.
        start(MainActivity.class);
        waitFor(() -> DataManager.shareInstance().getHotNews().length() > 0 && DataManager.shareInstance().getHotAsks().length() > 1);
        assertTrue(!DataManager.shareInstance().canSendReqToGetHot());
        // A third start sends no fetch, so the news row must come from the list already held.
        MainActivity cached = start(MainActivity.class);
        RecyclerView news = cached.findViewById(R.id.recyclerview_homefragment_hot_news);
        assertEquals("志愿填报如何搭配冲稳保", text(row(news, 0), R.id.tv_newhome_adapter_content));
    }

    @Test
    public void admissionLinesNeedAnArea() {
        Activity p = tile(R.id.rl_homefragment_schoolscores);
        ((android.widget.EditText) p.findViewById(R.id.edit_schooladmissionpoints_points)).setText("600");
        ((Button) p.findViewById(R.id.btn_schooladmissionpoints_city)).setText(" ");
        click(p.findViewById(R.id.btn_schooladmissionpoints_search));
        assertEquals("请选择地区", toast());
        assertEquals(null, shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void perMajorScoresAreShownOnlyWhenLoggedIn() throws Exception {
        // With no login, the majors part of the score tab shows the login prompt and hides the
        // major cells, while the school lines stay visible. View more then opens
        // UserLoginActivity.
        Activity d = start(SchoolDetailActivity.class, new Intent().putExtra("SchoolCode", "44001"));
        click(d.findViewById(R.id.tab2Pic));
        waitFor(() -> d.findViewById(R.id.majorScoreCheckLogin).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, d.findViewById(R.id.majorPointText1_1).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.schoolPointText1_1).getVisibility());
        click(d.findViewById(R.id.btPointLineViewMore));
        opened(d, UserLoginActivity.class);

        // A user who has entered a score gets the full list preset to their province and 文/理.
        login(1);
        // The score, province and 文/理 set on the user info after login are the values the full
        // list uses to preset its two spinners.
        DataManager.shareInstance().getUserInfo().setUserScore(646);
        DataManager.shareInstance().getUserInfo().setUserLocation("广东");
        DataManager.shareInstance().getUserInfo().setUserWenLi("理科");
        click(d.findViewById(R.id.btPointLineViewMore));
        Activity all = next(d);
        ViewGroup rows = all.findViewById(R.id.content);
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("广东 理科", ((Spinner) all.findViewById(R.id.spinner1)).getSelectedItem() + " " + ((Spinner) all.findViewById(R.id.spinner2)).getSelectedItem());
        assertEquals("临床医学 660", text(rows.getChildAt(0), R.id.majorPointText1_1) + " " + text(rows.getChildAt(0), R.id.majorPointText1_3));
    }

    @Test
    public void testsAreGatedForNonVipUsers() throws Exception {
        // Without a login, the test's start button opens UserLoginActivity. After login(1), an
        // ordinary user, both the Holland start and the stress entry btEnter3 open
        // UserOpenVipActivity.
        ActivityController<SelfEvaluationActivity> screen = Robolectric.buildActivity(SelfEvaluationActivity.class).setup();
        Activity self = screen.get();
        click(self.findViewById(R.id.btEnter2));
        Activity intro = next(self);
        click(intro.findViewById(R.id.btStart));
        opened(intro, UserLoginActivity.class);

        login(1);
        click(intro.findViewById(R.id.btStart));
        opened(intro, UserOpenVipActivity.class);
        click(self.findViewById(R.id.btEnter3));
        opened(self, UserOpenVipActivity.class);
        screen.destroy();
    }

    @Test
    public void mbtiAndStressResultsAreScoredAndARetestFromAStoredResultRestartsThatTest() throws Exception {
        login(3);
        ActivityController<SelfEvaluationActivity> screen = Robolectric.buildActivity(SelfEvaluationActivity.class).setup();
        Activity self = screen.get();
        click(self.findViewById(R.id.btEnter1));
        Activity intro = next(self);
        click(intro.findViewById(R.id.btStart));
        waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        // The first choice of each pair of questions names the other letter, so each dimension ties and takes its second letter.
        Activity mbti = answer(next(intro), q -> 0);
        assertEquals("INFP<调停者>", text(mbti, R.id.scoreTitle1));

        // For a VIP, btEnter3 leads straight to the stress questions, with no intro screen, once
        // the start is queued.
        click(self.findViewById(R.id.btEnter3));
        waitFor(() -> shadowOf(self).peekNextStartedActivity() != null);
        Activity press = answer(next(self), q -> 2); // 3 of 4 points each
        assertEquals("75%", text(press, R.id.textPer));
        assertEquals("压力较大", text(press, R.id.labPer));

        // The first screen is destroyed and a new one built, so the stored MBTI result is read
        // afresh. Its btRetest must then restart the MBTI test.
        screen.destroy();
        ActivityController<SelfEvaluationActivity> fresh = Robolectric.buildActivity(SelfEvaluationActivity.class).setup();
        Activity again = fresh.get();
        click(again.findViewById(R.id.btResult1));
        Activity stored = next(again);
        assertEquals("INFP<调停者>", text(stored, R.id.scoreTitle1));
        click(stored.findViewById(R.id.btRetest));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Activity retest = next(again);
        assertEquals("MBTI性格测试", text(retest, R.id.headBarTitle));
        fresh.destroy();
    }

    /**
     * volunteer.server holds baseUrl only while the private NetManager constructor runs and is
     * then restored. The new instance is built against the local server, and the property keeps
     * its old value.
     */
    private static void useNetManager(String baseUrl) throws Exception {
        String was = System.getProperty("volunteer.server");
        System.setProperty("volunteer.server", baseUrl);
        Constructor<NetManager> c = NetManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        setNetManager(c.newInstance());
        System.setProperty("volunteer.server", was);
    }

    private static void setNetManager(NetManager m) throws Exception {
        // Writes m into the static sInstance field of the nested NetManagerHolder class. The
        // hot-list test relies on this to redirect the app's requests and later put the saved
        // instance back.
        Field f = Class.forName("com.rennolix.volunteer.utils.NetManager$NetManagerHolder").getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, m);
    }

    @Test
    public void resultScreensShowATypeTheConfigLacksAndTheTipOfEachWinningLetter() {
        // Type X has no config entry, yet it still appears in the RX title. Only R gets a row in
        // xqData.
        Activity hld = start(SelfEvaluationResultHldActivity.class, new Intent().putExtra("data", "[{\"type\":\"R\",\"score\":5},{\"type\":\"X\",\"score\":3}]"));
        assertEquals("RX", text(hld, R.id.scoreTitle1));
        assertEquals("主导兴趣为：现实型", text(hld, R.id.scoreTitle2));
        assertEquals(1, ((ViewGroup) hld.findViewById(R.id.xqData)).getChildCount());

        // Each pair goes to its higher score: E 12 over I 9, S 20 over N 6, T 15 over F 9, J 14
        // over P 8. That gives ESTJ, and tip2 shows the tip for the winning S.
        String scores = "[{\"type\":\"E\",\"score\":12},{\"type\":\"I\",\"score\":9},{\"type\":\"S\",\"score\":20},{\"type\":\"N\",\"score\":6},"
                + "{\"type\":\"T\",\"score\":15},{\"type\":\"F\",\"score\":9},{\"type\":\"J\",\"score\":14},{\"type\":\"P\",\"score\":8}]";
        Activity mbti = start(SelfEvaluationResultMbtiActivity.class, new Intent().putExtra("data", scores));
        assertTrue(text(mbti, R.id.scoreTitle1).startsWith("ESTJ"));
        assertTrue(text(mbti, R.id.tip2).startsWith("感觉（S）：关注"));
    }
}
