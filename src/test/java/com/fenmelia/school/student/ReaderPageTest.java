/*
 * Drives ReadBookDetailActivity under Robolectric and checks what it sends to and gets back from
 * the test server. No page script runs, so tests call ReadBookJsBridge methods directly, as the
 * page would, then idle the main looper and read the started intents, toasts or popups found
 * through shown. Each test first calls newStudent, which stores a session under a new phone number
 * so that comments, answers and events recorded by the server don't carry over between tests, and
 * then opens book 1 with openReader. events and named filter the server's per-phone analytics,
 * bars walks the study report's chart views, and the default time zone is restored after every
 * test.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.result.SuccessResult;
import com.fenmelia.school.student.data.model.bean.ChapterContentResponse;
import com.fenmelia.school.student.databinding.ActivityReadBookDetailBinding;
import com.fenmelia.school.student.ui.MainActivity;
import com.fenmelia.school.student.ui.bookself.read.DocumentViewerActivity;
import com.fenmelia.school.student.ui.bookself.read.QuestionnaireActivity;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.ui.bookself.read.ReadBookJsBridge;
import com.fenmelia.school.student.ui.bookself.read.VideoPlayerActivity;
import com.fenmelia.school.student.ui.me.MeFragment;
import com.fenmelia.school.student.ui.me.production.ProductionBookListActivity;
import com.fenmelia.school.student.ui.pop.DiscussionPop;
import com.fenmelia.school.student.ui.pop.PostCommentPop;
import com.fenmelia.school.student.ui.pop.ReadMenuPop;
import com.fenmelia.school.student.ui.pop.StudyReportPop;
import com.fenmelia.school.student.ui.pop.ViewCommentPop;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the reader's page asks of the app (JS bridge), the reader's menu, analytics and video, production books. */
@RunWith(RobolectricTestRunner.class)
public class ReaderPageTest extends AppTestBase {
    /**
     * Shared by every test in the run, so each call to newStudent gets a different suffix.
     */
    private static final AtomicInteger students = new AtomicInteger();

    /** A fresh student per test (own comments, answers and events); returns the phone. */
    private static String newStudent() throws Exception {
        // Seven fixed digits and a zero-padded four-digit count give an 11-digit phone, e.g. the
        // third student is 13766000003; beyond 9999 the suffix grows to five digits.
        String phone = "1376600" + String.format("%04d", students.incrementAndGet());
        storeSession(phone);
        return phone;
    }

    /**
     * Kept so a test can drive the lifecycle (pause); each openReader call overwrites it.
     */
    private ActivityController<ReadBookDetailActivity> reader;
    /**
     * Captured when the test instance is built, before a test body changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** A test that moves the device's time zone gives it back. */
    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    /** Opens book 1 in the reader as the shelf does and waits for its chapters and my comment. */
    private ReadBookDetailActivity openReader(boolean freeRead) {
        // The extras follow what the shelf sends: id and isBuy as strings, freeRead as a boolean.
        Intent read = new Intent(RuntimeEnvironment.getApplication(), ReadBookDetailActivity.class)
                .putExtra("id", "1").putExtra("isBuy", "1").putExtra("freeRead", freeRead)
                .putExtra("bookTitle", "大学英语综合教程1").putExtra("from", "bookshelf");
        reader = Robolectric.buildActivity(ReadBookDetailActivity.class, read).setup();
        ReadBookDetailActivity a = reader.get();
        // Chapters and the user's own comment load asynchronously; waiting for both stops later
        // menu checks from racing these requests.
        waitFor(() -> !a.chapterList.isEmpty() && a.getBookDetailViewModel().getBookCommentMyLiveData().getValue() != null);
        return a;
    }

    private static WebView webView(ReadBookDetailActivity a) {
        return a.agentWeb.getWebCreator().getWebView();
    }

    /** The page's script doesn't run under Robolectric: the test calls the bridge the page calls ("android"). */
    private static ReadBookJsBridge page(ReadBookDetailActivity a) {
        // The page calls the bridge by the name "android"; the shadow returns the object
        // registered under that name.
        return (ReadBookJsBridge) shadowOf(webView(a)).getJavascriptInterface("android");
    }

    /**
     * Depth-first and pre-order: returns root itself if it matches, otherwise the first match
     * among its children in order, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> kind) {
        if (kind.isInstance(root)) return kind.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T hit = find(((ViewGroup) root).getChildAt(i), kind);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * The toolbar's right icon, found by its tag, opens ReadMenuPop.
     */
    private static void openMenu(ReadBookDetailActivity a) {
        ((ActivityReadBookDetailBinding) a.getBinding()).includeToolbar.toolbar.findViewWithTag("right_icon").performClick();
    }

    @Test
    public void embeddedDocumentOpensInTheDocumentViewer() throws Exception {
        newStudent();
        ReadBookDetailActivity a = openReader(false);
        String pdf = "https://files.example/docs/unit1-guide.pdf";
        // Type 2 with a URL in content asks for a document preview; the test expects
        // DocumentViewerActivity to receive the URL unchanged.
        page(a).OpenBookPreview("{\"type\":2,\"content\":\"" + pdf + "\",\"id\":\"77\"}");
        // Idling the main looper runs anything the bridge posted before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent doc = shadowOf(a).getNextStartedActivity();
        assertEquals(DocumentViewerActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals(pdf, doc.getStringExtra("content"));
        DocumentViewerActivity viewer = Robolectric.buildActivity(DocumentViewerActivity.class, doc).setup().get();
        assertFalse(viewer.isFinishing());
        WebView web = find(viewer.getWindow().getDecorView(), WebView.class);
        // The viewer loads a bundled HTML viewer and passes the document URL, form-encoded, as its
        // file parameter.
        assertEquals("file:///android_asset/pdf_viewer.html?file=" + URLEncoder.encode(pdf, "UTF-8"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void otherEmbeddedKindsOpenTheirViewsOrSayNotYet() throws Exception {
        newStudent();
        ReadBookDetailActivity a = openReader(false);
        // Type 7 opens nothing and only shows a toast.
        page(a).OpenBookPreview("{\"type\":7,\"content\":\"\",\"id\":\"5\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("投票预览功能暂未实现", ShadowToast.getTextOfLatestToast());
        page(a).OpenBookPreview("{\"type\":6,\"content\":\"https://survey.example/s/1\",\"id\":\"6\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent survey = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionnaireActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("问卷调查", survey.getStringExtra("title"));
        String sheet = "https://files.example/data/scores.xlsx";
        page(a).OpenBookPreview("{\"type\":9,\"content\":\"" + sheet + "\",\"id\":\"9\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(DocumentViewerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("3D模型预览", preview.getStringExtra("title"));
        // For type 9 the expected content is the file URL Base64-encoded, then URL-encoded into
        // the preview service's url parameter, followed by officePreviewType=html.
        String base64 = java.util.Base64.getEncoder().encodeToString(sheet.getBytes("UTF-8"));
        assertEquals("https://preview.example/onlinePreview?url=" + URLEncoder.encode(base64, "UTF-8") + "&officePreviewType=html",
                preview.getStringExtra("content"));
    }

    @Test
    public void discussionAnswerIsPostedAndReadBack() throws Exception {
        newStudent();
        ReadBookDetailActivity a = openReader(false);
        // Type 8 opens DiscussionPop for discussion 601, whose question text comes from the
        // server.
        page(a).OpenBookPreview("{\"type\":8,\"content\":\"\",\"id\":\"601\"}");
        waitFor(() -> shown(a, DiscussionPop.class) != null);
        DiscussionPop pop = shown(a, DiscussionPop.class);
        assertTrue(((TextView) pop.findViewById(R.id.tvDetailContent)).getText().toString().contains("你理想中的大学生活是什么样的？"));
        assertEquals("", pop.contentInput.getText().toString());
        // Leading and trailing spaces are added so that the read-back can show the answer was
        // trimmed before it was posted.
        pop.contentInput.setText("  自由地选课，认真地读书。 ");
        pop.findViewById(R.id.btnConfirm).performClick();
        // Confirming closes the popup at once; the success toast comes only after the post
        // returns.
        assertNull(shown(a, DiscussionPop.class));
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        page(a).OpenBookPreview("{\"type\":8,\"content\":\"\",\"id\":\"601\"}");
        waitFor(() -> shown(a, DiscussionPop.class) != null);
        assertEquals("自由地选课，认真地读书。", shown(a, DiscussionPop.class).contentInput.getText().toString());
    }

    @Test
    public void myReviewIsCheckedPostedAndShown() throws Exception {
        newStudent();
        ReadBookDetailActivity a = openReader(false);
        openMenu(a);
        ReadMenuPop menu = shown(a, ReadMenuPop.class);
        assertTrue(visibleTexts(menu).contains("发表评论"));
        menu.findViewById(R.id.llComment).performClick();
        PostCommentPop post = shown(a, PostCommentPop.class);
        View confirm = post.findViewById(R.id.btnConfirm);
        // Confirm with nothing filled in: the rating is checked first, then the content, and each
        // click shows one toast.
        confirm.performClick();
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) post.findViewById(R.id.ratingBar)).setRating(4);
        confirm.performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.etContent)).setText("例句丰富，练习很实用。");
        confirm.performClick();
        assertNull(shown(a, PostCommentPop.class));
        // a.bookComment being set shows the activity stored the new comment, which the menu then
        // uses to offer viewing in place of posting.
        waitFor(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()) && a.bookComment != null);

        openMenu(a);
        menu = shown(a, ReadMenuPop.class);
        // With a comment stored, the same menu entry shows the view label and opens
        // ViewCommentPop.
        assertTrue(visibleTexts(menu).contains("查看评论"));
        menu.findViewById(R.id.llComment).performClick();
        ViewCommentPop view = shown(a, ViewCommentPop.class);
        assertEquals(4f, ((RatingBar) view.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals("例句丰富，练习很实用。", ((TextView) view.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void studyReportShowsTheServersFiguresAndIsHiddenInFreeRead() throws Exception {
        String phone = newStudent();
        // The chart ends yesterday: the device is 26 hours behind while the app sends a minute's reading and two
        // minutes of video, and ahead when it shows the report.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        ReadBookDetailActivity a = openReader(false);
        readAMinute(a);
        page(a).videoPlayTimeStatistics("{\"attr\":{\"duration\":120}}");
        // Three events: reading progress, one reading minute and the video time.
        waitFor(() -> events(phone).size() == 3);
        // Read while the zone is still UTC-12, so this is the date the events were sent under.
        LocalDate sent = LocalDate.now();
        // Etc/GMT-14 is UTC+14, 26 hours ahead of the previous zone, so the device date is now a
        // day after sent.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
        openMenu(a);
        shown(a, ReadMenuPop.class).findViewById(R.id.llStudyReport).performClick();
        StudyReportPop report = shown(a, StudyReportPop.class);
        RecyclerView chapters = report.findViewById(R.id.rv_chapters);
        // The server's report for book 1 lists five chapters.
        waitFor(() -> chapters.getAdapter().getItemCount() == 5);
        assertEquals("0/9", ((TextView) report.findViewById(R.id.tv_question_count)).getText().toString());
        assertEquals("0/1", ((TextView) report.findViewById(R.id.tv_paper_count)).getText().toString());
        List<List<String>> rows = new ArrayList<>();   // title, progress, reading, video
        // Only rows the RecyclerView has laid out are read; the first four visible texts of each
        // row are title, progress, reading time and video time.
        for (int i = 0; i < chapters.getChildCount(); i++) rows.add(visibleTexts(chapters.getChildAt(i)).subList(0, 4));
        assertTrue(rows.toString(), rows.contains(List.of("Unit 1 Campus Life", "100%", "1m", "2m")));
        assertTrue(rows.toString(), rows.contains(List.of("Unit 2 Friendship", "0%", "0m", "0m")));
        // Exactly one bar carries data: the 60 seconds of reading as 60/3600 of an hour, labelled
        // with sent's month and day; the 120 seconds of video don't add to it.
        assertEquals(Map.of(sent.getMonthValue() + "月" + sent.getDayOfMonth() + "日", 60 / 3600f), bars(report));

        // A second reader opened in free-read mode must hide the report entry in its menu.
        ReadBookDetailActivity free = openReader(true);
        openMenu(free);
        assertEquals(View.GONE, shown(free, ReadMenuPop.class).findViewById(R.id.llStudyReport).getVisibility());
    }

    /** The report chart's bars: the date under each, with its height in hours (its weight in the column). */
    private static Map<String, Float> bars(StudyReportPop report) {
        // The index path follows the chart's built layout: the column row sits under the chart's
        // first child at [1][0] and then child 2, and the date labels sit at the chart's child
        // [1][1], in the same order as the columns.
        ViewGroup chart = (ViewGroup) ((ViewGroup) report.findViewById(R.id.ll_chart_container)).getChildAt(0);
        ViewGroup plot = (ViewGroup) ((ViewGroup) ((ViewGroup) chart.getChildAt(0)).getChildAt(1)).getChildAt(0);
        ViewGroup columns = (ViewGroup) plot.getChildAt(2), labels = (ViewGroup) ((ViewGroup) chart.getChildAt(1)).getChildAt(1);
        Map<String, Float> out = new HashMap<>();
        for (int i = 0; i < columns.getChildCount(); i++) {
            ViewGroup column = (ViewGroup) columns.getChildAt(i);
            // Only columns with two children count as holding a bar (child 1). Its layout weight
            // is the bar's height, keyed by the label at the same index, so a repeated label would
            // keep only the last value.
            if (column.getChildCount() == 2) out.put(((TextView) labels.getChildAt(i)).getText().toString(),
                    ((LinearLayout.LayoutParams) column.getChildAt(1).getLayoutParams()).weight);
        }
        return out;
    }

    /** The page has loaded (Robolectric's WebView loads none) and stays open a minute. */
    private static void readAMinute(ReadBookDetailActivity a) {
        WebView web = webView(a);
        // Robolectric's WebView never finishes loading a page, so the client's onPageFinished is
        // called directly and the activity treats the page as ready.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        waitFor(() -> a.getBookReadViewModel().getChapterContentResult().getValue() != null);
        // Moves the main looper's clock forward 60 s, running any timers that fall due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    @Test
    public void readingTimeAndProgressAreReportedWhileResumed() throws Exception {
        String phone = newStudent();
        ReadBookDetailActivity a = openReader(false);
        readAMinute(a);
        waitFor(() -> events(phone).size() == 2); // 100 % (Robolectric's WebView has no content height, so the chapter fits the view) and the first minute
        // A second minute should add only another page_view_time; progress is not sent again at
        // 100 %.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> events(phone).size() == 3);
        List<Map<String, Object>> sent = server().dataCollects(phone);
        assertEquals(1, named(sent, "reading_process").size());
        assertEquals("{\"percent\":100}", named(sent, "reading_process").get(0).get("attr"));
        Map<String, Object> minute = named(sent, "page_view_time").get(0);
        assertEquals(2, named(sent, "page_view_time").size());
        assertEquals("{\"step\":60}", minute.get("attr"));
        assertEquals("android", minute.get("deviceType"));
        // Numbers from the server's JSON come back as Double, so bookId 1 reads as 1.0 and
        // chapterId is compared as a Double.
        assertEquals(1.0, minute.get("bookId"));
        assertEquals(Double.valueOf(a.chapterId), minute.get("chapterId"));

        // After the pause, three more simulated minutes must add no events, so timing runs only
        // while the reader is resumed.
        reader.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        waitFor(() -> true);
        assertEquals(3, events(phone).size());
    }

    @Test
    public void editedChapterTextIsSavedAndReadBack() throws Exception {
        newStudent();
        ReadBookDetailActivity a = openReader(false);
        String edited = "<p id=\"p-111-2\">Starting university is an exciting moment.</p>";
        // Saves new HTML for chapter 111 as the page would; the update result must be a
        // SuccessResult whose data is true.
        page(a).chaptersContentNewUpdate("111", edited);
        waitFor(() -> a.getBookReadViewModel().getChapterContentUpdateResult().getValue() != null);
        assertEquals(true, ((SuccessResult) a.getBookReadViewModel().getChapterContentUpdateResult().getValue()).data);
        // Reloading the same chapter must return the saved HTML unchanged.
        a.loadChapter("111");
        waitFor(() -> a.getBookReadViewModel().getChapterContentResult().getValue() instanceof SuccessResult);
        List<?> got = (List<?>) ((SuccessResult) a.getBookReadViewModel().getChapterContentResult().getValue()).data;
        assertEquals(edited, ((ChapterContentResponse) got.get(0)).getContent());
    }

    @Test
    public void productionBookOpensInPreviewMode() throws Exception {
        String phone = newStudent();
        // Registers book 1 as a production book for this student so the Me tab shows that section.
        server().addAppPreview(phone, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Menu item 3 of the bottom navigation opens the Me fragment.
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        waitFor(() -> true);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The Me fragment is the nav host's primary child, reached through two fragment managers.
        MeFragment me = (MeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> me.getView().findViewById(R.id.cv_production_book).getVisibility() == View.VISIBLE);
        ((ViewGroup) me.getView().findViewById(R.id.ll_production_book)).getChildAt(0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductionBookListActivity.class.getName(), list.getComponent().getClassName());

        ProductionBookListActivity books = Robolectric.buildActivity(ProductionBookListActivity.class, list).setup().get();
        RecyclerView rv = books.getBinding().includeRecyclerview.recyclerView;
        waitFor(() -> {
            // Each poll moves the clock forward 50 ms so the list's delayed work can run before
            // the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rv.findViewHolderForAdapterPosition(0) != null && books.getAdapter().getItemCount() == 1;
        });
        assertTrue(visibleTexts(rv).contains("大学英语综合教程1"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent read = shadowOf(books).getNextStartedActivity();
        assertEquals(ReadBookDetailActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1", read.getStringExtra("id"));
        // Opening from the production list sends isBuy "0" and preview true; the reader then sets
        // previewMode and loads the page with read=0.
        assertEquals("0", read.getStringExtra("isBuy"));
        assertTrue(read.getBooleanExtra("preview", false));
        ReadBookDetailActivity a = Robolectric.buildActivity(ReadBookDetailActivity.class, read).setup().get();
        assertTrue(a.previewMode);
        assertEquals("https://publisher.example/mbkv.html?read=0", shadowOf(webView(a)).getLastLoadedUrl());
    }

    @Test
    public void videoButtonPlaysTheVideo() throws Exception {
        newStudent();
        ReadBookDetailActivity a = openReader(false);
        View video = null;
        ViewGroup bottom = a.findViewById(R.id.ll_bottom);
        // Bottom-bar entries are matched by their label text, and every child is cast to TextView.
        for (int i = 0; i < bottom.getChildCount(); i++)
            if ("视频".equals(((TextView) bottom.getChildAt(i)).getText().toString())) video = bottom.getChildAt(i);
        video.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://media.example/video/sample.mp4", play.getStringExtra("videoUrl"));
        assertEquals("视频播放", play.getStringExtra("videoTitle"));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        cn.jzvd.JzvdStd jz = player.getBinding().jzVideo;
        // The player passes the URL and title on to the JzvdStd view's data source.
        assertEquals("https://media.example/video/sample.mp4", jz.jzDataSource.getCurrentUrl().toString());
        assertEquals("视频播放", jz.jzDataSource.title);
        assertEquals("视频播放", player.getBinding().tvTitle.getText().toString());
    }

    /**
     * Wraps the checked exception so that this can be used inside waitFor conditions.
     */
    private static List<Map<String, Object>> events(String phone) {
        try {
            return server().dataCollects(phone);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static List<Map<String, Object>> named(List<Map<String, Object>> events, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Keeps the events whose eventName equals name, in the server's order; events without that
        // key are skipped.
        for (Map<String, Object> e : events) if (name.equals(e.get("eventName"))) out.add(e);
        return out;
    }
}
