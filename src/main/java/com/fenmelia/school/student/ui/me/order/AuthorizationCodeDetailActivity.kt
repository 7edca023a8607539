/*
 * Shows the authorization codes bought with one book order in two tabs, with the book's cover,
 * title and ISBN above the list. initView reads the order and book extras from the intent and sets
 * up the tab indicator, the refresh, load-more and retry hooks, and the row buttons. It then shows
 * a skeleton over the list and starts the first refresh. createObserver sends the view model's
 * list and join events to observers built on this activity. Every load goes through
 * requestAuthCodes, which asks for ten codes of the current pageIndex for orderId.
 */
package com.fenmelia.school.student.ui.me.order

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityAuthorizationCodeDetailBinding
import com.fenmelia.school.student.ui.adapter.AuthorCodeAdapter
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop
import com.fenmelia.school.student.viewmodel.request.RequestAuthorCodeViewModel
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel
import toolbar.ToolbarHelper
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen

class AuthorizationCodeDetailActivity : BaseActivity<BookDetailViewModel, ActivityAuthorizationCodeDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var skeletonScreen: SkeletonScreen? = null
    val viewModel by viewModels<RequestAuthorCodeViewModel>()
    val adapter by lazy { AuthorCodeAdapter() }
    private lateinit var orderId: String
    @JvmField var cover: String? = null
    private var bookName: String? = null
    private var isbn: String? = null
    @JvmField var author: String? = null
    @JvmField var publishName: String? = null
    @JvmField var loadService: LoadService<*>? = null
    // The selected tab's code state: 1 not exchanged, 2 exchanged.
    var pageIndex = 1
    val tabTitles = arrayOf("未兑换", "已兑换")
    @JvmField var exchangePop: ExchangeBookSelfPop? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The order id arrives as an Int extra and is kept as text for the request, so a missing
        // extra gives "0". orderId is lateinit, so requestAuthCodes must not run before this line.
        orderId = intent.getIntExtra("orderId", 0).toString()
        cover = intent.getStringExtra("cover")
        bookName = intent.getStringExtra("bookName")
        isbn = intent.getStringExtra("isbn")
        author = intent.getStringExtra("author")
        publishName = intent.getStringExtra("publishName")
        val magicIndicator = mDatabind.magicIndicator
        // A mutable int holder, so the tab adapter shares one selected-index object instead of
        // getting its own value.
        val selectIndex = Ref.IntRef()
        magicIndicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = AuthorizationTabNavigatorAdapter(this@AuthorizationCodeDetailActivity, selectIndex, magicIndicator)

        }
        val recyclerView = mDatabind.includeRecyclerview.recyclerView
        val layoutManager = LinearLayoutManager(this)
        // Retry on the load-state page reloads from the first page, the same as a pull-to-refresh.
        loadService = ToolbarHelper.bindLoadSir(mDatabind.includeRecyclerview.swipeRefresh) {
            requestAuthCodes(true)
        }
        addLoadingObserve(viewModel)
        ToolbarHelper.setupRecyclerView(recyclerView, layoutManager, adapter)
        // Reaching the end of the list is the only path here that passes isRefresh false.
        ToolbarHelper.setupLoadMore(recyclerView){
            requestAuthCodes(false)
        }
        ToolbarHelper.setupToolbar(mDatabind.toolbar, "查看授权码", onLeft = {
            finish()
        })
        ToolbarHelper.setupRefresh(mDatabind.includeRecyclerview.swipeRefresh) {
            requestAuthCodes(true)
        }
        adapter.apply {
            setOnItemClickListener { _, _, _ -> }
            // Copy puts the row's code on the clipboard; exchange opens the exchange pop for it
            // (the adapter hides that button on exchanged codes).
            addOnItemChildClickListener(R.id.btn_copy_code, AuthorizationCodeItemClickListener(this@AuthorizationCodeDetailActivity, 0))
            addOnItemChildClickListener(R.id.btn_exchange_book, AuthorizationCodeItemClickListener(this@AuthorizationCodeDetailActivity, 1))
        }
        // Skeleton placeholder rows over the list
        val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(recyclerView)
        skeletonBuilder.adapter(adapter)
        skeletonBuilder.shimmer(true)
        skeletonBuilder.load(R.layout.layout_by_default_item_skeleton)
        skeletonBuilder.angle(30)
        skeletonBuilder.frozen(false)
        skeletonBuilder.color(R.color.color_ffffff)
        skeletonBuilder.duration(1500)
        skeletonBuilder.count(10)
        // The skeleton is shown before the first request and kept in skeletonScreen so code
        // outside this method can reach it.
        skeletonScreen = skeletonBuilder.show()
        requestAuthCodes(true)
        Glide.with(this@AuthorizationCodeDetailActivity)
            .load(cover)
            .into(mDatabind.ivBookCover)
        mDatabind.tvBookTitle.text = bookName
        mDatabind.tvIsbn.text = isbn
    }
    /**
     * isShowDialog defaults to true, and no caller here overrides it. pageIndex is read at call
     * time, so changing the tab state takes effect only on the next call.
     */
    fun requestAuthCodes(isRefresh: Boolean,isShowDialog:Boolean = true) {
        viewModel.loadAuthorizationCodes(isRefresh,isShowDialog,10,orderId,pageIndex)
    }

    override fun createObserver() {
        // The numbers 1 and 2 tell the shared observer types which event each one handles: 1 for
        // authCodeListEvent, 2 for joinEvent.
        viewModel.authCodeListEvent.observe(this, FunctionObserver(1, AuthorizationCodeObserver(this,1)))
        viewModel.joinEvent.observe(this, FunctionObserver(2, AuthorizationCodeObserver(this,2)))
    }
}
