package com.fenmelia.school.student.ui.bookself

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.data.model.bean.BookSelfResponse
import com.fenmelia.school.student.databinding.IncludeListBinding
import com.fenmelia.school.student.ui.adapter.BookSelfAdapter
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import toolbar.ToolbarHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *  desc   : 教材管理
 */
class BookListFragment : BaseFragment<BaseViewModel, IncludeListBinding>() {

    val requestBookSelfViewModel: RequestBookSelfViewModel by viewModels()

    @JvmField var bookSelfResponse: BookSelfResponse? = null

    val adapter: BookSelfAdapter by lazy { BookSelfAdapter() }

    /**
     * 骨架屏
     */
    lateinit var skeleton: RecyclerViewSkeletonScreen

    lateinit var loadService: LoadService<*>

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadService = ToolbarHelper.bindLoadSir(binding.includeRecyclerview.swipeRefresh) {
            requestBookSelfViewModel.loadTeacherBookshelf(true, false)
        }

        //关联vm
        addLoadingObserve(requestBookSelfViewModel)

        ToolbarHelper.setupRecyclerView(binding.includeRecyclerview.recyclerView, LinearLayoutManager(context), adapter)

        ToolbarHelper.setupLoadMore(binding.includeRecyclerview.recyclerView, SwipeRecyclerView.LoadMoreListener {
            // Passing false appends the next page, whereas the retry and pull-to-refresh calls
            // pass true to restart from the first page.
            requestBookSelfViewModel.loadTeacherBookshelf(false, false)
        })

        ToolbarHelper.setupRefresh(binding.includeRecyclerview.swipeRefresh) {
            requestBookSelfViewModel.loadTeacherBookshelf(true, false)
        }

        //item的点击事件：记下所点的书并检查授权
        adapter.setOnItemClickListener(BookListListener(this))

        // Shows ten placeholder rows with a 1500 ms shimmer until data arrives.
        skeleton = RecyclerViewSkeletonScreen.Builder(binding.includeRecyclerview.recyclerView)
            .adapter(adapter)
            .shimmer(true)
            .load(R.layout.layout_by_default_item_skeleton)
            .angle(30)
            .frozen(false)
            .color(R.color.color_ffffff)
            .duration(1500)
            .count(10)
            .show()
    }

    override fun createObserver() {

        // The skeleton shown in initView stays over the list until the first list result
        // arrives; the handler hides it for every refresh and load-more result too.
        requestBookSelfViewModel.bookshelfListData.observe(this) { BookListResultHandler(this, 0).invoke(it) }

        // Entitlement check of a tapped book, then (when not entitled) its project detail.
        requestBookSelfViewModel.authEffectData.observe(this) { BookListResultHandler(this, 1).invoke(it) }
        requestBookSelfViewModel.publisherProjectData.observe(this) { BookListResultHandler(this, 2).invoke(it) }
    }

    companion object {
        const val STATE_INIT = 0
    }

    fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the list is refetched after returning
        // from another screen as well as on first show; the skeleton stays until bookshelfListData
        // emits.
        requestBookSelfViewModel.loadTeacherBookshelf(true, false)
    }
}
