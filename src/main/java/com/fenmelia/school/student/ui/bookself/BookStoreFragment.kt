package com.fenmelia.school.student.ui.bookself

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
import ext.attachAdapter
import ext.bindLoadSir
import ext.initFooter
import ext.leftRefresh
import skeleton.LoadingHelper
import skeleton.LoadingHelperBuilder

class BookStoreFragment :
    BaseFragment<BaseViewModel, FragmentStoreListBinding>() {


    internal var skeletonScreen: LoadingHelper? = null
    lateinit var loadsir: LoadService<Any>

    private val viewModel: RequestBookSelfViewModel by viewModels()
    var keyword: String? = null
    var category: String? = null
    var searchText = ""
    val bookStoreAdapter by lazy {
        BookStoreAdapter()
    }

    override fun observeViewModel() {
        // Case 0 of ListDataCallback casts its target to BookStoreFragment and its argument to
        // ListDataUiState, so it must be built with this fragment.
        val callback = ListDataCallback(0, this)
        viewModel.bookshelfListData.observe(this) {
            callback.invoke(it)
        }
    }

    override fun loadData() {
        requestBooks(true, false, keyword = keyword, category = category)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // LoadSir wraps the swipe-refresh container, and its retry action reloads from scratch
        // with the loading view.
        loadsir = binding.swipeRefresh.bindLoadSir {
            loadData()
        }
        viewModel(viewModel)
        binding.recyclerView.attachAdapter(LinearLayoutManager(context), bookStoreAdapter)
        binding.recyclerView.initFooter {
            // Reaching the footer requests the next page: isMore is true and no full-screen
            // loading is shown.
            requestBooks(false, true, keyword = keyword, category = category)
        }
        binding.swipeRefresh.leftRefresh {
            // Pull-to-refresh reloads the first page quietly, since the refresh spinner already
            // shows progress.
            requestBooks(false, false, keyword = keyword, category = category)
        }

        binding.etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                p0: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Both the search field's action and its clear button go through loadData, so a
                // new search always starts from the first page with the loading view shown, while
                // keyword and category keep their last values.
                searchText = binding.etSearch.text.trim().toString()
                loadData()
                return true
            }

        })
        binding.etSearch.setOnClearClickListener {
            searchText = ""
            loadData()
        }
        bookStoreAdapter.setOnItemClickListener { adapter, v, position ->


        }


        // The skeleton placeholder is shown at once over the list, and the first list result hides
        // it from ListDataCallback case 0.
        skeletonScreen = LoadingHelperBuilder(binding.recyclerView).apply {
            adapter = bookStoreAdapter
            shimmer = true
            itemLayout = R.layout.layout_by_default_item_skeleton
            angle = 30
            frozen = false
            color(R.color.color_ffffff)
            duration = 1500
            itemCount = 10
        }.show()
    }

    /**
     * 书城书籍数据
     */
    fun requestBooks(
        showLoading: Boolean,
        isMore: Boolean,
        keyword: String?,
        category: String?
    ) {
        // The arguments are stored first so that a later refresh or page load repeats the same
        // filter.
        this.keyword = keyword
        this.category = category
        viewModel.loadMallSaleBooks(
            showLoading,
            isMore,
            name = searchText,
            keyword = keyword,
            academicStageIds = category
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
