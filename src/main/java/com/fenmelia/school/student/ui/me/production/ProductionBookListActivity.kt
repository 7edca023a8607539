package com.fenmelia.school.student.ui.me.production

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.w_2
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.app.weight.recyclerview.SpaceItemDecoration
import com.fenmelia.school.student.databinding.ActivityProductionBookListBinding
import com.fenmelia.school.student.ui.adapter.ProductionBookAdapter
import com.fenmelia.school.student.ui.bookself.EditorActionHandler
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel
import ext.initList
import ext.initLoadMore
import ext.initLoadService
import ext.initRefresh
import ext.initToolbar

class ProductionBookListActivity :
    BaseActivity<RequestMeViewModel, ActivityProductionBookListBinding>() {

    val viewModel: RequestMeViewModel by viewModels()
    val adapter: ProductionBookAdapter by lazy { ProductionBookAdapter() }
    lateinit var skeletonScreen: q2.b_2
    lateinit var loadService: LoadService<*>
    /**
     * Null until a search sets it. All three load paths pass it through unchanged.
     */
    var keyword: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.initToolbar("生产中教材", 0, { finish() })
            // The retry action on the load state view repeats the same first page request as pull
            // to refresh.
            loadService = includeRecyclerview.swipeRefresh.initLoadService {
                viewModel.loadPreviewPages(keyword, true, false)
            }
            // 初始化 ViewModel
            initViewModel(viewModel)

            // 初始化 RecyclerView
            includeRecyclerview.recyclerView.apply {
                initList(
                    LinearLayoutManager(this@ProductionBookListActivity),
                    this@ProductionBookListActivity.adapter
                )
                addItemDecoration(SpaceItemDecoration(w_2.a(10.0f)))
                // A new listener instance is used for load more and for item clicks. Both only
                // read the activity's keyword and view model.
                initLoadMore(
                    ProductionBookListListener(
                        this@ProductionBookListActivity,
                    )
                )
            }

            // 初始化下拉刷新
            includeRecyclerview.swipeRefresh.initRefresh {
                viewModel.loadPreviewPages(keyword, true, false)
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
            val skeletonBuilder = q2.a_2(binding.includeRecyclerview.recyclerView)
            // The skeleton wraps the real adapter and swaps back to it when hidden. All builder
            // fields must be set before the build call.
            skeletonBuilder.a = adapter
            skeletonBuilder.c = true
            skeletonBuilder.e = R.layout.layout_by_default_item_skeleton
            skeletonBuilder.h = 30
            skeletonBuilder.a(R.color.color_ffffff)
            skeletonBuilder.g = 1500
            skeletonBuilder.d = 10
            skeletonScreen = skeletonBuilder.b()
        }
    }

    override fun initData() {
        // Observer kind 1 routes each page list emission to the handler, which is bound to this
        // activity with mode 0.
        viewModel.pageListEvent.observe(this, FunctionObserver(1, ProductionBookListHandler(this, 0)))
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the list is refreshed after returning
        // from a detail screen. The keyword is kept.
        viewModel.loadPreviewPages(keyword,true,false)
    }
}
