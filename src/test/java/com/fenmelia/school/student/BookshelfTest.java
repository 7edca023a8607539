/*
 * Drives the shelf tab of MainActivity and BookDetailActivity under Robolectric against the local
 * server, asserting on adapters, view-model live data, toasts and started intents. Each test first
 * stores a session, either for the seed user or for a new phone via freshSession, so that shelf
 * writes leave the seed user's shelf as it is. It then builds an activity and pumps the main
 * looper with waitFor until the network results arrive. The tab lookups read the field main, so
 * openShelfTab or openStore must run before them.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenmelia.school.student.data.model.bean.BookSelfResponse;
import com.fenmelia.school.student.data.model.bean.BookStoreResponse;
import com.fenmelia.school.student.data.model.bean.ChapterResponse;
import com.fenmelia.school.student.ui.MainActivity;
import com.fenmelia.school.student.ui.bookself.BookDetailActivity;
import com.fenmelia.school.student.ui.bookself.BookListFragment;
import com.fenmelia.school.student.ui.bookself.BookSelfFragment;
import com.fenmelia.school.student.ui.bookself.BookStoreFragment;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.ui.fragment.BookCatalogFragment;
import com.fenmelia.school.student.ui.fragment.BookResourcesFragment;
import com.fenmelia.school.student.ui.pop.AddBookSelfPop;
import com.fenmelia.school.student.ui.pop.BookFilterPop;
import com.fenmelia.school.student.ui.pop.WaringTipPop;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.result.ErrorResult;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Tab 1: the shelf, the store, the filter, book detail and the purchase gates. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfTest extends AppTestBase {
    /**
     * Null until a test builds MainActivity; openDetail falls back to the application context
     * while it is null.
     */
    private MainActivity main;

    /**
     * Returns only once the list has at least one row, so an empty shelf makes this time out after
     * 15 s.
     */
    private BookSelfFragment openShelfTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shelfTab() != null && list() != null && list().getAdapter().getItemCount() > 0);
        return shelfTab();
    }

    private Fragment tab() {
        // Null before the nav host becomes the primary navigation fragment, which lets waitFor
        // conditions call tab() early.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private BookSelfFragment shelfTab() {
        // Null while another bottom tab is showing.
        return tab() instanceof BookSelfFragment ? (BookSelfFragment) tab() : null;
    }

    private BookListFragment list() {
        return (BookListFragment) shelfTab().getChildFragmentManager().findFragmentByTag("f0");
    }

    private BookStoreFragment store() {
        return (BookStoreFragment) shelfTab().getChildFragmentManager().findFragmentByTag("f1");
    }

    private static List<String> titles(List<?> items) {
        List<String> out = new ArrayList<>();
        // Shelf rows are BookSelfResponse with getTitle and store rows are BookStoreResponse with
        // getName; any other type fails the cast.
        for (Object o : items) out.add(o instanceof BookSelfResponse ? ((BookSelfResponse) o).getTitle() : ((BookStoreResponse) o).getName());
        return out;
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Layout runs on Choreographer frames, which need the paused looper's clock to move.
        waitFor(() -> {
            // Each poll advances the paused clock by 50 ms until the row's view holder has been
            // laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int rowOf(List<?> items, String title) {
        // Gives -1 for an absent title, and clickRow would then wait until it times out.
        return titles(items).indexOf(title);
    }

    private static void post(String token, String path, String json) throws Exception {
        // Changes server-side state directly with the user's token, without the UI; the response
        // is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path).header("access-token", token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    /** A new user (empty shelf) signed in, so shelf changes don't touch the seed user's shelf. */
    private static String freshSession(String phone) throws Exception {
        // Unlike storeSession, this does not set the "login" flag.
        String token = login(phone);
        MMKV.defaultMMKV().encode("agreement", true);
        MMKV.defaultMMKV().encode("access_token", token);
        return token;
    }

    /**
     * Casts the popup, checks that it is shown, types the code and confirms; returns the popup so
     * a second code can be typed into it.
     */
    private AddBookSelfPop typeCode(BasePopupView popHolder, String code) {
        AddBookSelfPop pop = (AddBookSelfPop) popHolder;
        assertTrue(pop.isShow());
        ((EditText) pop.findViewById(R.id.etAuthCode)).setText(code);
        pop.findViewById(R.id.btnConfirm).performClick();
        return pop;
    }

    @Test
    public void tabsKeepTheirOwnBackStacks() throws Exception {
        storeSession();
        BookSelfFragment shelf = openShelfTab();
        // The store label moves the shelf's pager to page 1, the store.
        shelf.getBinding().tvBookStore.performClick();
        waitFor(() -> store() != null);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_class_room);
        waitFor(() -> !(tab() instanceof BookSelfFragment));
        nav.setSelectedItemId(R.id.navigation_self);
        waitFor(() -> tab() instanceof BookSelfFragment);
        // The same instance shows that the fragment was kept, not recreated.
        assertSame(shelf, shelfTab());
        assertEquals(1, shelfTab().getBinding().viewPager.getCurrentItem());
        // A first back press only shows the "press again to exit" toast and leaves the activity
        // running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void shelfListsRefreshesAndLoadsMore() throws Exception {
        String token = freshSession("13800000510");
        post(token, "teach/bookshelf/join", "{\"bookId\":1}");
        openShelfTab();
        assertEquals(List.of("大学英语综合教程1"), titles(list().getAdapter().getItems()));
        SwipeRecyclerView rv = list().getBinding().includeRecyclerview.recyclerView;
        // Waits for the "no more data" footer, which appears once the single page has loaded and
        // been laid out.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return visibleTexts(rv).contains("没有更多数据了");
        });

        // Pull to refresh picks up a book added elsewhere (newest first).
        post(token, "teach/bookshelf/join", "{\"bookId\":2}");
        SwipeRefreshLayout refresh = list().getBinding().includeRecyclerview.swipeRefresh;
        // Calls the app's private refresh listener, which runs the same code a pull gesture would.
        field(SwipeRefreshLayout.class, refresh, "mListener", SwipeRefreshLayout.OnRefreshListener.class).onRefresh();
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        // The newer book 2 comes first.
        assertEquals(List.of("高等数学（上册）", "大学英语综合教程1"), titles(list().getAdapter().getItems()));
        assertFalse(refresh.isRefreshing());

        // Load more (the list's own listener) asks for page 2, empty here, and keeps page 1's rows.
        int page = list().getRequestBookSelfViewModel().pageNum;
        // Calls the list's own load-more listener; page 2 is empty, yet pageNum still advances by
        // one, for example from 1 to 2.
        field(SwipeRecyclerView.class, rv, "mLoadMoreListener", SwipeRecyclerView.LoadMoreListener.class).onLoadMore();
        waitFor(() -> list().getRequestBookSelfViewModel().pageNum == page + 1);
        // The empty page adds nothing and leaves page 1's rows in place.
        assertEquals(List.of("高等数学（上册）", "大学英语综合教程1"), titles(list().getAdapter().getItems()));
    }

    /** The listener the app installed on a library view (the library keeps it private). */
    private static <T> T field(Class<?> owner, Object view, String name, Class<T> type) throws Exception {
        // Looks the field up on the declaring library class, because getDeclaredField does not see
        // private fields of a superclass through a subclass.
        java.lang.reflect.Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return type.cast(f.get(view));
    }

    @Test
    public void shelfBookOpensFreeReadOrAsksToBuy() throws Exception {
        storeSession();
        openShelfTab();
        RecyclerView rv = list().getBinding().includeRecyclerview.recyclerView;
        clickRow(rv, rowOf(list().getAdapter().getItems(), "大学英语综合教程1"));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadBookDetailActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1", read.getStringExtra("id"));
        assertEquals("1", read.getStringExtra("isBuy"));
        // The reader gets the id and isBuy as strings, not ints.
        assertTrue(read.getBooleanExtra("freeRead", false));

        clickRow(rv, rowOf(list().getAdapter().getItems(), "高等数学（上册）"));
        waitFor(() -> "请先购买教材后再进行阅读！".equals(ShadowToast.getTextOfLatestToast()));
        // A book that is not bought only shows the "buy the textbook first" toast.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shelfCodeIsCheckedAndRefusedAndAnEmptyCodeIsCaught() throws Exception {
        storeSession();
        BookSelfFragment shelf = openShelfTab();
        shelf.getBinding().ivAdd.performClick();
        // A whitespace-only code counts as empty: the "enter the code" toast appears and no
        // request is made, so the live data stays null.
        AddBookSelfPop pop = typeCode(shelf.addBookSelfPop, "  ");
        assertEquals("请输入授权码", ShadowToast.getTextOfLatestToast());
        assertNull(shelf.getBookSelfViewModel().getBookDetailData().getValue());

        ShadowToast.reset();
        typeCode(pop, "ABCD-1234");
        // The server refuses the code, and the ErrorResult carries the "invalid code" message.
        waitFor(() -> shelf.getBookSelfViewModel().getBookDetailData().getValue() instanceof ErrorResult);
        assertEquals("授权码无效", ((ErrorResult) shelf.getBookSelfViewModel().getBookDetailData().getValue()).error.getErrorMsg());
        // The app passes no error handler here: the code sheet stays, no exchange sheet, no message.
        assertTrue(pop.isShow());
        assertNull(shelf.exchangeBookSelfPop);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Uses the seed session; the store lists three books.
     */
    private BookStoreFragment openStore() throws Exception {
        storeSession();
        BookSelfFragment shelf = openShelfTab();
        shelf.getBinding().tvBookStore.performClick();
        waitFor(() -> store() != null && store().getBookStoreAdapter().getItemCount() == 3);
        return store();
    }

    @Test
    public void storeListsAndSearches() throws Exception {
        BookStoreFragment store = openStore();
        assertTrue(titles(store.getBookStoreAdapter().getItems()).contains("计算机应用基础"));
        store.getBinding().etSearch.setText("数学");
        // The search IME action on the search field runs the query for "math".
        store.getBinding().etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> store.getBookStoreAdapter().getItemCount() == 1);
        assertEquals(List.of("高等数学（上册）"), titles(store.getBookStoreAdapter().getItems()));

        clickRow(store.getBinding().recyclerView, 0);
        // The store's detail intent passes id as an int, unlike the reader's string ids.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void filterPopFiltersByTheDictionaryTree() throws Exception {
        BookStoreFragment store = openStore();
        // With the pager on the store page, the same add icon opens the filter popup instead of
        // the code popup.
        shelfTab().getBinding().ivAdd.performClick();
        BookFilterPop pop = shelfTab().bookFilterPop;
        assertTrue(pop.isShow());
        // Row 2 of the left list picks category code PTGDXXBK; its right list has four rows, "all"
        // followed by three majors.
        clickRow(pop.leftRecyclerView, 2); // 普通高等教育本科
        waitFor(() -> pop.rightRecyclerView.getAdapter().getItemCount() == 4);
        assertEquals("PTGDXXBK", pop.selectedCategoryCode);
        clickRow(pop.rightRecyclerView, 2); // majors sorted by dicSort after 全部: 英语, 数学, 计算机
        assertEquals("MATH", pop.selectedLevelCode);
        // Confirming closes the popup and reloads the store with the chosen category and major.
        pop.findViewById(R.id.btnConfirm).performClick();
        assertFalse(pop.isShow());
        waitFor(() -> store.getBookStoreAdapter().getItemCount() == 1);
        assertEquals(List.of("高等数学（上册）"), titles(store.getBookStoreAdapter().getItems()));
    }

    private BookDetailActivity openDetail(int id) {
        // Opens the detail as if coming from the store; main can be null here, as in
        // storeBookGoesOnTheShelf.
        Intent i = new Intent(main == null ? org.robolectric.RuntimeEnvironment.getApplication() : main, BookDetailActivity.class)
                .putExtra("id", id).putExtra("from", "bookStore");
        BookDetailActivity a = Robolectric.buildActivity(BookDetailActivity.class, i).setup().get();
        // Waits until the title has loaded and the catalogue fragment has rows.
        waitFor(() -> a.getBinding().tvBookTitle.getText().length() > 0
                && catalog(a) != null && catalog(a).getCatalogAdapter().getItemCount() > 0);
        return a;
    }

    private static BookCatalogFragment catalog(BookDetailActivity a) {
        // Null until the activity has created its catalogue fragment.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof BookCatalogFragment) return (BookCatalogFragment) f;
        return null;
    }

    @Test
    public void bookDetailShowsItsFourTabs() throws Exception {
        storeSession();
        BookDetailActivity a = openDetail(1);
        assertEquals("大学英语综合教程1", a.getBinding().tvBookTitle.getText().toString());
        List<String> texts = visibleTexts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("目录", "出版信息", "简介", "资源")));
        assertEquals(List.of("Unit 1 Campus Life", "Unit 2 Friendship"), chapterTitles(catalog(a)));
        ViewPager pager = a.getBinding().viewPager;
        // Selecting pages 1 to 3 in turn creates each page's fragment, and waitFor(() -> true)
        // flushes the looper once per page.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            waitFor(() -> true);
        }
        String all = visibleTexts(a.getWindow().getDecorView()).toString();
        assertTrue(all, all.contains("978-7-0000-0001-1") && all.contains("示例出版社"));
        assertTrue(all, all.contains("《大学英语综合教程1》是一本示例教材。"));
        BookResourcesFragment res = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof BookResourcesFragment) res = (BookResourcesFragment) f;
        // Indexes 0, 5 and 6 of the resource list are pictures, questions and papers.
        assertEquals(0, res.getResourceItems().get(0).getCount()); // 图片: the book's chapters hold none
        assertEquals(9, res.getResourceItems().get(5).getCount()); // 试题
        assertEquals(1, res.getResourceItems().get(6).getCount()); // 试卷
    }

    private static List<String> chapterTitles(BookCatalogFragment f) {
        List<String> out = new ArrayList<>();
        for (ChapterResponse c : f.getCatalogAdapter().getCurrentList()) out.add(c.getTitle());
        return out;
    }

    @Test
    public void storeBookGoesOnTheShelf() throws Exception {
        freshSession("13800000516");
        BookDetailActivity a = openDetail(3);
        a.getBinding().btnAddBookshelf.performClick();
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh MainActivity loads the shelf again from the server.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shelfTab() != null && list() != null && list().getAdapter().getItemCount() > 0);
        assertEquals(List.of("计算机应用基础"), titles(list().getAdapter().getItems()));
    }

    @Test
    public void detailCodeIsCheckedAndRefusedAndAnEmptyCodeIsCaught() throws Exception {
        storeSession();
        BookDetailActivity a = openDetail(2);
        a.getBinding().btnAuthExchange.performClick();
        AddBookSelfPop pop = typeCode(a.addBookPop, "");
        assertEquals("请输入授权码", ShadowToast.getTextOfLatestToast());
        assertNull(a.getRequestExchangeBookViewModel().getDetailByCodeEvent().getValue());

        ShadowToast.reset();
        typeCode(pop, "ZZZZ-0000");
        waitFor(() -> a.getRequestExchangeBookViewModel().getDetailByCodeEvent().getValue() instanceof ErrorResult);
        // The refused code leaves the code popup open, opens no exchange popup and shows no toast.
        assertTrue(pop.isShow());
        assertNull(a.exchangeBookPop);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyShowsItsTip() throws Exception {
        storeSession();
        BookDetailActivity a = openDetail(2);
        android.view.ViewGroup decor = (android.view.ViewGroup) a.getWindow().getDecorView();
        // The tip popup is checked right after the click, without waiting, as the last child of
        // the decor view.
        a.getBinding().btnBuy.performClick();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(top instanceof WaringTipPop);
        assertTrue(visibleTexts(top).contains("提示"));
        top.findViewById(R.id.btnConfirm).performClick();
        assertFalse(((WaringTipPop) top).isShow());
        // Confirming the tip closes it and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void freeChapterOfTheCatalogueOpensTheReader() throws Exception {
        storeSession();
        BookDetailActivity a = openDetail(1);
        RecyclerView rv = catalog(a).getBinding().rvCatalog;
        clickRow(rv, 1); // Unit 2 Friendship: not free, nothing opens
        assertNull(shadowOf(a).getNextStartedActivity());
        clickRow(rv, 0); // Unit 1 Campus Life: free
        Intent read = shadowOf(a).getNextStartedActivity();
        assertNotNull(read);
        assertEquals(ReadBookDetailActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1", read.getStringExtra("id"));
        // Chapter id 11 is passed as a string, like the book id.
        assertEquals("11", read.getStringExtra("chapterId"));
        assertEquals("1", read.getStringExtra("isBuy"));
    }
}
