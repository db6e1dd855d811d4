/*
 * Drives the news tab of MainActivity in Robolectric against the stub server, reading lists and
 * the banner back as text through QaJobsTest's texts() and rows() helpers. channel() is the shared
 * step: it taps a channel button and waits until the content list has an adapter and its text
 * starts with that channel's expected prefix. The tests cover each channel with its banner, the
 * banner tap opening NewsDetailActivity, the last list being kept when the server is offline, a
 * late reply for an earlier channel being dropped, and the article page loading from the server.
 */
package com.rennolix.volunteer.moudule_news;

import static com.rennolix.volunteer.moudule_qa.QaJobsTest.rows;
import static com.rennolix.volunteer.moudule_qa.QaJobsTest.tab;
import static com.rennolix.volunteer.moudule_qa.QaJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.rennolix.volunteer.AppTest;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

public class NewsJobsTest extends AppTest {

    /**
     * A tap alone is not enough because the list can still show the previous channel; waiting on
     * the text prefix makes sure this channel's reply has been bound. The same RecyclerView comes
     * back each time, since it is looked up by one id.
     */
    static RecyclerView channel(MainActivity main, int tab, String first) {
        main.findViewById(tab).performClick();
        RecyclerView list = main.findViewById(R.id.contenList);
        waitFor(() -> list.getAdapter() != null && texts(list).startsWith(first));
        return list;
    }

    @Test
    public void newsByChannelWithItsBanner() {
        MainActivity main = tab(R.id.ll_news_bar);
        ViewGroup banner = main.findViewById(R.id.banner);
        // Each channel shows one item, so the list text is one title and date pair; the banner
        // text is checked after the channels that have a banner assertion.
        assertEquals("江苏公布高考考试时间安排\n2025-12-05\n", texts(channel(main, R.id.tabBt1, "江苏")));
        assertEquals("高考报名工作启动  1/1\n", texts(banner));
        assertEquals("南粤大学发布强基计划招生简章\n2025-12-10\n", texts(channel(main, R.id.tabBt2, "南粤")));
        assertEquals("金陵大学新增三个本科专业  1/1\n", texts(banner));
        assertEquals("家长如何帮孩子缓解考前压力\n2025-12-01\n", texts(channel(main, R.id.tabBt4, "家长")));
        assertEquals("平行志愿投档规则详解\n2025-08-30\n", texts(channel(main, R.id.tabBt3, "平行")));
        assertEquals("志愿填报如何搭配冲稳保  1/1\n", texts(banner));

        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // getNextStartedActivity reads the intent Robolectric recorded for the banner tap rather
        // than launching the screen.
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        // uid 5 and title 高考攻略 belong to the banner of tabBt3, the channel selected last above.
        assertEquals(5, article.getIntExtra("uid", 0));
        assertEquals("高考攻略", article.getStringExtra("title"));

        // With the server offline the tabBt1 request fails; once the latest dialog is hidden, the
        // list must still show the tabBt3 item.
        StubServer.setOffline(true);
        main.findViewById(R.id.tabBt1).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("平行志愿投档规则详解\n2025-08-30\n", texts(main.findViewById(R.id.contenList)));
    }

    @Test
    public void aLateReplyForAnEarlierChannelIsNotShown() throws Exception {
        MainActivity main = tab(R.id.ll_news_bar);
        RecyclerView list = channel(main, R.id.tabBt1, "江苏");
        // The tabBt2 tap is made inside a block synchronized on StubServer.class.
        synchronized (StubServer.class) {
            click(main.findViewById(R.id.tabBt2));
        }
        // Polls every 20 ms, for up to 10 seconds, until callsOnTheirWay() reports zero, and fails
        // with "timed out" otherwise.
        long end = System.currentTimeMillis() + 10000;
        while (callsOnTheirWay() > 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // The 院校资讯 reply waits on the main thread; the server holds the 高考攻略 request while it is handled.
        synchronized (StubServer.class) {
            click(main.findViewById(R.id.tabBt3));
            // Still inside the lock and right after the tabBt3 tap, the list must still show the
            // tabBt1 item.
            assertEquals("江苏公布高考考试时间安排\n2025-12-05\n", texts(list));
        }
        // After the lock is released, the list must settle on the tabBt3 item.
        waitFor(() -> texts(list).startsWith("平行"));
    }

    @Test
    public void articleLoadsItsPage() throws Exception {
        MainActivity main = tab(R.id.ll_news_bar);
        // Taps btBg on the first row of the tabBt2 channel; rows() lays the list out so that row
        // exists as a view.
        rows(channel(main, R.id.tabBt2, "南粤")).get(0).findViewById(R.id.btBg).performClick();
        Activity detail = next(main);
        assertEquals("院校资讯", text(detail, R.id.headBarTitle));
        // The WebView's last loaded URL is the server base plus Info.aspx with the article's nid.
        // The test then fetches that URL with java.net and checks that the page body holds the
        // title as an h3.
        String url = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "Info.aspx?nid=4", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>南粤大学发布强基计划招生简章</h3>"));
        }
    }
}
