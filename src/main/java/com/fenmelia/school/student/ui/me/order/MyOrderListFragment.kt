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
import ext.initList
import ext.initLoadMore
import ext.initRefresh
import ext.loadServiceInit
import skeleton.LoadingHelper
import skeleton.LoadingHelperBuilder

/**
 * Lists one payStatus filter of orders, read from the "payStatus" argument, with a skeleton
 * placeholder shown until the first result arrives.
 */
class MyOrderListFragment : BaseFragment<BookDetailViewModel, IncludeListBinding>() {


    var exchangeBookPop: ExchangeBookSelfPop? = null

    private var authorizationCodePop: AuthorizationCodePop? = null

    private val orderViewModel: RequestOrderViewModel by viewModels()

    private val authorCodeViewModel: RequestAuthorCodeViewModel by viewModels()

    private lateinit var loadService: LoadService<*>

    lateinit var skeletonScreen: LoadingHelper


    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun lazyLoad() {

    }

    override fun observeViewModels() {

        // Each result hides the skeleton and the load-error state before submitting, so a later
        // refresh or load-more also clears them.
        orderViewModel.orderListEvent.observe(this) {
            skeletonScreen.hide()
            loadService.showSuccess()
            // Items are matched by orderId, so a changed order with the same id updates in place
            // rather than being re-inserted.
            orderAdapter.submitList(it)
        }
        authorCodeViewModel.authCodeListEvent.observe(this) {
            authorizationCodePop?.show()
        }

        authorCodeViewModel.detailEvent.observe(this) {
            authorizationCodePop?.dismiss()
        }

        authorCodeViewModel.joinEvent.observe(this) {
            exchangeBookPop?.dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing argument becomes an empty filter rather than null, so every load call gets a
        // non-null status.
        val payStatus = arguments?.getString("payStatus") ?: ""

        // The retry callback passes true for both flags, the same pair as the first load, while
        // pull-to-refresh passes true then false.
        loadService = binding.includeRecyclerview.swipeRefresh.loadServiceInit {
            println("重新加载 ")
            orderViewModel.loadOrderList(true, true, payStatus)
        }

        addActivityViewModel(orderViewModel)

        addActivityViewModel(authorCodeViewModel)

        binding.includeRecyclerview.apply {
            recyclerView.initList(LinearLayoutManager(context), orderAdapter)

            recyclerView.initLoadMore {
                orderViewModel.loadOrderList(false, false, payStatus)

            }
            swipeRefresh.initRefresh {
                orderViewModel.loadOrderList(true, false, payStatus)
            }
        }

        // The diff callback and click handler are set before the skeleton builder takes the
        // adapter.
        orderAdapter.apply {
            c = {
                oldItem,newItem ->
                oldItem.orderId == newItem.orderId
            }

            s(R.id.btn_action) { _, _ ->
                exchangeBookPop?.show()
            }
        }

        //绑定骨架屏
        skeletonScreen = LoadingHelperBuilder(binding.includeRecyclerview.recyclerView).apply {
            adapter = orderAdapter
            shimmer = true
            itemLayoutRes = R.layout.layout_by_default_item_skeleton
            itemCount = 30
            // autoStart is false, so the skeleton is shown or hidden only by explicit calls.
            autoStart = false
            setShimmerColor(R.color.color_ffffff)
            shimmerDuration = 1500
            shimmerAngle = 10
        }.build()


        // Initial load runs here rather than in the empty lazyLoad, so it starts as soon as the
        // view is set up.
        orderViewModel.loadOrderList(true, true, payStatus)
    }

    /**
     * Lazy, so initView and the observers share the single adapter instance.
     */
    private val orderAdapter by lazy { OrderAdapter() }


}
