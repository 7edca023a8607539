/*
 * Bottom popup that searches a book, identified by bookId and extraId, for a keyword and lists the
 * matches with pull-to-refresh and load-more. onCreate must run first, because it sets the
 * binding, adapter and load service and takes the view model from the host's ViewModelStore, so
 * the popup and its host share one RequestBookReadViewModel. search() sends the request through
 * that view model, and its reviewCommentPageResult LiveData is observed on the host's lifecycle.
 * setInfoData and setLoadMoreFinish take the results and update the list and its footer. hasMore
 * and dataCount hold paging state, and resetState clears them each time the popup is shown or
 * dismissed.
 */
package com.fenmelia.school.student.ui.pop

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.weight.loadCallBack.LoadingCallback
import com.fenmelia.school.student.databinding.PopInfoDisplayBinding
import com.fenmelia.school.student.ui.bookself.EditorActionHandler
import com.fenmelia.school.student.ui.bookself.read.InfoDisplayAdapter
import com.fenmelia.school.student.ui.bookself.read.InfoDisplayItem
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel
import app.ui.listeners.ScreenInitializer
import toolbar.ToolbarHelper

/**
 * The activity passed in must also be a ViewModelStoreOwner, or onCreate throws.
 */
class InfoDisplayPop(
    context: ReadBookDetailActivity,
    @JvmField val bookId: String,
    @JvmField val extraId: String
) : BottomPopupView(context) {

    lateinit var binding: PopInfoDisplayBinding
    lateinit var adapter: InfoDisplayAdapter
    lateinit var loadService: LoadService<*>
    lateinit var viewModel: RequestBookReadViewModel
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Receives the id, title and content of a chosen entry; null means nobody is told.
     */
    @JvmField var itemClickListener: OnItemClickListener? = null
    // 加载状态标志：true 表示还有更多数据
    @JvmField var hasMore = true
    /**
     * Size of the last list given to setInfoData; it replaces the old count and does not add to
     * it.
     */
    @JvmField var dataCount = 0

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    interface OnItemClickListener {
        fun onItemClick(id: String, title: String, content: String)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_info_display

    /**
     * After the reset, this empties the list inside the view model's current page result in place,
     * so anything else holding that same list also sees it empty; a null value, a null list or a
     * list that is not mutable is left alone.
     */
    override fun onDismiss() {
        resetState()
        val oldData = viewModel.reviewCommentPageResult.value?.listData
        (oldData as? MutableList<*>)?.clear()
    }

    override fun onShow() {
        resetState()
    }

    override fun onCreate() {
        // 初始化 binding
        binding = PopInfoDisplayBinding.bind(popupImplView)

        // Throws IllegalArgumentException with this message for any other context, so the cast on
        // the next statement cannot fail.
        requireNotNull(context as? ViewModelStoreOwner) { "Context must implement ViewModelStoreOwner" }

        viewModel = ViewModelProvider(context as ViewModelStoreOwner)
            .get(RequestBookReadViewModel::class.java)

        swipeRefreshLayout = binding.swipeRefresh
        // loadService wraps the refresh layout; search() switches it to LoadingCallback and
        // resetState() switches it back to success.
        loadService = ToolbarHelper.bindLoadSir(swipeRefreshLayout, ScreenInitializer(14, this)::invoke)

        // Pull-to-refresh and load-more below each get their own InfoDisplayRefreshListener bound
        // to this popup.
        swipeRefreshLayout.setOnRefreshListener(InfoDisplayRefreshListener(this))

        binding.rvInfo.layoutManager = LinearLayoutManager(context)
        adapter = InfoDisplayAdapter().apply {
            onItemClick = InfoDisplayCallback(this@InfoDisplayPop, 0)
        }
        binding.rvInfo.adapter = adapter

        binding.rvInfo.setLoadMoreListener(InfoDisplayRefreshListener(this))

        // 关闭按钮
        binding.ivClose.setOnClickListener { dismiss() }
        binding.etSearch.addTextChangedListener(EmptyTextWatcher())
        binding.etSearch.setOnEditorActionListener(EditorActionHandler(this, 4))
        adapter.setData(emptyList())

        // Without a LifecycleOwner context no observer is registered, and results never reach the
        // popup through this path.
        if (context is LifecycleOwner) {
            viewModel.reviewCommentPageResult.observe(context as LifecycleOwner,
                FunctionObserver(2, InfoDisplayCallback(this, 1)))
        }
    }

    /**
     * Each view step checks isInitialized, so this can run from onShow or onDismiss before
     * onCreate has set the fields without throwing.
     */
    fun resetState() {
        if (this::binding.isInitialized) {
            binding.etSearch.setText("")
            binding.etSearch.clearFocus()
        }
        if (this::adapter.isInitialized) {
            adapter.setData(emptyList())
        }
        if (this::loadService.isInitialized) {
            loadService.showSuccess()
        }
        hasMore = true
        dataCount = 0
    }

    /**
     * Needs onCreate to have run, since it reads binding directly. Example: an empty keyword
     * during a pull-to-refresh sends no request and just stops the spinner, leaving the list as it
     * was.
     */
    fun search() {
        if (bookId.isNotEmpty() && binding.etSearch.text.toString().isNotEmpty()) {
            loadService.showCallback(LoadingCallback::class.java)
            val keywords = binding.etSearch.text.toString()
            viewModel.publisherChaptersContentNewKeyword(true, 20, bookId, extraId, keywords)
        } else {
            setRefreshing(false)
        }

    }

    /**
     * Does nothing until both binding and adapter exist. The adapter gets the current search text
     * as its keyword before the new rows are set, and hasMore is set back to true for every new
     * list.
     */
    fun setInfoData(data: List<InfoDisplayItem>) {
        if (this::binding.isInitialized && this::adapter.isInitialized) {
            binding.etSearch.clearFocus()
            adapter.keyword = binding.etSearch.text.toString()
            adapter.notifyDataSetChanged()
            adapter.setData(data)
            dataCount = data.size
            hasMore = true
        }
    }

    /**
     * More pages count as available only when the caller reports data and the last list held at
     * least 10 items. Example: hasData true with 15 items gives loadMoreFinish(false, true); with
     * 6 items it gives loadMoreFinish(true, false).
     */
    fun setLoadMoreFinish(hasData: Boolean) {
        if (this::binding.isInitialized) {
            hasMore = hasData && dataCount >= 10
            if (hasMore) {
                // 尾部提示：正在加载图标 或 已加载全部 文字
                binding.rvInfo.loadMoreFinish(false, true)
            } else {
                // 显示加载完毕
                binding.rvInfo.loadMoreFinish(true, false)
            }
        }
    }

    fun setRefreshing(isRefresh: Boolean) {
        if (this::swipeRefreshLayout.isInitialized)
            swipeRefreshLayout.isRefreshing = isRefresh
    }
}
