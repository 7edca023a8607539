/*
 * Shows a paged, pull-to-refresh list of one book's notes in a bottom sheet. onCreate binds the
 * views and takes the activity's RequestBookReadViewModel. It wires the load-service retry,
 * pull-to-refresh and load-more to page requests, registers observers, and makes the first request
 * when bookId is non-empty. Each page comes back through noteEditResult into handleNotesResult,
 * which replaces the adapter's items on a refresh or appends them for a later page, then records
 * hasMore. onDismiss removes the observers and onShow adds them again, with isObserversRegistered
 * tracking which state currently holds.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.util.Log
import android.widget.ImageView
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
import com.fenmelia.school.student.ui.adapter.NotesAdapter
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import toolbar.ToolbarHelper
import util.showToast

/**
 * Bottom popup listing notes for one book. The constructor takes ReadBookDetailActivity, and onCreate()
 * needs that context to also be a ViewModelStoreOwner and a LifecycleOwner.
 */
open class NotesPop(
    context: ReadBookDetailActivity,
    @JvmField var bookId: String?
) : BottomPopupView(context) {
    private lateinit var ivClose: ImageView
    private lateinit var rvNotes: SwipeRecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var loadsir: LoadService<*>
    lateinit var requestBookReadViewModel: RequestBookReadViewModel
    /**
     * Gates onLoadMore. requestNotes resets it to true, and setLoadMoreFinish overwrites it with
     * each successful result's hasMore.
     */
    @JvmField var hasMore: Boolean = true
    @JvmField var onItemClickListener: OnItemClickListener? = null
    
    // 观察者注册状态
    private var isObserversRegistered = false
    /**
     * Identity of the last result handled. LiveData redelivers its current value when an observer
     * is added again, as happens in onShow after a dismiss, and this check keeps that stale page
     * from being appended a second time.
     */
    private var lastHandledResult: ListDataUiState<ReviewCommentResponse>? = null

    /**
     * The observers are kept as fields so onDismiss() removes the same instances that registerObservers()
     * added. A fresh lambda would never match in removeObserver.
     */
    private val notesObserver = Observer<ListDataUiState<ReviewCommentResponse>> { result ->
        if (result === lastHandledResult) return@Observer
        lastHandledResult = result
        handleNotesResult(context, result)
    }
    
    private val loadStateObserver = NotesObserver(context, this)
    
    /**
     * Created lazily on first use in onCreate(). The click handlers read onItemClickListener when a click
     * happens, so the listener can be assigned after the popup is built.
     */
    private val notesAdapter: NotesAdapter by lazy { PopAdapterFactory(context, this, 2).invoke() as NotesAdapter }

    companion object {
        const val defaultCode = 0
        const val DEFAULT_INDEX = 0
    }

    interface OnItemClickListener {
        fun onPositionClick(position: Int, data: String)
        fun onContentClick(data: String, targetId: String)
        /** 用户点击选择了某条笔记/书评 */
        fun onNoteSelected(item: ReviewCommentResponse)
    }


    final override fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_notes
    }

    final override fun onCreate() {
        // 初始化并绑定视图
        ivClose = findViewById(R.id.iv_close)
        val ivAddNote = findViewById<ImageView>(R.id.iv_add_note)
        rvNotes = findViewById(R.id.rvNotes)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        
        // 初始化 ViewModel
        require(context is ViewModelStoreOwner) { "Context must implement ViewModelStoreOwner" }
        // The provider is scoped to the activity, so the popup gets the same ViewModel instance
        // the activity uses. Any other observer of noteEditResult sees these pages too.
        requestBookReadViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(RequestBookReadViewModel::class.java)
        
        // 初始化加载服务
        loadsir = ToolbarHelper.bindLoadSir(swipeRefresh) { requestNotes() }
        
        // 初始化 RecyclerView
        ToolbarHelper.setupRecyclerView(rvNotes, LinearLayoutManager(context), notesAdapter)
        
        // 注册观察者
        registerObservers()
        
        // 初始化数据
        if (bookId?.isNotEmpty() == true) requestNotes()
        
        // 设置刷新事件
        swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                requestNotes()
            }
        })
        
        // 设置加载更多
        rvNotes.setLoadMoreListener(object : SwipeRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                // Skipped while the refresh spinner is showing, so a next page is not requested in
                // the middle of a refresh. Nothing happens once hasMore is false or bookId is
                // null.
                if (hasMore && !swipeRefresh.isRefreshing()) bookId?.let {
                    requestBookReadViewModel.publisherReviewCommentPageList(it, "2,3", false)
                }
            }
        })
        
        // 关闭按钮
        ivClose.setOnClickListener {
            dismiss()
        }
    }
    
    final override fun onDismiss() {
        // 取消订阅所有事件
        if (isObserversRegistered) {
            // onDismiss() can run before onCreate() has set the ViewModel. This guard avoids
            // UninitializedPropertyAccessException in that case.
            if (::requestBookReadViewModel.isInitialized) {
                requestBookReadViewModel.noteEditResult.removeObserver(notesObserver)
                requestBookReadViewModel.messageEvent.removeObserver(loadStateObserver)
            }
            isObserversRegistered = false
        }
    }

    final override fun onShow() {
        registerObservers()
    }
    
    private fun registerObservers() {
        // Both onCreate() and onShow() call this, so the flag prevents the observers from being added twice.
        if (isObserversRegistered) return
        // If the context is not a LifecycleOwner, this returns and leaves the flag false, so no
        // results ever reach the list.
        val lifecycleOwner = context as? LifecycleOwner ?: return
        // 观察笔记列表更新
        requestBookReadViewModel.noteEditResult.observe(lifecycleOwner, notesObserver)
        // 观察消息事件
        requestBookReadViewModel.messageEvent.observe(lifecycleOwner,loadStateObserver)
        isObserversRegistered = true
    }
    
    fun handleNotesResult(context: Context, result: ListDataUiState<ReviewCommentResponse>) {
        // Runs before the success check, so the spinner stops on both outcomes.
        setRefreshing(false)
        if (result.isSuccess) {
            if (result.isRefresh) {
                setNotesData(result.listData)
                // The list is replaced before this check, so an empty refresh clears the old items
                // and then shows the empty page.
                if (result.listData.isEmpty()) {
                    loadsir.showCallback(EmptyCallback::class.java)
                } else {
                    loadsir.showSuccess()
                }
            } else {
                val newItems = result.listData
                val items = notesAdapter.items
                val previousSize = items.size
                items.addAll(newItems)
                // Only the new range is announced. For example, 10 existing items plus 5 new ones
                // notifies positions 10 to 14.
                notesAdapter.notifyItemRangeInserted(previousSize, newItems.size)
            }
            setLoadMoreFinish(result.hasMore)
        } else {
            Log.e("NotesPop", "获取笔记数据失败: ${result.errMessage}")
            showToast(context, result.errMessage.ifEmpty { "获取数据失败" })
            if (::rvNotes.isInitialized) rvNotes.loadMoreError(0, result.errMessage.ifEmpty { "获取数据失败" })
            // On failure, the error reaches three places: a toast, rvNotes.loadMoreError with the same text,
            // and, for a refresh, the load service's error page.
            if (result.isRefresh) {
                ToolbarHelper.showError(loadsir, "")
            }
        }
    }
    
    private fun setLoadMoreFinish(hasMore: Boolean) {
        if (::rvNotes.isInitialized) {
            // hasMore is stored only when rvNotes exists, so a result arriving before the views
            // are bound leaves the field unchanged.
            rvNotes.loadMoreFinish(false, hasMore)
            this.hasMore = hasMore
        }
    }
    
    fun setNotesData(notes: List<ReviewCommentResponse>) {
        val items = notesAdapter.items
        items.clear()
        items.addAll(notes)
        notesAdapter.notifyDataSetChanged()
    }
    
    private fun setRefreshing(refreshing: Boolean) {
        if (::swipeRefresh.isInitialized) {
            swipeRefresh.setRefreshing(refreshing)
        }
    }

    // 发起获取笔记数据
    fun requestNotes() {
        // Reset before the request so load-more can run again after a refresh, even if the
        // previous page said there was no more.
        hasMore = true
        bookId?.let {
            loadsir.showCallback(LoadingCallback::class.java)
            // Passes true where the load-more listener passes false. When bookId is null, neither
            // the loading page nor the request happens.
            requestBookReadViewModel.publisherReviewCommentPageList(it,"2,3", true)
        }
    }
    
    // 从列表中移除笔记
    fun removeNote(note: ReviewCommentResponse) {
        val items = notesAdapter.items
        // indexOf matches by equals and finds only the first match. A note that is not in the list
        // is ignored.
        val position = items.indexOf(note)
        if (position != -1) {
            items.removeAt(position)
            notesAdapter.notifyItemRemoved(position)
        }
    }
}
