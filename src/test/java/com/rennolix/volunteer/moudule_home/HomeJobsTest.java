/*
 * Drives each home-tab feature end to end under Robolectric. Each test opens MainActivity or a
 * screen directly, waits for data from the stub backend, reads the views, and checks the intents
 * that each click starts. Static helpers at the bottom hold the steps the tests share: logging in
 * a user of a chosen type, opening a tile after the required pause, taking and checking the next
 * started intent, laying out list rows so they exist, and driving popups, wheels, expandable
 * lists, follow buttons and question screens. HomeRulesTest imports several of these helpers. Stub
 * server state, such as offline mode or a user's type, is set before the screens that read it are
 * started.
 */
package com.rennolix.volunteer.moudule_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.rennolix.volunteer.AppTest;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.model.MajorExpanBean;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.moudule_qa.QACreateActivity;
import com.rennolix.volunteer.moudule_qa.QAInfoActivity;
import com.rennolix.volunteer.moudule_user.H5WakeUpActivity;
import com.rennolix.volunteer.moudule_user.UserOpenVipActivity;
import com.rennolix.volunteer.utils.DataManager;
import com.rennolix.volunteer.utils.NetManager;
import com.rennolix.volunteer.view.WheelView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.ToIntFunction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubserver.StubServer;

/** The home tab's jobs, one test each, followed from MainActivity against the backend replacement. */
public class HomeJobsTest extends AppTest {

    @Test
    public void homeShowsHotQuestionsAndNewsAndItsTilesOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        RecyclerView qa = main.findViewById(R.id.recyclerview_homefragment_hot_qa);
        RecyclerView news = main.findViewById(R.id.recyclerview_homefragment_hot_news);
        // Both hot lists must be in DataManager before the adapters can fill. The extra second of
        // looper time then lets the RecyclerViews lay out their rows, so getChildCount reflects
        // the data.
        waitFor(() -> DataManager.shareInstance().getHotAsks().length() > 0 && DataManager.shareInstance().getHotNews().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, qa.getChildCount());
        assertEquals(3, news.getChildCount());
        assertEquals("计算机和软件工程有什么区别？", text(qa.getChildAt(0), R.id.tv_qahome_adapter_question));
        // Clicking the first question row must start QAInfoActivity with qid 3. opened takes that
        // intent off the queue, so the news click below is checked on its own.
        qa.getChildAt(0).performClick();
        assertEquals(3, opened(main, QAInfoActivity.class).getIntExtra("qid", 0));
        assertEquals("志愿填报如何搭配冲稳保", text(news.getChildAt(0), R.id.tv_newhome_adapter_content));
        // The news row reacts on its content text view, not on the row itself, so the click goes
        // to that child.
        news.getChildAt(0).findViewById(R.id.tv_newhome_adapter_content).performClick();
        assertEquals(5, opened(main, NewsDetailActivity.class).getIntExtra("uid", 0));

        // tiles and screens are index-aligned: tiles[i] must start screens[i]. The last entry is
        // the search box, which opens HomeSearchActivity just as a tile would.
        int[] tiles = {R.id.rl_homefragment_chooseschool, R.id.rl_homefragment_choosesmajor, R.id.rl_homefragment_schoolscores,
                R.id.rl_homefragment_batch, R.id.rl_homefragment_charactertest, R.id.rl_homefragment_occupationmajor,
                R.id.rl_homefragment_majorsort, R.id.rl_homefragment_schoolsort, R.id.edit_choosemajor_search};
        Class<?>[] screens = {SearchSchoolActivity.class, ChooseMajorActivity.class, SchoolAdmissionPoints.class, Parentstrategy.class,
                SelfEvaluationActivity.class, JobDqActivity.class, MajorRankingActivity.class, SchoolRankingActivity.class, HomeSearchActivity.class};
        // Every tile is tapped from the same MainActivity. opened consumes each started intent, so
        // a tile that starts nothing fails on a null intent instead of passing on the previous
        // one.
        for (int i = 0; i < tiles.length; i++) {
            tap(main.findViewById(tiles[i]));
            opened(main, screens[i]);
        }
        // bannerVip wraps its pages in a single child view, so the pages are the banner's
        // grandchildren.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bannerVip)).getChildAt(0);
        assertEquals(2, pages.getChildCount());
        pages.getChildAt(0).performClick();
        assertTrue(opened(main, NewsDetailActivity.class).getStringExtra("url").endsWith("expert.html"));
        pages.getChildAt(1).performClick();
        opened(main, UserOpenVipActivity.class);
        // The hot news button swaps the fragment in fl_home_fragment instead of starting an
        // activity, so the check reads that fragment's class name.
        click(main.findViewById(R.id.imgbtn_homefragment_hotnews));
        assertEquals("NewsFragment", main.getSupportFragmentManager().findFragmentById(R.id.fl_home_fragment).getClass().getSimpleName());
    }

    @Test
    public void searchSchoolsByConditionAndByNameThenOpenOne() {
        Activity s = tile(R.id.rl_homefragment_chooseschool);
        RecyclerView list = s.findViewById(R.id.listSchool);
        // With no filter the list holds 8 schools. Each choose below narrows it, from 8 to 5 to 2
        // to 1, so every wait both waits for the reply and checks that the filters combine.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        choose(s, R.id.tabBt3, 0); // 985
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        choose(s, R.id.tabBt1, 1); // 北京
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        choose(s, R.id.tabBt2, 2); // 理工
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        choose(s, R.id.tabBt4, 0); // 本科: the count stays 1, so wait for the reply to hide the loading dialog
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("北方理工大学", text(row(list, 0), R.id.schoolName));

        ((EditText) s.findViewById(R.id.inputSchoolName)).setText("金陵");
        click(s.findViewById(R.id.btSearch));
        // The name search replaces the filtered list. The wait checks the first name as well as
        // the count, because the list already held one row before the search.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.schoolName).equals("金陵大学"));
        // The row's schoolBt starts SchoolDetailActivity with the school code as a string extra,
        // here 32001.
        tap(row(list, 0).findViewById(R.id.schoolBt));
        assertEquals("32001", opened(s, SchoolDetailActivity.class).getStringExtra("SchoolCode"));
    }

    @Test
    public void schoolScreensWithNoNetworkHideTheLoadingInsteadOfAskingAgain() {
        // Each request shows one loading dialog: a failed request that is sent again shows more.
        StubServer.setOffline(true);
        // ShadowDialog.getShownDialogs keeps every dialog shown during the test, across
        // activities. The sizes asserted below are therefore running totals: 1, 2, 3, 5, 6 and 10.
        Activity s = start(SearchSchoolActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((EditText) s.findViewById(R.id.inputSchoolName)).setText("金陵");
        click(s.findViewById(R.id.btSearch));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // The detail screen is started from an intent carrying only the school code, so no home
        // tile and no login are involved.
        Activity d = start(SchoolDetailActivity.class, new Intent().putExtra("SchoolCode", "11001"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        click(d.findViewById(R.id.tab2Pic)); // school and major lines
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, ShadowDialog.getShownDialogs().size());
        click(d.findViewById(R.id.tab3Pic));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(6, ShadowDialog.getShownDialogs().size());
        start(SchoolDetailMajorPointActivity.class, new Intent().putExtra("schoolCode", "11001"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, ShadowDialog.getShownDialogs().size()); // at start and at each spinner's first selection
    }

    @Test
    public void schoolDetailFromTheDeepLinkShowsInfoScoresMajorsSceneryAndTexts() throws Exception {
        // A login is needed here because per-major score lines are shown only to logged-in users,
        // as HomeRulesTest checks.
        login(1);
        Activity wake = start(H5WakeUpActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("volunteer://app/schoolDetail?id=11001")));
        Activity d = next(wake);
        waitFor(() -> text(d, R.id.headBarTitle).equals("京华大学"));
        assertEquals("1898", text(d, R.id.schoolFoundTime));
        assertEquals("公立大学", text(d, R.id.schoolTypeDetail));
        assertEquals(View.VISIBLE, d.findViewById(R.id.schoolBaseInfo).findViewById(R.id.flag985).getVisibility());

        click(d.findViewById(R.id.tab2Pic)); // 北京, 文科
        // The score tables are expected to show the previous calendar year, so the expected text
        // comes from the clock: in year Y the first cell must read Y - 1.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        waitFor(() -> text(d, R.id.schoolPointText1_1).equals("" + (year - 1)) && text(d, R.id.majorPointText1_1).equals("计算机科学与技术"));
        assertEquals("678", text(d, R.id.schoolPointText1_3));
        assertEquals("682", text(d, R.id.schoolPointText1_4));
        assertEquals("本科一批", text(d, R.id.schoolPointText1_6));
        assertEquals("683", text(d, R.id.majorPointText1_2));
        click(d.findViewById(R.id.btPointLineViewMore));
        Activity all = next(d);
        // The full list is its own screen. Its rows are plain children of the content view, not
        // RecyclerView rows, so getChildCount counts them directly.
        ViewGroup rows = all.findViewById(R.id.content);
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("683", text(rows.getChildAt(0), R.id.majorPointText1_3));

        click(d.findViewById(R.id.tab3Pic));
        ViewGroup majors = d.findViewById(R.id.page3);
        waitFor(() -> majors.getChildCount() == 4);
        // The test does not fix the order of the groups, so the loop finds the 工学 group by its
        // label. It expands that group with its bt button, then clicks bt on the first major
        // inside the group's content view.
        for (int i = 0; i < 4; i++) {
            if (text(majors.getChildAt(i), R.id.t1).equals("工学")) {
                click(majors.getChildAt(i).findViewById(R.id.bt));
                click(((ViewGroup) majors.getChildAt(i).findViewById(R.id.content)).getChildAt(0).findViewById(R.id.bt));
            }
        }
        // Only one major was clicked, so the next started intent must be that major's
        // MajorInfoActivity.
        Intent major = opened(d, MajorInfoActivity.class);
        assertEquals("计算机科学与技术", major.getStringExtra("name"));
        assertEquals(1, major.getIntExtra("id", 0));

        click(d.findViewById(R.id.tab4Pic));
        waitFor(() -> ((ViewGroup) d.findViewById(R.id.page4)).getChildCount() == 1);
        assertEquals("未名湖", text(d.findViewById(R.id.page4), R.id.name2));

        // The school text opens as a separate activity titled 学校详情, which shows the whole
        // description in its content view.
        click(d.findViewById(R.id.btViewSchoolDetalText));
        Activity text = next(d);
        assertEquals("学校详情", text(text, R.id.headBarTitle));
        assertEquals("京华大学是一所文理医工并重的综合性大学。", text(text, R.id.content));
    }

    @Test
    public void browseMajorsByCategoryThenOpenOne() {
        Activity c = tile(R.id.rl_homefragment_choosesmajor);
        // The engineering button loads its categories. majorGroups waits until the first group is
        // 计算机类 before the adapter is read.
        click(c.findViewById(R.id.btn_choosemajor_type_engineering));
        ExpandableListAdapter a = majorGroups(c, "计算机类");
        assertEquals(2, a.getChildrenCount(0));
        ExpandableListView list = c.findViewById(R.id.exlist_choosemajor_majoritem_list);
        // getChildView with a null convertView inflates a fresh view for group 0, child 1.
        // Clicking its text view starts MajorInfoActivity for that major, 软件工程 with id 2.
        a.getChildView(0, 1, false, null, list).findViewById(R.id.tv_choosemajoritem_fragment_adapter_item).performClick();
        Intent major = opened(c, MajorInfoActivity.class);
        assertEquals("软件工程", major.getStringExtra("name"));
        assertEquals(2, major.getIntExtra("id", 0));

        // Switching to the college level and its 电子信息大类 button reloads the list. Waiting on the
        // same first group name works because this level also begins with 计算机类, whose first child
        // is then 软件技术.
        click(c.findViewById(R.id.btn_choosemajor_college));
        click(c.findViewById(R.id.choosemajor_btn_type_marjor11)); // 电子信息大类
        a = majorGroups(c, "计算机类");
        assertEquals("软件技术", ((android.widget.TextView) a.getChildView(0, 0, false, null, list)
                .findViewById(R.id.tv_choosemajoritem_fragment_adapter_item)).getText().toString());
    }

    @Test
    public void majorDetailShowsInfoSchoolsAndProspectsForVipOnly() throws Exception {
        // The same intent is reused for the ordinary user and for the VIP, so the user type is the
        // only difference between the two screens.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MajorInfoActivity.class).putExtra("id", 1).putExtra("name", "计算机科学与技术");
        login(1);
        Activity m = start(MajorInfoActivity.class, open);
        waitFor(() -> text(m, R.id.tv_majorinfo_majorcode).equals("专业代码：080901"));
        click(m.findViewById(R.id.btn_majorinfo_school));
        RecyclerView schools = m.findViewById(R.id.recyclerview_majorschool_list);
        // The schools list gets its adapter only when the reply arrives, so the wait checks for
        // null first.
        waitFor(() -> schools.getAdapter() != null && schools.getAdapter().getItemCount() == 5);
        tap(row(schools, 0).findViewById(R.id.schoolBt));
        assertEquals("11001", opened(m, SchoolDetailActivity.class).getStringExtra("SchoolCode"));

        // For a type-1 user the prospects tab shows the non-VIP block and hides the VIP block. Its
        // button sends the user to UserOpenVipActivity.
        click(m.findViewById(R.id.btn_majorinfo_prospects));
        assertEquals(View.VISIBLE, m.findViewById(R.id.ll_prospects_novip).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.ll_prospects_vip).getVisibility());
        click(m.findViewById(R.id.btn_prospects_vip));
        opened(m, UserOpenVipActivity.class);

        // login(3) makes a new type-3 user, which the prospects tab treats as VIP. A new screen is
        // started so that it reads the new login.
        login(3);
        Activity vip = start(MajorInfoActivity.class, open);
        click(vip.findViewById(R.id.btn_majorinfo_prospects));
        waitFor(() -> text(vip, R.id.tv_prospects_progresstext1).equals("95.10%"));
        assertEquals("9800.00", text(vip, R.id.tv_prospects_totalsouru));
        assertEquals("1.信息技术", text(vip, R.id.tv_prospects_industry1));
        assertEquals("1.软件工程师", text(vip, R.id.tv_prospects_major1));
    }

    @Test
    public void admissionLinesByScoreAndAreaOrBySchoolName() {
        Activity p = tile(R.id.rl_homefragment_schoolscores);
        // Searching with the score field empty only shows the 请输入分数 toast and starts nothing.
        click(p.findViewById(R.id.btn_schooladmissionpoints_search));
        assertEquals("请输入分数", toast());
        ((EditText) p.findViewById(R.id.edit_schooladmissionpoints_points)).setText("430");
        pick(p, R.id.btn_schoolranking_under, 10); // 江苏
        pick(p, R.id.btn_schooladmissionpoints_city, 10); // 江苏
        ((Spinner) p.findViewById(R.id.spinner_schoolranking_xueke)).setSelection(1); // 理科
        click(p.findViewById(R.id.btn_schooladmissionpoints_search));
        Activity byScore = next(p);
        RecyclerView list = byScore.findViewById(R.id.recyclerview_schoollist_mlist);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("金陵大学", text(row(list, 0), R.id.tv_schoollist_schoolname));
        assertEquals("426", text(row(list, 0), R.id.tv_schoollistadapter_score1));

        // The school-name search type changes which field is required, so an empty name gets its
        // own toast before 南粤 is typed.
        click(p.findViewById(R.id.btn_schooladmissionpoints_searchtype_schoolname));
        click(p.findViewById(R.id.btn_schooladmissionpoints_search));
        assertEquals("请输入学校名称", toast());
        ((EditText) p.findViewById(R.id.edit_schooladmissionpoints_schoolname)).setText("南粤");
        click(p.findViewById(R.id.btn_schooladmissionpoints_search));
        Activity byName = next(p);
        RecyclerView names = byName.findViewById(R.id.recyclerview_schoollist_mlist);
        waitFor(() -> names.getAdapter() != null);
        assertEquals("南粤大学", text(row(names, 0), R.id.tv_schoollist_schoolname));
        assertEquals("419", text(row(names, 0), R.id.tv_schoollistadapter_score1));
    }

    @Test
    public void schoolRankingAndMajorRanking() {
        Activity s = tile(R.id.rl_homefragment_schoolsort);
        RecyclerView list = s.findViewById(R.id.recyclerview_schoolranking_collegelist);
        // Unfiltered, six schools are ranked. The province wheel and the level spinner narrow this
        // to two and then to one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals("京华大学", text(row(list, 0), R.id.tv_schoolranking_adapter_college));
        pick(s, R.id.btn_schoolranking_country, 10); // 江苏省
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("金陵大学", text(row(list, 0), R.id.tv_schoolranking_adapter_college));
        ((Spinner) s.findViewById(R.id.btn_schoolranking_under)).setSelection(1); // 专科
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("苏南职业技术学院", text(row(list, 0), R.id.tv_schoolranking_adapter_college));

        // tile starts a fresh MainActivity, so the major ranking is reached independently of the
        // school ranking screen.
        Activity m = tile(R.id.rl_homefragment_majorsort);
        RecyclerView majors = m.findViewById(R.id.recyclerview_majorranking_majorlist);
        waitFor(() -> majors.getAdapter() != null);
        assertEquals(8, majors.getAdapter().getItemCount());
        assertEquals("计算机科学与技术", text(row(majors, 0), R.id.tv_majorlist_adapter_major));
    }

    @Test
    public void followAndUnfollowASchoolAMajorAndAJobShowsInTheMeTab() throws Exception {
        // All three follows must belong to one logged-in user, so that the me tab's lists show
        // them.
        login(1);
        Activity school = start(SchoolDetailActivity.class, new Intent().putExtra("SchoolCode", "11002"));
        waitFor(() -> text(school, R.id.headBarTitle).equals("北方理工大学"));
        follow(school, "关注成功");
        Activity major = start(MajorInfoActivity.class, new Intent().putExtra("id", 6).putExtra("name", "法学"));
        follow(major, "关注成功");
        Activity job = start(JobDqDetailActivity.class, new Intent().putExtra("jobId", 4));
        waitFor(() -> text(job, R.id.headBarTitle).equals("律师"));
        follow(job, "关注成功");

        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.ll_user_bar));
        // names, ids and buttons are index-aligned. btFollow1 opens the followed schools, read
        // from schoolName; btFollow2 and btFollow3 open majors and jobs, both read from name1.
        String[] names = {"北方理工大学", "法学", "律师"};
        int[] ids = {R.id.schoolName, R.id.name1, R.id.name1};
        int[] buttons = {R.id.btFollow1, R.id.btFollow2, R.id.btFollow3};
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(buttons[i]));
            Activity focus = next(main);
            RecyclerView list = focus.findViewById(R.id.contenList);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(names[i], text(row(list, 0), ids[i]));
        }

        // Clicking the same right button on each screen unfollows, confirmed by the 取消关注 toast.
        // The followed-schools list must then show its no-data flag.
        follow(school, "取消关注");
        follow(major, "取消关注");
        follow(job, "取消关注");
        click(main.findViewById(R.id.btFollow1));
        Activity none = next(main);
        waitFor(() -> none.findViewById(R.id.flagNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void occupationsToAJobToItsSampleDataForNonVip() throws Exception {
        // No login here, so the data screen shows the sample picture and loads the sample page
        // with jid=625, not the job's own id.
        Activity jobs = tile(R.id.rl_homefragment_occupationmajor);
        ViewGroup list = jobs.findViewById(R.id.content);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("软件工程师", text(list.getChildAt(0), R.id.name1));
        click(list.getChildAt(0).findViewById(R.id.bt));
        Activity job = next(jobs);
        waitFor(() -> text(job, R.id.headBarTitle).equals("软件工程师"));
        assertEquals("信息技术", text(job, R.id.majorType));
        ViewGroup majors = job.findViewById(R.id.contentList);
        assertEquals(3, majors.getChildCount());
        assertEquals("软件工程", text(majors.getChildAt(0), R.id.t1));
        assertEquals("95%", text(majors.getChildAt(0), R.id.t2));

        click(job.findViewById(R.id.btJobData));
        Activity data = next(job);
        assertEquals("样例数据", text(data, R.id.headBarTitle));
        assertEquals(View.VISIBLE, data.findViewById(R.id.samplePic).getVisibility());
        assertTrue(shadowOf((WebView) data.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("jiuyedate.html?jid=625"));

        login(3);
        // A type-3 user opening the data screen for job 1 gets the 就业数据 title and a page for
        // jid=1.
        Activity vip = start(JobDqDataActivity.class, new Intent().putExtra("jobId", 1));
        assertEquals("就业数据", text(vip, R.id.headBarTitle));
        assertTrue(shadowOf((WebView) vip.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("jiuyedate.html?jid=1"));
    }

    @Test
    public void hollandTestFromIntroductionToResultIsStored() throws Exception {
        login(3);
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.rl_homefragment_charactertest));
        // The screen is built by hand from the started intent and kept as a controller, so it can
        // later be paused and resumed to check for a stored result again.
        ActivityController<SelfEvaluationActivity> screen = Robolectric.buildActivity(SelfEvaluationActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Activity self = screen.get();
        assertEquals(View.GONE, self.findViewById(R.id.btResult2).getVisibility());
        click(self.findViewById(R.id.btEnter2));
        Activity intro = next(self);
        assertEquals("霍兰德测试", text(intro, R.id.headBarTitle));
        click(intro.findViewById(R.id.btStart));
        // btStart starts the question screen only after a reply. The wait uses peek, so the intent
        // stays in the queue for next.
        waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        // The choice is button 0 for questions that mention 修理, 1 for 科学, 2 for 画画 and 3
        // otherwise. The result joins the three highest types, 现实型 4, 研究型 3 and 艺术型 2, into RIA.
        Activity result = answer(next(intro), q -> q.contains("修理") ? 0 : q.contains("科学") ? 1 : q.contains("画画") ? 2 : 3);
        assertEquals("RIA", text(result, R.id.scoreTitle1));
        assertEquals("主导兴趣为：现实型", text(result, R.id.scoreTitle2));
        assertEquals("RIA(现实型4+研究型3+艺术型2)", text(result, R.id.textScore));

        // Pausing and resuming makes the screen check again for a stored result, which now makes
        // btResult2 visible. That button opens the stored RIA result.
        screen.pause().resume();
        assertEquals(View.VISIBLE, self.findViewById(R.id.btResult2).getVisibility());
        click(self.findViewById(R.id.btResult2));
        assertEquals("RIA", text(next(self), R.id.scoreTitle1));
        screen.destroy();
    }

    @Test
    public void parentStrategyShowsArticlesParentsQuestionsAndRecipes() {
        Activity p = tile(R.id.rl_homefragment_batch);
        RecyclerView articles = p.findViewById(R.id.recyclerview_strategy_list);
        waitFor(() -> articles.getAdapter() != null);
        assertEquals("志愿填报如何搭配冲稳保", text(row(articles, 0), R.id.tv_strategy_content));
        // Articles respond on rl_strategy_layout and open NewsDetailActivity with the article's
        // uid, 5 for the first one.
        row(articles, 0).findViewById(R.id.rl_strategy_layout).performClick();
        assertEquals(5, opened(p, NewsDetailActivity.class).getIntExtra("uid", 0));

        click(p.findViewById(R.id.rl_parentstrategy_btn2));
        RecyclerView asks = p.findViewById(R.id.recyclerview_parentqa_list);
        waitFor(() -> asks.getAdapter() != null);
        // The expected question is in the last row, so the row index comes from the adapter count.
        assertEquals("孩子考前总是失眠怎么办？", text(row(asks, asks.getAdapter().getItemCount() - 1), R.id.content));
        click(p.findViewById(R.id.btCreateAsk));
        assertEquals("家长专栏", opened(p, QACreateActivity.class).getStringExtra("tab"));

        click(p.findViewById(R.id.rl_parentstrategy_btn4));
        RecyclerView recipes = p.findViewById(R.id.recyclerview_goodsfragment_list);
        waitFor(() -> recipes.getAdapter() != null);
        assertEquals(2, recipes.getAdapter().getItemCount());
        assertEquals("考前一周的饮食安排", text(row(recipes, 0), R.id.tv_goods_content));
        row(recipes, 0).findViewById(R.id.rl_goods_layout).performClick();
        assertEquals(8, opened(p, NewsDetailActivity.class).getIntExtra("uid", 0));
    }

    @Test
    public void homeSearchFindsMajorsByPartOfTheName() {
        Activity s = tile(R.id.edit_choosemajor_search);
        EditText input = s.findViewById(R.id.inputMajorName);
        input.setText("软件");
        // The search starts from the keyboard action, not from a button. A partial name such as 软件
        // is expected to match 软件工程 and 软件技术, in that order.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup content = s.findViewById(R.id.content);
        waitFor(() -> content.getChildCount() == 2);
        assertEquals("软件工程", text(content.getChildAt(0), R.id.name1));
        assertEquals("软件技术", text(content.getChildAt(1), R.id.name1));
        click(content.getChildAt(1).findViewById(R.id.bt));
        Intent major = opened(s, MajorInfoActivity.class);
        assertEquals("软件技术", major.getStringExtra("name"));
        assertEquals(7, major.getIntExtra("id", 0));
    }

    // ---- helpers ----

    /** Registers a new user, makes it the given type on the replacement, and logs it in. */
    static String login(int type) throws Exception {
        // register returns the phone number of a new user, and that number with PWD is then used
        // to log in.
        String tel = register();
        JsonObject user = new JsonObject();
        user.addProperty("Tel", tel);
        user.addProperty("Pwd", PWD);
        String[] reply = new String[1];
        // The callback stores the reply body, or an empty string on failure, so the wait ends
        // either way. An empty reply then makes new JSONObject throw, which fails the test at the
        // login step.
        Callback<String> cb = new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                reply[0] = response.body();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                reply[0] = "";
            }
        };
        // Type 1 needs no server change, so only other types are set on the replacement before the
        // login. The tests use 1 for an ordinary user and 3 for a VIP.
        if (type != 1) {
            StubServer.setUserType(tel, type);
        }
        NetManager.shareInstance().sendReqLogin(user, cb);
        waitFor(() -> reply[0] != null);
        // The app's own login screen is skipped. Passing the first ret_data entry to userLoginOk
        // is what lets screens started afterwards treat the user as logged in, as the gate tests
        // show.
        DataManager.shareInstance().userLoginOk(new JSONObject(reply[0]).getJSONArray("ret_data").getJSONObject(0), RuntimeEnvironment.getApplication());
        return tel;
    }

    /** Opens a home tile or the search box from a fresh MainActivity. */
    static Activity tile(int id) {
        // Each call starts a new MainActivity, so earlier screens and taps do not affect it.
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(id));
        return next(main);
    }

    /** A tap after a user's pause: tiles and school rows drop a tap within a second of the last (CommonUtils). */
    static void tap(View v) {
        // Thread.sleep passes a full second of real time before the click. An interrupt is
        // rethrown unchecked, so callers need no throws clause.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        click(v);
    }

    /** The intent the activity started last, checked to open the given screen. */
    static Intent opened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so two calls check
        // two different starts. With nothing queued, i is null and the next line fails the test.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Row i of a list, laid out as a user's screen would show it. */
    static View row(RecyclerView list, int i) {
        // A RecyclerView creates child views only on layout. The list is therefore measured and
        // laid out at 1080 by 20000 pixels, tall enough for every row the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(i);
    }

    /** Opens a search popup tab, ticks the item at index and confirms. */
    static void choose(Activity s, int tab, int index) {
        click(s.findViewById(tab));
        ViewGroup rows = s.findViewById(R.id.popContent);
        // The popup lays its boxes out five to a row. Index 10 is row 2, box chose1; index 1 is
        // row 0, box chose2.
        int[] boxes = {R.id.chose1, R.id.chose2, R.id.chose3, R.id.chose4, R.id.chose5};
        click(rows.getChildAt(index / 5).findViewById(boxes[index % 5]));
        click(s.findViewById(R.id.popDlgBtSure));
    }

    /** Taps a button that opens a ChooseAddressDialog, picks the item at index and confirms. */
    static void pick(Activity a, int button, int index) {
        click(a.findViewById(button));
        Dialog d = ShadowDialog.getLatestDialog();
        // The wheel's items are children of its first child, offset by two from the index, so
        // index 10 clicks child 12.
        ViewGroup items = (ViewGroup) ((WheelView) d.findViewById(R.id.location)).getChildAt(0);
        click(items.getChildAt(index + 2));
        click(d.findViewById(R.id.btSure));
    }

    /**
     * Waits until the major list exists, has an adapter with at least one group, and its first
     * group's type equals firstGroup, then returns that adapter. Checking the name keeps the
     * helper from returning the previous category's list while a reload is pending.
     */
    static ExpandableListAdapter majorGroups(Activity c, String firstGroup) {
        waitFor(() -> {
            ExpandableListView l = c.findViewById(R.id.exlist_choosemajor_majoritem_list);
            return l != null && l.getExpandableListAdapter() != null && l.getExpandableListAdapter().getGroupCount() > 0
                    && firstGroup.equals(((MajorExpanBean) l.getExpandableListAdapter().getGroup(0)).getType());
        });
        return ((ExpandableListView) c.findViewById(R.id.exlist_choosemajor_majoritem_list)).getExpandableListAdapter();
    }

    /**
     * Clicks the header's right button and waits for the toast msg. The same button both follows
     * and unfollows, so msg states which result the screen must report.
     */
    static void follow(Activity a, String msg) {
        click(a.findViewById(R.id.right));
        waitFor(() -> msg.equals(toast()));
    }

    /** Answers every question of a test screen with the choice picked from its text; returns the result screen. */
    static Activity answer(Activity test, ToIntFunction<String> choice) {
        int[] buttons = {R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4};
        // Each answer either shows the next question or finishes the screen. The 400 ms of looper
        // time lets the next question appear before its text is read. A choice outside 0 to 3
        // throws ArrayIndexOutOfBoundsException.
        while (!test.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            click(test.findViewById(buttons[choice.applyAsInt(text(test, R.id.textContent))]));
        }
        // Once the question screen is finishing, it has started the result activity, and next
        // returns that activity.
        return next(test);
    }

    @Test
    public void aFollowReplyOrAFailedRequestHidesTheLoadingOnTheJobAndTestScreens() throws Exception {
        login(3);
        Activity data = start(JobDqDataActivity.class, new Intent().putExtra("jobId", 1));
        // The follow reply must close the loading dialog as well as show the toast.
        click(data.findViewById(R.id.right));
        waitFor(() -> "关注成功".equals(toast()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // With the stub offline, the job detail screen and the test's start button must each hide
        // their loading dialog after the failed request.
        StubServer.setOffline(true);
        start(JobDqDetailActivity.class, new Intent().putExtra("jobId", 1));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Activity self = start(SelfEvaluationActivity.class);
        click(self.findViewById(R.id.btEnter2));
        Activity intro = next(self);
        click(intro.findViewById(R.id.btStart));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMajorListThatArrivesAfterTheScreenIsLeftIsShownOnReturn() {
        // The screen is moved through its lifecycle by hand: paused, state saved and stopped while
        // its list request is still outstanding.
        ActivityController<ChooseMajorActivity> screen = Robolectric.buildActivity(ChooseMajorActivity.class).create().start().resume();
        screen.pause().saveInstanceState(new android.os.Bundle()).stop();
        waitFor(() -> true);
        // After restart and resume, the type fragment must be present even though the list arrived
        // while the screen was stopped.
        screen.restart().resume();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_choosemajor_itemtype_layout) != null);
    }
}
