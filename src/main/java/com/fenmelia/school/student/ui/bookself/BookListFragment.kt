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

    private val requestBookSelfViewModel: RequestBookSelfViewModel by viewModels()

    private var bookSelfResponse: BookSelfResponse? = null

    private val adapter: BookSelfAdapter by lazy { BookSelfAdapter() }

    /**
     * 骨架屏
     */
    private lateinit var skeleton: RecyclerViewSkeletonScreen

    private lateinit var loadService: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadService = ToolbarHelper.bindLoadService(binding.includeRecyclerview.swipeRefresh) {
            requestBookSelfViewModel.loadTeacherBookshelf(true, false)
        }

        //关联vm
        bindViewModel(requestBookSelfViewModel)

        ToolbarHelper.setupRecyclerView(binding.includeRecyclerview.recyclerView, LinearLayoutManager(context), adapter)

        ToolbarHelper.setLoadMoreListener(binding.includeRecyclerview.recyclerView, SwipeRecyclerView.LoadMoreListener {
            // Passing false appends the next page, whereas the retry and pull-to-refresh calls
            // pass true to restart from the first page.
            requestBookSelfViewModel.loadTeacherBookshelf(false, false)
        })

        ToolbarHelper.setRefreshListener(binding.includeRecyclerview.swipeRefresh) {
            requestBookSelfViewModel.loadTeacherBookshelf(true, false)
        }

        //item的点击事件
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data.size > position) {
                // The size check guards against a click position that is out of range for the
                // current data, such as a stale position after the list was replaced.
                bookSelfResponse = adapter.data[position]
            }
        }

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

    override fun observeViewModel() {

        requestBookSelfViewModel.mallBookListData.observe(this) {
            // The skeleton shown in initView stays over the list until the first list result
            // arrives; hiding here also covers later refresh and load-more results.
            skeleton.hide()
            loadService.showSuccess()
        }

        requestBookSelfViewModel.authEffectData.observe(this) {
            loadService.showSuccess()
        }

        // A change in publisher project data restarts the list from the first page rather than
        // appending to it.
        requestBookSelfViewModel.publisherProjectData.observe(this) {
            requestBookSelfViewModel.loadTeacherBookshelf(true, false)
        }
    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the list is refetched after returning
        // from another screen as well as on first show; the skeleton stays until mallBookListData
        // emits.
        requestBookSelfViewModel.loadTeacherBookshelf(true, false)
    }
}
