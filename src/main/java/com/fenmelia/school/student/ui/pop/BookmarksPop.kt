/*
 * Shows a book's bookmarks in a bottom popup, loaded page by page through RequestBookReadViewModel
 * and displayed through BookmarksAdapter. onCreate() binds the views and gets the ViewModel from
 * the hosting activity's store. It then wraps the SwipeRefreshLayout in a LoadService, starts
 * observing, and requests the first page when bookId is non-empty. Results arrive on
 * noteEditResult and pass through dataObserver into handleBookmarksResult, which replaces the list
 * on a refresh or appends it on load-more, then updates the empty, success or error state.
 * Observers are attached in onCreate() and onShow() and removed in onDismiss(), and isObserving
 * keeps them to one registration at a time.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.weight.loadCallBack.EmptyCallback
import com.fenmelia.school.student.app.weight.loadCallBack.LoadingCallback
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse
import com.fenmelia.school.student.ui.adapter.BookmarksAdapter
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import toolbar.ToolbarHelper
import util.showToast

/**
 * 书签弹窗组件 - 继承自BottomPopupView的书签管理弹窗
 *
 * 该类用于展示和管理阅读过程中的书签，支持书签的查看、跳转、删除和添加操作。
 * 通过ViewModel和LiveData处理数据和状态，使用
 * SwipeRefreshLayout提供下拉刷新和分页加载功能。
 *
 */
class BookmarksPop(
    context: ReadBookDetailActivity,
    @JvmField var bookId: String?,
    @JvmField val chapters: ArrayList<*>
) : BottomPopupView(context) {

    companion object {
        const val UNSET_VALUE = 0

        /**
         * 处理书签数据获取结果
         *
         * @param result 列表数据UI状态，包含书签数据或错误信息
         * @param context 用于显示Toast消息的上下文
         */
        @JvmStatic
        fun BookmarksPop.handleBookmarksResult(result: ListDataUiState<ReviewCommentResponse>, context: Context) {
            // The refresh spinner is cleared for both success and failure; setRefreshing does
            // nothing while the layout is still unbound.
            setRefreshing(false)

            if (result.isSuccess) {
                // isRefresh chooses between replacing the whole list and appending a page to it.
                if (result.isRefresh) {
                    // 刷新操作：替换所有数据
                    setBookmarksData(result.listData)
                    // Only an empty first page switches the LoadService to the empty view; an
                    // empty load-more page appends nothing and leaves the state as it was.
                    if (result.listData.isEmpty()) {
                        loadService.showCallback(EmptyCallback::class.java)
                    } else {
                        loadService.showSuccess()
                    }
                } else {
                    // 加载更多：添加到现有数据后
                    val list = result.listData
                    val adapter = bookmarksAdapter
                    // The old size is the first inserted position: with 10 rows and a page of 5,
                    // positions 10 to 14 are announced, so the existing rows keep their views.
                    val startRangePositionStart = adapter.bookmarks.size
                    adapter.bookmarks.addAll(list)
                    adapter.notifyItemRangeInserted(startRangePositionStart, list.size)
                }
                // The result's hasMore goes to the recycler's load-more footer and is stored, so
                // paging stops once a result reports no more.
                setLoadMoreFinish(result.hasMore)
            } else {
                Log.e("BookmarksPop", "获取书签数据失败: ${result.errMessage}")
                // When errMessage is empty, a fixed fallback text is used, both in the toast and
                // in the load-more footer.
                showToast(context, result.errMessage.ifEmpty { "获取数据失败" })
                // A result can arrive before onCreate() has bound the recycler, so the lateinit field is
                // checked first.
                if (this::bookmarksRecycler.isInitialized) {
                    bookmarksRecycler.loadMoreError(0, result.errMessage.ifEmpty { "获取数据失败" })
                }
                // Only a failed refresh switches the LoadService to its error view; a failed
                // load-more keeps the rows already shown.
                if (result.isRefresh) {
                    ToolbarHelper.showError(loadService, "")
                }
            }
        }
    }

    /**
     * Callbacks the host can supply through itemClickListener: select a bookmark by chapter and
     * position id, delete one, or add one.
     */
    open interface OnItemClickListener {
        fun onBookmarkSelected(chapterId: String, positionId: String)
        fun onBookmarkDelete(bookmark: ReviewCommentResponse)
        fun onAddBookmark()
    }
    @JvmField var itemClickListener: OnItemClickListener? = null

    /**
     * It is obtained from ViewModelProvider on the activity, so every caller using the same owner
     * gets this same instance and its LiveData.
     */
    lateinit var requestBookReadViewModel: RequestBookReadViewModel

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var bookmarksRecycler: SwipeRecyclerView
    private lateinit var closeIcon: ImageView
    lateinit var addBookmarkButton: TextView

    /**
     * Created on first access, normally the setupRecyclerView call in onCreate(). The factory
     * result is cast, so any other adapter type throws ClassCastException.
     */
    private val bookmarksAdapter: BookmarksAdapter by lazy { PopAdapterFactory(context, this, 1).invoke() as BookmarksAdapter }

    /**
     * Set in onCreate(); loadBookmarks() and handleBookmarksResult use it unchecked, so they must
     * only run after onCreate().
     */
    private lateinit var loadService: LoadService<*>

    /**
     * Reset to true by every loadBookmarks() call, then overwritten by each successful result.
     */
    @JvmField var hasMore = true
    
    @JvmField var isInitialized: Boolean = true

    // 标记是否已经开始观察 ViewModel
    private var isObserving = false

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bookmarks
    }

    /**
     * The order matters: the ViewModel and loadService must exist before observeViewModel() and
     * loadIfBookIdPresent(), which use them, and the adapter must be attached before a result can
     * be applied.
     */
    override fun onCreate() {
        closeIcon = findViewById(R.id.iv_close)
        addBookmarkButton = findViewById(R.id.tv_add_bookmark_btn)

        bookmarksRecycler = findViewById(R.id.rvBookmarks)
        swipeRefreshLayout = findViewById(R.id.swipeRefresh)

        // require throws IllegalArgumentException with this message when the popup's context is
        // not a ViewModelStoreOwner.
        require(context is ViewModelStoreOwner) { "Context must implement ViewModelStoreOwner" }
        requestBookReadViewModel =
            ViewModelProvider(context as ViewModelStoreOwner).get(RequestBookReadViewModel::class.java)

        loadService =
            ToolbarHelper.bindLoadSir(swipeRefreshLayout) {
                // 重新加载书签
                loadBookmarks()
            }

        ToolbarHelper.setupRecyclerView(
            bookmarksRecycler,
            LinearLayoutManager(context),
            bookmarksAdapter
        )

        observeViewModel()

        loadIfBookIdPresent()

        // One listener instance handles pull-to-refresh and another handles the recycler's
        // load-more trigger.
        swipeRefreshLayout.setOnRefreshListener(BookmarksRefreshListener(this))

        bookmarksRecycler.setLoadMoreListener(BookmarksRefreshListener(this))

        closeIcon.setOnClickListener(
            BookmarksClickListener(
                this,
                0
            )
        )
        addBookmarkButton.setOnClickListener(
            BookmarksClickListener(
                this,
                1
            )
        )
    }

    override fun onShow() {
        // Re-attaches observers when the popup is shown again after onDismiss() removed them; the
        // isObserving guard prevents doubles.
        observeViewModel()
    }
    
    /**
     * Observers are removed on dismiss so a hidden popup does not react to results; isObserving is
     * reset so onShow() can attach again.
     */
    override fun onDismiss() {
        // 移除 ViewModel 的观察者
        if (isObserving) {
            // onDismiss() can run before onCreate() has set the ViewModel, so the lateinit field is checked
            // first.
            if (::requestBookReadViewModel.isInitialized) {
                requestBookReadViewModel.noteEditResult.removeObserver(dataObserver)
                requestBookReadViewModel.messageEvent.removeObserver(uiStateObserver)
            }
            isObserving = false
        }
    }
    
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Holds the identity of the last result applied. LiveData redelivers its current value to an
     * observer that is attached again, so without the === check the same page would be applied
     * twice after onShow().
     */
    private var lastHandledResult: ListDataUiState<ReviewCommentResponse>? = null

    /**
     * Declared after the lifecycle methods but initialised with the object, so it exists before
     * onCreate() runs.
     */
    private val dataObserver = Observer<ListDataUiState<ReviewCommentResponse>> { result ->
        if (result === lastHandledResult) return@Observer
        lastHandledResult = result
        handleBookmarksResult(result, context)
    }

    /**
     * 监听 ViewModel 的消息事件
     */
    private val uiStateObserver = ResultObserver(context, this)

    /**
     * 观察 ViewModel 中的数据状态变化
     *
     * 使用观察者模式监听数据和UI消息，并确保只添加一次观察者，
     * 避免重复回调。
     */
    fun observeViewModel() {
        if (isObserving) return
        
        // When the context is not a LifecycleOwner, nothing is observed and isObserving stays
        // false, so a later call tries again. With the activity as owner, LiveData also drops
        // these observers when the activity is destroyed.
        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.let {
            // 开始观察 ViewModel 数据
            requestBookReadViewModel.noteEditResult.observe(it, dataObserver)
            requestBookReadViewModel.messageEvent.observe(it, uiStateObserver)
            isObserving = true
        }
    }

    /**
     * 设置书签列表数据
     *
     * @param bookmarks 书签数据列表
     */
    fun setBookmarksData(bookmarks:List<ReviewCommentResponse>) {
        val adapter = bookmarksAdapter
        adapter.bookmarks.clear()
        adapter.bookmarks.addAll(bookmarks)
        // Every row is rebound because the whole list has been replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置加载更多完成状态
     *
     * @param hasMoreData 是否有更多数据可加载
     */
    fun setLoadMoreFinish(hasMoreData:Boolean) {
        // Before onCreate() this does nothing, and hasMore is not updated either.
        if (::bookmarksRecycler.isInitialized) {
            bookmarksRecycler.loadMoreFinish(false, hasMoreData)
            this.hasMore = hasMoreData
        }
    }

    /**
     * 设置下拉刷新状态
     *
     * @param refreshing 是否处于刷新状态
     */
    fun setRefreshing(refreshing: Boolean) {
        if (::swipeRefreshLayout.isInitialized) {
            swipeRefreshLayout.isRefreshing = refreshing
        }
    }

    /**
     * 如果存在书籍ID，则尝试加载书签数据
     */
    fun loadIfBookIdPresent() {
        if (!bookId.isNullOrEmpty()) {
            loadBookmarks()
        }
    }

    /**
     * 加载书签数据
     *
     * 调用ViewModel请求第一页书签数据，展示加载状态
     */
    fun loadBookmarks() {
        // hasMore is reset even when bookId is null and no request is sent.
        hasMore = true
        bookId?.let {
            // 显示加载状态
            loadService.showCallback(LoadingCallback::class.java)
            // 请求书签列表
            requestBookReadViewModel.publisherReviewCommentPageList(it, "4", true)
        }
    }

    /**
     * 从列表中移除指定的书签
     *
     * @param bookmark 要删除的书签对象
     */
    fun removeBookmark(bookmark: ReviewCommentResponse) {
        val adapter = bookmarksAdapter
        // Matching uses ReviewCommentResponse equality. Only the first equal entry is removed, and
        // a bookmark that is not found leaves the list unchanged.
        val index = adapter.bookmarks.indexOf(bookmark)
        if (index != -1) {
            adapter.bookmarks.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }
}
