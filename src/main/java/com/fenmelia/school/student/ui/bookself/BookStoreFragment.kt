/*
 * Shows a paged, searchable list of store books. initView wires LoadSir, pull-to-refresh,
 * load-more, the search field and item clicks, and puts a skeleton placeholder over the list. The
 * first-load, refresh and search paths all call requestBooks with refresh set, which stores
 * keyword and category and asks RequestBookSelfViewModel for the mall book list using the current
 * searchText. createObserver sends every list result through ListDataCallback case 0, which reads
 * loadsir and skeletonScreen, so initView has to run before a result arrives.
 */
package com.fenmelia.school.student.ui.bookself

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.databinding.FragmentStoreListBinding
import com.fenmelia.school.student.ui.adapter.BookStoreAdapter
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import toolbar.ToolbarHelper
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen

class BookStoreFragment :
    BaseFragment<BaseViewModel, FragmentStoreListBinding>() {


    /**
     * Internal so ListDataCallback can hide it once data arrives; it is null until initView shows
     * it, and the hide call is null-safe.
     */
    internal var skeletonScreen: SkeletonScreen? = null
    /**
     * ListDataCallback reads this for every result, so a result that arrives before initView
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<*>

    private val viewModel: RequestBookSelfViewModel by viewModels()
    /**
     * Sent as educationLevel. Every caller passes the current keyword and category back in, so
     * both keep their values across refreshes and searches.
     */
    @JvmField var keyword: String? = null
    @JvmField var category: String? = null
    /**
     * The trimmed text of the search field, sent as the name filter; it is empty after the clear
     * button is used.
     */
    @JvmField var searchText = ""
    /**
     * Lazy, so the list, the skeleton screen and ListDataCallback all share one adapter instance.
     */
    val bookStoreAdapter by lazy {
        BookStoreAdapter()
    }

    override fun createObserver() {
        // caseId 0 selects the book-store branch of ListDataCallback.
        val callback = ListDataCallback(0, this)
        viewModel.mallBookListData.observe(this) {
            callback.invoke(it)
        }
    }

    override fun lazyLoadData() {
        requestBooks(true, false, keyword = keyword, category = category)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // LoadSir wraps the swipe-refresh container, and its retry action reloads from the first
        // page.
        loadsir = ToolbarHelper.bindLoadSir(binding.swipeRefresh) {
            lazyLoadData()
        }
        addLoadingObserve(viewModel)
        ToolbarHelper.setupRecyclerView(binding.recyclerView, LinearLayoutManager(context), bookStoreAdapter)
        // Reaching the footer requests the next page; no full-screen loading is shown.
        ToolbarHelper.setupLoadMore(binding.recyclerView, BookStoreListener(this))
        // Pull-to-refresh reloads from the first page and shows no loading dialog.
        ToolbarHelper.setupRefresh(binding.swipeRefresh) {
            requestBooks(true, false, keyword = keyword, category = category)
        }

        binding.etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                p0: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Both the search field's action and its clear button go through lazyLoadData, so a
                // new search always starts from the first page, while keyword and category keep
                // their last values.
                searchText = binding.etSearch.text.trim().toString()
                lazyLoadData()
                return true
            }

        })
        binding.etSearch.setOnClearClickListener {
            searchText = ""
            lazyLoadData()
        }
        bookStoreAdapter.setOnItemClickListener { adapter, v, position ->
            // Opens the store book's detail, as CallbackDispatcher kind 8 does.
            adapter.getItem(position)?.let {
                startActivity(Intent(requireContext(), BookDetailActivity::class.java).putExtra("id", it.id).putExtra("from", "bookStore"))
            }
        }


        // Shows ten shimmering rows of the skeleton item layout, with a 1500 ms sweep at a 30
        // degree angle. They stay on screen until the first list result reaches ListDataCallback.
        skeletonScreen = RecyclerViewSkeletonScreen.Builder(binding.recyclerView).apply {
            adapter(bookStoreAdapter)
            shimmer(true)
            load(R.layout.layout_by_default_item_skeleton)
            angle(30)
            frozen(false)
            color(R.color.color_ffffff)
            duration(1500)
            count(10)
        }.show()
    }

    /**
     * 书城书籍数据
     */
    fun requestBooks(
        refresh: Boolean,
        showLoading: Boolean,
        keyword: String?,
        category: String?
    ) {
        // Both values are stored before the request, so later refreshes and searches reuse them.
        this.keyword = keyword
        this.category = category
        viewModel.loadMallSaleBooks(
            refresh,
            showLoading,
            name = searchText,
            educationLevel = keyword,
            majorCategory = category
        )
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
