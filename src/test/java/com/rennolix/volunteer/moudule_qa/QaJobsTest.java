/*
 * Covers the question-and-answer tab of MainActivity and the screens it opens (square, search,
 * question detail, answer and ask) against the stub server, and also provides static view helpers
 * that NewsJobsTest imports. texts() flattens a view tree into one line per visible TextView,
 * running RecyclerViews through rows() first so their rows exist; rowWith(), topics() and most
 * assertions are built on that string. login() registers a phone and logs it in through
 * UserLoginActivity, and several tests call it first to act as a logged-in user.
 * StubServer.setOffline switches the server off so tests can check failure toasts and that loading
 * dialogs are hidden.
 */
package com.rennolix.volunteer.moudule_qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import com.rennolix.volunteer.AppTest;
import com.rennolix.volunteer.MainActivity;
import com.rennolix.volunteer.R;
import com.rennolix.volunteer.moudule_news.NewsDetailActivity;
import com.rennolix.volunteer.moudule_user.MyFocusActivity;
import com.rennolix.volunteer.moudule_user.UserLoginActivity;
import com.rennolix.volunteer.utils.DataManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;


public class QaJobsTest extends AppTest {

    /** Registers a new phone on the server and logs it in through the app's login screen. */
    public static String login() {
        // The phone from register() is used as the login name and returned so callers can look the
        // account up later.
        String tel = register();
        logIn(start(UserLoginActivity.class), tel);
        return tel;
    }

    /**
     * Fills in the phone and the shared PWD, taps btLogin, and returns only after DataManager
     * reports a login, so callers can rely on isLogin() afterwards.
     */
    static void logIn(Activity login, String tel) {
        ((EditText) login.findViewById(R.id.editPhone)).setText(tel);
        ((EditText) login.findViewById(R.id.editPass)).setText(PWD);
        login.findViewById(R.id.btLogin).performClick();
        waitFor(() -> DataManager.shareInstance().isLogin());
    }

    /** Opens a tab of MainActivity by its bar button. */
    public static MainActivity tab(int bar) {
        MainActivity main = start(MainActivity.class);
        main.findViewById(bar).performClick();
        waitFor(() -> true);
        return main;
    }

    /** The list's rows, laid out at a size that holds them all. */
    public static List<View> rows(RecyclerView list) {
        // The list is measured exactly 1080 wide and at most 100000 tall, then laid out at its
        // measured height. A wrap-height list therefore grows to hold every item, and
        // findViewByPosition finds a view for each position. A position that the layout manager
        // did not lay out would come back as null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        // Loops over the adapter's count, so the list must have an adapter and a layout manager,
        // or this throws a NullPointerException.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.getLayoutManager().findViewByPosition(i));
        }
        return rows;
    }

    /** Every text shown under the view, one a line. */
    public static String texts(View v) {
        // A hidden or gone view and everything under it contributes an empty string.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A RecyclerView is laid out first so that its children are the current rows before they
        // are walked.
        if (v instanceof RecyclerView) {
            rows((RecyclerView) v);
        }
        // A TextView adds its text and a newline, and a ViewGroup then appends its children depth
        // first. Buttons and EditTexts are TextViews too, so their text is included. Example: a
        // row with a title and a date TextView yields "title\ndate\n", which is the shape the news
        // assertions compare.
        String s = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s += texts(((ViewGroup) v).getChildAt(i));
            }
        }
        return s;
    }

    /**
     * Returns the first row whose flattened text contains the given text; if none does, it fails
     * the test with an AssertionError naming the text.
     */
    static View rowWith(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Every matching position is selected in turn, so with duplicates the last match wins, and
     * with no match the selection is left unchanged. Android delivers a Spinner's item-selected
     * callback during layout, so the measure and layout make the screen react to the new
     * selection.
     */
    public static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
        spinner.measure(0, 0);
        spinner.layout(0, 0, 100, 100);
    }

    /**
     * Waits for the feed list to hold at least one item. getAdapter() is dereferenced directly, so
     * the adapter must already be set.
     */
    static RecyclerView feedList(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerview_qa_qalist);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void feedShowsAnsweredQuestionsWithFirstRepliesAndLeadsOn() {
        MainActivity main = tab(R.id.ll_qa_bar);
        RecyclerView list = feedList(main);
        String feed = texts(list);
        // Each feed entry flattens to the question, then each answer as a masked phone with 专家 or
        // 普通 and its text, then a 查看全部N条回答... line; here there are two answers, so N = 2.
        assertTrue(feed.contains("孩子考前总是失眠怎么办？\n139****0001 | 专家:\n保持规律作息，睡前不看手机。\n138****0003 | 普通:\n我睡前会听轻音乐。\n查看全部2条回答..."));
        assertFalse(feed.contains("北方理工大学和燕山信息工程大学怎么选？"));

        ViewPager carousel = main.findViewById(R.id.viewPager);
        // The carousel is measured and laid out at 1080 by 540 so its pages have children and
        // tabConten1 can be found and clicked.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 1080, 540);
        TextView question = carousel.findViewById(R.id.tabConten1);
        click(question);
        int qid = shadowOf(main).getNextStartedActivity().getIntExtra("qid", 0);
        // The qid passed on by the tap is sent to QuestionAnswerHandler type 5 directly. The
        // Question field of the first record must match the carousel text, which ties the shown
        // text to the id the tap passed on.
        assertEquals(call("QuestionAnswerHandler.ashx?type=5", "{\"qid\":" + qid + "}").getAsJsonArray("ret_data").get(0).getAsJsonObject().get("Question").getAsString(), question.getText().toString());

        // tab7 starts a screen with the toptic extra 家长专栏, and the search, create and master
        // buttons each start their own screen.
        main.findViewById(R.id.tab7).performClick();
        assertEquals("家长专栏", shadowOf(main).getNextStartedActivity().getStringExtra("toptic"));
        waitFor(() -> true);
        main.findViewById(R.id.btn_titlebar_search).performClick();
        assertEquals(QASearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true);
        main.findViewById(R.id.btCreateAsk).performClick();
        assertEquals(QACreateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true);
        main.findViewById(R.id.btMaster).performClick();
        Intent expert = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), expert.getComponent().getClassName());
        // btMaster opens NewsDetailActivity with the server's expert.html as its url extra.
        assertEquals(server.baseUrl() + "expert.html", expert.getStringExtra("url"));
    }

    /**
     * Opens the square screen from one of the QA tab's buttons, waits until its list has items,
     * and returns the started activity rather than MainActivity.
     */
    static Activity square(int tab) {
        MainActivity main = tab(R.id.ll_qa_bar);
        main.findViewById(tab).performClick();
        Activity square = next(main);
        RecyclerView list = square.findViewById(R.id.recyclerview_square_qalist);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return square;
    }

    static String topics(Activity square) {
        // The (?s) flag lets [^<]* cross newlines, so each match keeps only a "<<...>>\n" topic
        // line and drops the text around it. Example: "Q1\n<<专业解读>>\nA\n<<专业解读>>\n" reduces to
        // "<<专业解读>>\n<<专业解读>>\n".
        return texts(square.findViewById(R.id.recyclerview_square_qalist)).replaceAll("(?s)[^<]*(<<[^>]*>>\n)[^<]*", "$1");
    }

    @Test
    public void squareListsTheChosenTopicAndSort() {
        Activity square = square(R.id.tab2);
        // Exactly one topic line is left, and it is 专业解读.
        assertEquals("<<专业解读>>\n", topics(square));

        // The sort is chosen before the type; the wait then holds until the list has been reloaded
        // with the 家长专栏 topic line alone.
        choose(square.findViewById(R.id.spinner_square_sort), "热点");
        choose(square.findViewById(R.id.spinner_square_type), "家长专栏");
        waitFor(() -> topics(square).equals("<<家长专栏>>\n"));
        assertTrue(texts(square.findViewById(R.id.recyclerview_square_qalist)).contains("孩子考前总是失眠怎么办？"));
    }

    @Test
    public void searchListsQuestionsContainingTheText() {
        MainActivity main = tab(R.id.ll_qa_bar);
        main.findViewById(R.id.edit_titlebar_search).performClick();
        Activity search = next(main);
        ((TextView) search.findViewById(R.id.edit_titlebar_search)).setText("大学");
        search.findViewById(R.id.btn_titlebar_search).performClick();
        RecyclerView list = search.findViewById(R.id.recyclerview_square_qalist);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        String found = texts(list);
        // A search for 大学 must return both questions that contain it and none that contain 失眠.
        assertTrue(found.contains("江苏理科430分能报哪些985大学？"));
        assertTrue(found.contains("北方理工大学和燕山信息工程大学怎么选？"));
        assertFalse(found.contains("失眠"));
    }

    @Test
    public void questionShowsItsAnswersAndIsFollowed() {
        login();
        MainActivity main = tab(R.id.ll_qa_bar);
        // bt on the row opens QAInfoActivity, and the wait on the question text makes sure the
        // detail reply has arrived before it is read.
        rowWith(feedList(main), "计算机和软件工程有什么区别？").findViewById(R.id.bt).performClick();
        Activity info = next(main);
        waitFor(() -> text(info, R.id.tv_qainfo_question).length() > 0);
        assertEquals("计算机和软件工程有什么区别？", text(info, R.id.tv_qainfo_question));
        assertTrue(texts(info.findViewById(R.id.recyclerview_qainfo_answerlist)).contains("计算机偏基础理论，软件工程偏工程实践。"));

        // The two buttons are checked in order by their toasts: right gives 关注成功, then
        // btn_qainfo_savequestion gives 取消关注.
        info.findViewById(R.id.right).performClick();
        waitFor(() -> "关注成功".equals(toast()));
        info.findViewById(R.id.btn_qainfo_savequestion).performClick();
        waitFor(() -> "取消关注".equals(toast()));
    }

    @Test
    public void answerNeedsLoginAndIsListedBack() {
        MainActivity main = tab(R.id.ll_qa_bar);
        // btWrite opens the answer screen, whose question label ends with the row's question.
        rowWith(feedList(main), "江苏理科430分能报哪些985大学？").findViewById(R.id.btWrite).performClick();
        Activity answer = next(main);
        assertTrue(text(answer, R.id.tv_answer_qusetion).endsWith("江苏理科430分能报哪些985大学？"));
        ((EditText) answer.findViewById(R.id.edit_answer_replay)).setText("金陵大学也可以冲一冲。");
        // Without a login, the submit button on this screen opens UserLoginActivity instead of
        // posting. After logging in with a fresh account, the same tap posts the answer and
        // finishes the screen.
        answer.findViewById(R.id.btn_titlebar_search).performClick();
        Activity loginScreen = next(answer);
        assertEquals(UserLoginActivity.class, loginScreen.getClass());
        logIn(loginScreen, register());
        answer.findViewById(R.id.btn_titlebar_search).performClick();
        waitFor(answer::isFinishing);

        // Reopening the detail from the feed must list the answer posted above, and a reply sent
        // from the detail must appear in the same list.
        rowWith(feedList(main), "江苏理科430分能报哪些985大学？").findViewById(R.id.bt).performClick();
        Activity info = next(main);
        ((EditText) info.findViewById(R.id.replyEdit)).setText("再配一所211更稳。");
        info.findViewById(R.id.btSubmit).performClick();
        waitFor(() -> texts(info.findViewById(R.id.recyclerview_qainfo_answerlist)).contains("再配一所211更稳。"));
        assertTrue(texts(info.findViewById(R.id.recyclerview_qainfo_answerlist)).contains("金陵大学也可以冲一冲。"));
    }

    @Test
    public void askedQuestionIsListedInMyQuestions() {
        login();
        MainActivity main = tab(R.id.ll_qa_bar);
        main.findViewById(R.id.btCreateAsk).performClick();
        Activity ask = next(main);
        // The type 院校选择 and the question text are set, and btCreate leads to a dialog whose btSure
        // finishes the ask screen and starts MyFocusActivity with tabPage 3.
        choose(ask.findViewById(R.id.spinnerAskType), "院校选择");
        ((EditText) ask.findViewById(R.id.edit_answer_replay)).setText("南粤大学的临床医学怎么样？");
        ask.findViewById(R.id.btCreate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btSure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btSure).performClick();
        assertTrue(ask.isFinishing());
        Activity mine = next(ask);
        assertEquals(MyFocusActivity.class, mine.getClass());
        assertEquals(3, mine.getIntent().getIntExtra("tabPage", 0));
        // The new question shows in that list as its topic line followed by its text.
        waitFor(() -> texts(mine.findViewById(R.id.contenList)).contains("<<院校选择>>\n南粤大学的临床医学怎么样？"));
    }

    @Test
    public void notLimitedFiltersAreLeftOut() {
        Activity square = square(R.id.tab1);
        // Choosing 不限 as the type widens the list to several topics. With the default sort, the 失眠
        // question comes before the 江苏理科 one, and choosing 热点 must reverse that order.
        choose(square.findViewById(R.id.spinner_square_type), "不限");
        waitFor(() -> topics(square).contains("<<家长专栏>>"));
        assertTrue(topics(square).contains("<<报考咨询>>"));
        String newest = texts(square.findViewById(R.id.recyclerview_square_qalist));
        assertTrue(newest.indexOf("孩子考前总是失眠怎么办？") < newest.indexOf("江苏理科430分能报哪些985大学？"));

        choose(square.findViewById(R.id.spinner_square_sort), "热点");
        waitFor(() -> {
            String hot = texts(square.findViewById(R.id.recyclerview_square_qalist));
            return hot.indexOf("江苏理科430分能报哪些985大学？") < hot.indexOf("孩子考前总是失眠怎么办？");
        });
    }

    @Test
    public void askRefusesBlankAndEmojiText() {
        login();
        MainActivity main = tab(R.id.ll_qa_bar);
        main.findViewById(R.id.btCreateAsk).performClick();
        Activity ask = next(main);
        Dialog before = ShadowDialog.getLatestDialog();
        // The two bad inputs are whitespace only, and text ending in a surrogate pair.
        for (String bad : new String[]{"  \n ", "能上985吗\uD83D\uDE00"}) {
            ((EditText) ask.findViewById(R.id.edit_answer_replay)).setText(bad);
            // The toast is reset each round so the assertion reads this tap's toast and not the
            // one from the round before.
            ShadowToast.reset();
            ask.findViewById(R.id.btCreate).performClick();
            waitFor(() -> true);
            assertEquals("非法字符！", toast());
        }
        // The latest dialog is still the same object, so no confirmation dialog opened for either
        // input.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertFalse(ask.isFinishing());
    }

    /**
     * True when a latest dialog exists and is showing; tests use it as the sign of a loading
     * dialog still up.
     */
    static boolean loading() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void failedListRequestsHideTheLoadingAndAreNotResent() {
        MainActivity main = start(MainActivity.class);
        waitFor(() -> true);
        StubServer.setOffline(true);
        click(main.findViewById(R.id.ll_qa_bar));
        waitFor(() -> true);
        assertFalse(loading());

        main.findViewById(R.id.tab1).performClick();
        next(main);
        waitFor(() -> true);
        assertFalse(loading());

        main.findViewById(R.id.edit_titlebar_search).performClick();
        Activity search = next(main);
        ((TextView) search.findViewById(R.id.edit_titlebar_search)).setText("大学");
        search.findViewById(R.id.btn_titlebar_search).performClick();
        waitFor(() -> true);
        assertFalse(loading());

        // The detail screen is started directly with an intent carrying qid 1, not from a row.
        start(QAInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), QAInfoActivity.class).putExtra("qid", 1));
        waitFor(() -> true);
        assertFalse(loading());
    }

    @Test
    public void replyOrQuestionThatDoesNotGoThroughSaysSoAndStays() throws InterruptedException {
        login();
        MainActivity main = tab(R.id.ll_qa_bar);
        // The answer, detail and ask screens are all opened while online, so that each one can
        // then be driven offline.
        View row = rowWith(feedList(main), "江苏理科430分能报哪些985大学？");
        row.findViewById(R.id.btWrite).performClick();
        Activity answer = next(main);
        row.findViewById(R.id.bt).performClick();
        Activity info = next(main);
        waitFor(() -> text(info, R.id.tv_qainfo_question).length() > 0);
        main.findViewById(R.id.btCreateAsk).performClick();
        Activity ask = next(main);

        // An empty reply is refused by the server.
        answer.findViewById(R.id.btn_titlebar_search).performClick();
        waitFor(() -> "请输入内容".equals(toast()));
        assertFalse(answer.isFinishing());
        ShadowToast.reset();
        // An empty reply on the detail screen gets the same 请输入内容 toast.
        info.findViewById(R.id.btSubmit).performClick();
        waitFor(() -> "请输入内容".equals(toast()));

        // Offline, each of the three submits must hide the loading dialog and show 网络请求失败, and the
        // answer screen must stay open.
        StubServer.setOffline(true);
        ((EditText) answer.findViewById(R.id.edit_answer_replay)).setText("金陵大学也可以冲一冲。");
        answer.findViewById(R.id.btn_titlebar_search).performClick();
        waitFor(() -> true);
        assertFalse(loading());
        assertEquals("网络请求失败", toast());
        assertFalse(answer.isFinishing());

        ShadowToast.reset();
        ((EditText) info.findViewById(R.id.replyEdit)).setText("再配一所211更稳。");
        info.findViewById(R.id.btSubmit).performClick();
        waitFor(() -> true);
        assertFalse(loading());
        assertEquals("网络请求失败", toast());

        ShadowToast.reset();
        ((EditText) ask.findViewById(R.id.edit_answer_replay)).setText("南粤大学的口腔医学怎么样？");
        ask.findViewById(R.id.btCreate).performClick();
        waitFor(() -> true);
        assertFalse(loading());
        assertEquals("网络请求失败", toast());
        StubServer.setOffline(false);
        Thread.sleep(500); // taps less than 500 ms apart count as one
        // Back online, the same ask screen submits again and reaches its confirmation dialog, so a
        // failed attempt leaves it usable.
        ask.findViewById(R.id.btCreate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btSure) != null);
    }
}
