/*
 * Shows the paged list of books in production, with pull-to-refresh, load-more, search and a
 * skeleton placeholder. Every fetch goes through viewModel.appPreviewPageList with the current
 * keyword. Refresh, LoadSir retry and onResume pass true as the first flag, while load-more in
 * ProductionBookListListener passes false. Results come back through pageListEvent, which initData
 * observes with a FunctionObserver wrapping ProductionBookListStateFunction. The listener, search
 * handler and state function each receive this activity and read its viewModel and keyword
 * directly.
 */
package com.fenmelia.school.student.ui.me.production

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.app.weight.recyclerview.SpaceItemDecoration
import com.fenmelia.school.student.databinding.ActivityProductionBookListBinding
import com.fenmelia.school.student.ui.adapter.ProductionBookAdapter
import com.fenmelia.school.student.ui.bookself.EditorActionHandler
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel
import toolbar.ToolbarHelper

class ProductionBookListActivity :
    BaseActivity<RequestMeViewModel, ActivityProductionBookListBinding>() {

    val viewModel: RequestMeViewModel by viewModels()
    val adapter: ProductionBookAdapter by lazy { ProductionBookAdapter() }
    lateinit var skeletonScreen: com.ethanhua.skeleton.SkeletonScreen
    lateinit var loadService: LoadService<*>
    @JvmField var keyword: String? = null

    companion object {
        const val INITIAL_PAGE = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            ToolbarHelper.setupToolbar(toolbar, "生产中教材", onLeft = { finish() })
            loadService = ToolbarHelper.bindLoadSir(includeRecyclerview.swipeRefresh) {
                // Retry action for the LoadSir state views bound to the refresh layout; it repeats
                // the same request as pull-to-refresh.
                viewModel.appPreviewPageList(keyword, true, false)
            }
            // 初始化 ViewModel
            addLoadingObserve(viewModel)

            // 初始化 RecyclerView
            includeRecyclerview.recyclerView.apply {
                ToolbarHelper.setupRecyclerView(this,
                    LinearLayoutManager(this@ProductionBookListActivity),
                    this@ProductionBookListActivity.adapter
                )
                // Adds 10 dp of spacing between items, converted to pixels for the current screen
                // density.
                addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10.0f)))
                ToolbarHelper.setupLoadMore(this,
                    ProductionBookListListener(
                        this@ProductionBookListActivity,
                    )
                )
            }

            // 初始化下拉刷新
            ToolbarHelper.setupRefresh(includeRecyclerview.swipeRefresh) {
                viewModel.appPreviewPageList(keyword, true, false)
            }


            // 初始化搜索框
            etSearch.setOnEditorActionListener(
                EditorActionHandler(this@ProductionBookListActivity, 1)
            )

            // 设置适配器的点击监听器
            adapter.setOnItemClickListener(
                ProductionBookListListener(
                    this@ProductionBookListActivity,
                )
            )

            // 初始化骨架屏
            val skeletonBuilder = com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder(binding.includeRecyclerview.recyclerView)
            // The skeleton wraps the real adapter and swaps back to it when hidden. All builder
            // settings must be made before the show call.
            skeletonBuilder.adapter(adapter)
            skeletonBuilder.shimmer(true)
            skeletonBuilder.load(R.layout.layout_by_default_item_skeleton)
            skeletonBuilder.angle(30)
            skeletonBuilder.color(R.color.color_ffffff)
            skeletonBuilder.duration(1500)
            skeletonBuilder.count(10)
            skeletonScreen = skeletonBuilder.show()
        }
    }

    override fun initData() {
        // Bound to this activity's lifecycle, so LiveData only delivers page results while the
        // activity is at least started, and it removes the observer on destroy.
        viewModel.pageListEvent.observe(this, FunctionObserver(1, ProductionBookListStateFunction(this, 0)))
    }

    override fun onResume() {
        super.onResume()
        // Requests again on every resume, including the first, so the list reloads when the user
        // returns from the detail screen.
        viewModel.appPreviewPageList(keyword,true,false)
    }
}
