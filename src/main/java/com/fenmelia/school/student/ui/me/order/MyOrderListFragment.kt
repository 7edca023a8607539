package com.fenmelia.school.student.ui.me.order

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.databinding.IncludeListBinding
import com.fenmelia.school.student.ui.adapter.OrderAdapter
import com.fenmelia.school.student.ui.pop.AuthorizationCodePop
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop
import com.fenmelia.school.student.viewmodel.request.RequestAuthorCodeViewModel
import com.fenmelia.school.student.viewmodel.request.RequestOrderViewModel
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel
import com.fenmelia.school.student.ui.classroom.ItemChildClickDispatcher
import toolbar.ToolbarHelper
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen

/**
 * Lists one payStatus filter of orders, read from the "payStatus" argument, with a skeleton
 * placeholder shown until the first result arrives.
 */
class MyOrderListFragment : BaseFragment<BookDetailViewModel, IncludeListBinding>() {


    @JvmField var exchangeBookPop: ExchangeBookSelfPop? = null

    @JvmField var authorizationCodePop: AuthorizationCodePop? = null

    val orderViewModel: RequestOrderViewModel by viewModels()

    val authorCodeViewModel: RequestAuthorCodeViewModel by viewModels()

    lateinit var loadService: LoadService<*>

    lateinit var skeletonScreen: SkeletonScreen


    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {

        // MyOrderObserver 0 shows a page of orders (hiding the skeleton and any load state), 1
        // opens the code pop of a one-copy order, 2 the exchange pop with the code's book, and 3
        // reports the exchange and reloads the paid orders.
        orderViewModel.orderListEvent.observe(this, FunctionObserver(0, MyOrderObserver(this, 0)))
        authorCodeViewModel.authCodeListEvent.observe(this, FunctionObserver(1, MyOrderObserver(this, 1)))

        authorCodeViewModel.detailEvent.observe(this, FunctionObserver(2, MyOrderObserver(this, 2)))

        authorCodeViewModel.joinEvent.observe(this, FunctionObserver(3, MyOrderObserver(this, 3)))
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing argument becomes an empty filter rather than null, so every load call gets a
        // non-null status.
        val payStatus = arguments?.getString("payStatus") ?: ""

        // The retry callback passes true for both flags, the same pair as the first load, while
        // pull-to-refresh passes true then false.
        loadService = ToolbarHelper.bindLoadSir(binding.includeRecyclerview.swipeRefresh) {
            println("重新加载 ")
            orderViewModel.mallOrderPageList(true, true, payStatus)
        }

        addLoadingObserve(orderViewModel)

        addLoadingObserve(authorCodeViewModel)

        binding.includeRecyclerview.apply {
            ToolbarHelper.setupRecyclerView(recyclerView, LinearLayoutManager(context), orderAdapter)

            ToolbarHelper.setupLoadMore(recyclerView) {
                orderViewModel.mallOrderPageList(false, false, payStatus)

            }
            ToolbarHelper.setupRefresh(swipeRefresh) {
                orderViewModel.mallOrderPageList(true, false, payStatus)
            }
        }

        // The order button (pay prompt or the order's codes) is wired before the skeleton builder
        // takes the adapter.
        orderAdapter.apply {
            addOnItemChildClickListener(R.id.btn_action, ItemChildClickDispatcher(this@MyOrderListFragment, 1))
        }

        //绑定骨架屏
        skeletonScreen = RecyclerViewSkeletonScreen.Builder(binding.includeRecyclerview.recyclerView).apply {
            adapter(orderAdapter)
            shimmer(true)
            load(R.layout.layout_by_default_item_skeleton)
            count(30)
            color(R.color.color_ffffff)
            duration(1500)
            angle(10)
        }.show()


        // Initial load runs here rather than in the empty lazyLoadData, so it starts as soon as the
        // view is set up.
        orderViewModel.mallOrderPageList(true, true, payStatus)
    }

    /**
     * Lazy, so initView and the observers share the single adapter instance.
     */
    val orderAdapter by lazy { OrderAdapter() }


}
