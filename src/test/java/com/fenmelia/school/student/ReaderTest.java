/*
 * Robolectric tests of the H5 reader: chapter loading, chapter changes by pulling and from the
 * catalogue, in-book search, notes, bookmarks, font and theme settings, the practice page and the
 * dictionary. The page's script never runs here, so the tests play both sides: they call the
 * bridge object registered as "android" as the page would, and the RecordingWebView shadow keeps
 * every script the app evaluates so that script() and pageData() can search them. openReader
 * stores a new student session, builds the reader, reports the page as loaded and waits for
 * initPageData. Tests then open bottom-bar pops, found with top(), and check the scripts, toasts
 * and, for notes and bookmarks, the records fetched straight from the server with OkHttp.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.ui.bookself.read.ReadBookJsBridge;
import com.fenmelia.school.student.ui.bookself.read.WebViewPracticeActivity;
import com.fenmelia.school.student.ui.pop.BookCataloguePop;
import com.fenmelia.school.student.ui.pop.BookmarksPop;
import com.fenmelia.school.student.ui.pop.DictPop;
import com.fenmelia.school.student.ui.pop.EditBookmarkDialog;
import com.fenmelia.school.student.ui.pop.EditNoteDialog;
import com.fenmelia.school.student.ui.pop.FontSettingPop;
import com.fenmelia.school.student.ui.pop.InfoDisplayPop;
import com.fenmelia.school.student.ui.pop.NotesPop;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The H5 reader: chapters, search, notes, bookmarks, font and theme, dictionary. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReaderTest.RecordingWebView.class)
public class ReaderTest extends AppTestBase {
    /** Robolectric's WebView keeps only the last script; this one keeps every script the app sends the page. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static because Robolectric creates the shadow, not the test; it is cleared before each
         * test, and inside a test wherever only the scripts of one step should count.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // The super call keeps the shadow's own last-script and callback tracking, which some
            // tests read through getLastEvaluatedJavascript.
            super.evaluateJavascript(script, callback);
        }
    }

    private ReadBookDetailActivity reader;
    private WebView web;
    private ReadBookJsBridge page;

    @Before
    public void clearScripts() {
        RecordingWebView.scripts.clear();
    }

    /**
     * Shared across tests, so each reader opens for a different student with no notes or bookmarks
     * yet.
     */
    private static final AtomicInteger students = new AtomicInteger();

    /** Opens the reader as the shelf does for a new student and lets the page finish loading. */
    private void openReader(String chapterId) throws Exception {
        // The first student is "13700000001"; the counter is padded to four digits.
        storeSession("1370000" + String.format("%04d", students.incrementAndGet()));
        openReader(new Intent(RuntimeEnvironment.getApplication(), ReadBookDetailActivity.class)
                .putExtra("id", "1").putExtra("chapterId", chapterId).putExtra("bookTitle", "大学英语综合教程1")
                .putExtra("isBuy", "1").putExtra("freeRead", true));
    }

    private void openReader(Intent intent) {
        reader = Robolectric.buildActivity(ReadBookDetailActivity.class, intent).setup().get();
        // The chapter list is loaded asynchronously; until it is filled, the WebView and the
        // bridge are not ready to be read.
        waitFor(() -> !reader.chapterList.isEmpty());
        web = reader.agentWeb.getWebCreator().getWebView();
        // The bridge is looked up under the name the page's script uses, "android".
        page = (ReadBookJsBridge) shadowOf(web).getJavascriptInterface("android");
        // The page's own script doesn't run under Robolectric: the WebView reports the page as loaded.
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // The app sends the chapter to the page only after the page reports finished, so this wait
        // confirms the whole start-up chain ran.
        waitFor(() -> script("initPageData") != null);
    }

    /** A tap on a bottom bar button: 0 目录, 1 笔记, 2 书签, 3 搜索, 4 设置. */
    private void bottomBar(int button) {
        ((android.view.ViewGroup) reader.findViewById(R.id.ll_bottom)).getChildAt(button).performClick();
        // Gives the click's follow-up work a turn before the pop is looked up.
        waitFor(() -> true);
    }

    /** Like waitFor, with the main looper's clock moving (animations, delayed posts). */
    private static void until(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll advances the clock by 50 ms, so animations and delayed posts finish while
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The pop shown on top of the reader. */
    private BasePopupView top() {
        android.view.ViewGroup decor = (android.view.ViewGroup) reader.getWindow().getDecorView();
        View v = decor.getChildAt(decor.getChildCount() - 1);
        // Popups are added as the decor view's last child; returns null when that child is not a
        // popup or is already dismissed, so callers can wait with instanceof checks.
        return v instanceof BasePopupView && ((BasePopupView) v).isShow() ? (BasePopupView) v : null;
    }

    /** A laid-out row (layout runs on Choreographer frames, which need the looper's clock to move). */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The last script sent to the page that calls the given function. */
    private static String script(String function) {
        for (int i = RecordingWebView.scripts.size() - 1; i >= 0; i--)
            if (RecordingWebView.scripts.get(i).contains(function + "(")) return RecordingWebView.scripts.get(i);
        return null;
    }

    /** The chapter JSON that the last initPageData call carries (base64 in the script). */
    private static String pageData() {
        // Captures the single-quoted argument of the latest initPageData call; the assertion fails
        // the test if no such argument is found.
        Matcher m = Pattern.compile("initPageData\\('([^']*)'\\)").matcher(script("initPageData"));
        assertTrue(m.find());
        // The argument is base64 text, decoded here as UTF-8 JSON.
        return new String(Base64.getDecoder().decode(m.group(1)), StandardCharsets.UTF_8);
    }

    @Test
    public void readerOpensTheChapterInThePage() throws Exception {
        openReader("11");
        assertEquals("大学英语综合教程1", ((android.widget.TextView) reader.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://publisher.example/mbkv.html?read=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(script("initializeApp"), script("initializeApp").contains("initializeApp('1', '11')"));
        // The decoded chapter holds its title and its paragraph ids.
        assertTrue(pageData(), pageData().contains("Unit 1 Campus Life") && pageData().contains("p-11-2"));
        String user = script("getUserData");
        // The user data must carry the stored access token under the "access-token" key.
        assertTrue(user, user.contains("access-token") && user.contains(MMKV.defaultMMKV().decodeString("access_token")));
        // The quotes are escaped because the user JSON is sent inside a JavaScript string literal.
        assertTrue(user, user.contains("\\\"bookid\\\":\\\"1\\\"") && user.contains("test-device-id"));
        page.OpenBottomView(false); // the page hides the tool bar (its JS does not run here: the bridge is called as the page would)
        // The bridge call posts its work to the main thread, so the looper must run before the bar
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, reader.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void chaptersChangeFromTheCatalogueAndByPulling() throws Exception {
        openReader("11");
        // Pulling down moves to the next chapter, here from 11 to 12.
        reader.getBinding().smartRefreshLayout.autoRefresh(); // pull down: next chapter
        until(() -> ShadowToast.showedToast("已切换到下一章：Unit 2 Friendship"));
        assertEquals("12", reader.chapterId);
        // Chapter 12 is not bought and not free, so its content request fails with this toast
        // while chapterId already reads 12.
        waitFor(() -> ShadowToast.showedToast("获取章节内容失败: 请先购买教材后再进行阅读！"));
        // Two seconds pass so the refresh layout can take another pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        reader.getBinding().smartRefreshLayout.autoRefresh();
        until(() -> ShadowToast.showedToast("已经是最后一章了"));

        bottomBar(0);
        BookCataloguePop catalogue = (BookCataloguePop) top();
        RecyclerView rv = catalogue.findViewById(R.id.rvCatalog);
        // Only the two units are listed until one is expanded.
        assertEquals(2, rv.getAdapter().getItemCount());
        row(rv, 1).itemView.performClick(); // Unit 2: not bought, not free
        // Tapping the locked unit leaves the reader on chapter 12.
        assertEquals("12", reader.chapterId);
        row(rv, 0).itemView.findViewById(R.id.iv_chapter_icon).performClick(); // open Unit 1
        // Expanding Unit 1 adds its two sections, four rows in all.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("1.1 Reading: A New Start", ((TextView) row(rv, 1).itemView.findViewById(R.id.tv_chapter_title)).getText().toString());
        // Cleared so that the script checks below see only what this tap sends.
        RecordingWebView.scripts.clear();
        // The section's unit is loaded first, and then initChildPageData scrolls the page to
        // section 111.
        row(rv, 1).itemView.performClick(); // a section of Unit 1: Unit 1 loads, then the page jumps in it
        waitFor(() -> script("initChildPageData") != null);
        assertEquals("11", reader.chapterId);
        assertTrue(pageData().contains("Unit 1 Campus Life"));
        assertTrue(script("initChildPageData").contains("initChildPageData('111')"));
        assertFalse(catalogue.isShow());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        reader.getBinding().smartRefreshLayout.autoLoadMore(); // pull up: previous chapter
        // Pulling up from chapter 11 is refused because it is the first chapter.
        until(() -> ShadowToast.showedToast("已经是第一章了"));
    }

    @Test
    public void searchInTheBookOpensTheHitsChapter() throws Exception {
        openReader("11");
        // The reader moves away from chapter 11 first, so opening the hit must load chapter 11
        // again.
        reader.getBinding().smartRefreshLayout.autoRefresh(); // to Unit 2 first, so the hit has to load Unit 1 again
        until(() -> "12".equals(reader.chapterId));
        bottomBar(3);
        InfoDisplayPop search = (InfoDisplayPop) top();
        search.binding.etSearch.setText("library");
        // The search runs on the keyboard's search action, not on a button.
        search.binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.adapter.getItemCount() > 0);
        View hit = row(search.binding.rvInfo, 0).itemView;
        assertTrue(visibleTexts(hit).toString(), visibleTexts(hit).toString().contains("The library opens at eight"));
        RecordingWebView.scripts.clear();
        hit.performClick();
        waitFor(() -> script("initPageData") != null);
        assertEquals("11", reader.chapterId);
        assertFalse(search.isShow());
        // The page asks for the position only after it has drawn the chapter, so the test calls
        // the bridge itself.
        page.getLoadPosition(); // the page asks where to scroll once the chapter is drawn
        until(() -> script("searchLoadPosition") != null);
        // The answer names the hit's paragraph and the keyword, as escaped JSON inside the script.
        assertTrue(script("searchLoadPosition"), script("searchLoadPosition").contains("\\\"positionId\\\":\\\"p-111-4\\\""));
        assertTrue(script("searchLoadPosition").contains("\\\"keyword\\\":\\\"library\\\""));
    }

    /** The note, highlight or bookmark records of the student in a chapter, straight from the server. */
    private static String reviews(String chapterId, String types) {
        // Checked exceptions are wrapped so the method can be used inside waitFor lambdas and
        // assertion messages.
        try {
            // types is passed through as the server's comma-separated type filter.
            return get("publisher/reviewComment/page/list?pageIndex=1&pageSize=20&chapterId=" + chapterId + "&types=" + types);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String get(String path) throws Exception {
        // The request carries the stored student token, so the server returns only this student's
        // records.
        okhttp3.Request r = new okhttp3.Request.Builder().header("access-token", MMKV.defaultMMKV().decodeString("access_token"))
                .url(server().baseUrl() + path).build();
        // try-with-resources closes the response, and with it the body, after the body has been
        // read.
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(r).execute()) {
            return res.body().string();
        }
    }

    @Test
    public void notesAreAddedEditedListedAndDeletedButNotInPreview() throws Exception {
        openReader("11");
        // The mark the page sends when text is selected for a note: its id, the paragraph and its
        // text, and an empty note value.
        String mark = "{\"markId\":\"mk1\",\"type\":\"3\",\"paragraphId\":\"p-11-2\",\"paragraphText\":\"In this unit\","
                + "\"value\":\"\",\"style\":\"#F7B500\",\"chapterId\":11}";
        page.showNotePop(mark); // the reader selected text and tapped 笔记 in the page
        waitFor(() -> top() instanceof EditNoteDialog);
        EditNoteDialog dialog = (EditNoteDialog) top();
        assertTrue(visibleTexts(dialog).containsAll(List.of("添加笔记", "In this unit")));
        dialog.findViewById(R.id.btn_confirm).performClick();
        // An empty note is refused before any request is sent.
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        dialog.etContent.setText("first weeks");
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> ShadowToast.showedToast("提交成功"));
        assertTrue(reviews("11", "3"), reviews("11", "3").contains("first weeks"));
        // Takes the first numeric "id" in the JSON: for a body such as {"list":[{"id":"42",...}]}
        // it returns "42".
        String id = reviews("11", "3").replaceAll("(?s).*?\"id\":\"(\\d+)\".*", "$1");
        // The page receives the server's note id together with the saved content, wrapped in a
        // typeof guard so a page without that function does not fail.
        assertTrue(script("updateContentBody"), script("updateContentBody").startsWith("if(typeof updateContentBody === 'function') { updateContentBody('" + id + "',"));

        page.showNoteEditPop(id); // tap on the note's mark in the page
        // The second check makes sure this is a new dialog, not the add dialog that is still being
        // dismissed.
        waitFor(() -> top() instanceof EditNoteDialog && top() != dialog);
        EditNoteDialog edit = (EditNoteDialog) top();
        assertEquals("first weeks", edit.etContent.getText().toString());
        edit.etContent.setText("the first weeks");
        edit.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> reviews("11", "3").contains("the first weeks"));
        // The mark's colour is changed from the page side, through the bridge.
        page.editHeightLight(id, "#00B578"); // a new colour for the note's mark in the page keeps its text
        waitFor(() -> script("updateContentBody") != null && script("updateContentBody").contains("#00B578")); // saved and handled
        // Asking for two types at once shows the note record still holds its text after the colour
        // change.
        assertTrue(reviews("11", "2,3"), reviews("11", "2,3").contains("the first weeks"));

        bottomBar(1);
        NotesPop notes = (NotesPop) top();
        RecyclerView rv = notes.findViewById(R.id.rvNotes);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(row(rv, 0).itemView).containsAll(List.of("笔记", "the first weeks", "In this unit")));
        row(rv, 0).itemView.findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation in a separate pop, which is now on top.
        top().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertFalse(reviews("11", "2,3").contains("first weeks"));
        // The page is told the delete succeeded, so it can remove the mark.
        assertTrue(script("deleteContentBody").contains("'true')"));

        // The preview reader is opened with a copy of the current intent, so it shows the same
        // book and chapter; reopening replaces reader, web and page.
        Intent preview = new Intent(reader.getIntent()).putExtra("preview", true);
        openReader(preview);
        page.showNotePop(mark);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("预览模式不支持添加笔记", ShadowToast.getTextOfLatestToast());
        assertFalse(top() instanceof EditNoteDialog);
        // In preview the page is told to remove the mark it drew for the refused note.
        assertTrue(script("deleteContentBody").contains("mk1"));
    }

    @Test
    public void bookmarksAreAddedRenamedOpenedAndDeleted() throws Exception {
        openReader("11");
        bottomBar(2);
        BookmarksPop marks = (BookmarksPop) top();
        RecyclerView rv = marks.findViewById(R.id.rvBookmarks);
        // hasMore turns false once the first page of bookmarks has arrived.
        waitFor(() -> !marks.hasMore); // the first (empty) page is in before a bookmark is added
        marks.findViewById(R.id.tv_add_bookmark_btn).performClick();
        // The add button asks the page for the current position by evaluating getBookmarkInfo.
        assertEquals("javascript:getBookmarkInfo()", shadowOf(web).getLastEvaluatedJavascript());
        // What the page's getBookmarkInfo() returns, as a WebView hands a script's string result back.
        String info = "{\"paragraphId\":\"p-11-2\",\"paragraphText\":\"In this unit\",\"markId\":\"bm1\",\"chapterId\":11,\"value\":\"Unit 1 intro\"}";
        // Gson turns the JSON text into a quoted JSON string literal, which is how a WebView
        // returns a script's string result to the callback.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(new com.google.gson.Gson().toJson(info));
        waitFor(() -> ShadowToast.showedToast("保存成功") && rv.getAdapter().getItemCount() == 1);
        // The saved record has type 4 and the page's value as its name.
        assertTrue(reviews("11", "4"), reviews("11", "4").contains("Unit 1 intro") && reviews("11", "4").contains("\"type\":4"));
        assertTrue(visibleTexts(row(rv, 0).itemView).contains("Unit 1 Campus Life"));

        row(rv, 0).itemView.findViewById(R.id.tv_edit).performClick();
        EditBookmarkDialog rename = (EditBookmarkDialog) top();
        assertEquals("Unit 1 intro", rename.contentInput.getText().toString());
        rename.contentInput.setText("  ");
        rename.findViewById(R.id.btn_confirm).performClick();
        // A blank name is refused with an error on the input, and the dialog stays open.
        assertEquals("请输入书签名称", rename.contentInput.getError().toString());
        assertTrue(rename.isShow());
        rename.contentInput.setText("Start here");
        rename.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> reviews("11", "4").contains("Start here"));
        // Counts "type":4 occurrences; split with limit -1 gives one more part than matches, so
        // one record gives 2 parts and 1, proving the rename did not add a second bookmark.
        assertEquals(1, reviews("11", "4").split("\"type\":4", -1).length - 1);

        RecordingWebView.scripts.clear();
        row(rv, 0).itemView.performClick(); // jump to the bookmark
        until(() -> script("searchLoadPosition") != null);
        // Opening a bookmark scrolls the page to its paragraph and closes the pop.
        assertTrue(script("searchLoadPosition").contains("p-11-2"));
        assertFalse(marks.isShow());

        bottomBar(2);
        // The same pop instance is shown again and reloads its list.
        until(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).itemView.findViewById(R.id.tv_delete).performClick();
        // The confirm pop warns that a delete cannot be undone.
        assertTrue(visibleTexts(top()).toString().contains("删除后无法恢复"));
        top().findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertFalse(reviews("11", "4").contains("Start here"));

        // Info without a chapter: the bookmark goes under the chapter being read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the add button re-arms after a second
        marks.findViewById(R.id.tv_add_bookmark_btn).performClick();
        // The same info with its chapterId removed.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(new com.google.gson.Gson().toJson(info.replace(",\"chapterId\":11", "")));
        waitFor(() -> reviews("11", "4").contains("Unit 1 intro"));
    }

    @Test
    public void fontSizeAndThemeGoToThePageAndAreKept() throws Exception {
        openReader("11");
        bottomBar(4);
        FontSettingPop settings = (FontSettingPop) top();
        // The font bar is a custom view whose first child is the SeekBar.
        android.widget.SeekBar bar = (android.widget.SeekBar) ((android.view.ViewGroup) settings.findViewById(R.id.custom_seekbar_font_size)).getChildAt(0);
        // Key presses move the bar as a user would, so its change listener fires.
        for (int i = 0; i < 4; i++) // the reader moves the slider from 0.8 up four steps
            bar.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("if(typeof handleFontChangeSize === 'function') { handleFontChangeSize(1.2); }"
                + " else if(typeof changeFontChangeSize === 'function') { changeFontChangeSize(1.2); }", shadowOf(web).getLastEvaluatedJavascript());
        settings.findViewById(R.id.view_color_green).performClick();
        assertEquals("if(typeof changeTheme === 'function') { changeTheme('green'); }", shadowOf(web).getLastEvaluatedJavascript());
        // Choosing a theme sends it to the page and closes the pop.
        assertFalse(settings.isShow());

        bottomBar(4);
        // The bottom bar shows the same pop instance again, so it keeps its slider and colour
        // state.
        assertTrue(top() == settings);
        assertEquals(4, bar.getProgress());
        assertTrue(settings.findViewById(R.id.view_color_green).isSelected());
        assertFalse(settings.findViewById(R.id.view_color_white).isSelected());
    }

    /** The practice screen opens on the practice page; its pull-down goes to that page again. */
    @Test
    public void practiceScreenOpensThePracticePage() {
        WebViewPracticeActivity a = Robolectric.buildActivity(WebViewPracticeActivity.class).setup().get();
        // Two seconds pass so the deferred load of the page happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("https://portal.example/practice.html", shadowOf(a.agentWeb.get().getWebView()).getLastLoadedUrl());
    }

    @Test
    public void dictionaryLooksUpTheWordOfThePageAndItsOwnSearch() throws Exception {
        openReader("11");
        // Runs on its own thread because a WebView calls bridge methods off the main thread.
        new Thread(() -> page.searchDict("happy")).start(); // a long press on a word in the page
        waitFor(() -> top() instanceof DictPop);
        DictPop dict = (DictPop) top();
        // The pop shows the title, the word, its phonetic and its meanings for the word from the
        // page.
        assertTrue(visibleTexts(dict).toString(), visibleTexts(dict).containsAll(List.of("词典", "happy", "/ ˈhæpi /", "adj. 快乐的；幸福的；adj. 乐意的")));
        dict.keywordInput.setText("friend");
        dict.findViewById(R.id.tv_search).performClick();
        waitFor(() -> visibleTexts(dict).contains("n. 朋友；友人；n. 支持者"));
        // Searching inside the pop updates the same pop rather than opening a new one.
        assertTrue(top() == dict);
        assertEquals("friend", ((TextView) dict.findViewById(R.id.tv_word)).getText().toString());
    }
}
