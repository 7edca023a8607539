package com.fenmelia.school.student.ui.me.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import ext.initClose
import ext.initLoadMore
import ext.initRecyclerView
import ext.initRefresh
import ext.loadServiceInit
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import skeleton.LoadingHelper
import skeleton.SkeletonBuilder

class AuthorizationCodeDetailActivity : BaseActivity<BookDetailViewModel, ActivityAuthorizationCodeDetailBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var skeletonScreen: LoadingHelper? = null
    private val viewModel by viewModels<RequestAuthorCodeViewModel>()
    private val adapter by lazy { AuthorCodeAdapter() }
    private lateinit var orderId: String
    private var cover: String? = null
    private var bookName: String? = null
    private var isbn: String? = null
    private var author: String? = null
    private var publishName: String? = null
    var loadService: LoadService<Any>? = null
    private var pageIndex = 1
    private val tabTitles = arrayOf("未兑换", "已兑换")
    private var exchangePop: ExchangeBookSelfPop? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The order id arrives as an Int extra and is kept as a String for the paging request; a
        // missing extra becomes "0" rather than failing.
        orderId = intent.getIntExtra("orderId", 0).toString()
        cover = intent.getStringExtra("cover")
        bookName = intent.getStringExtra("bookName")
        isbn = intent.getStringExtra("isbn")
        author = intent.getStringExtra("author")
        publishName = intent.getStringExtra("publishName")
        val magicIndicator = mDatabind.magicIndicator
        // Shared mutable holder for the selected tab, passed to the navigator adapter so it can
        // track the selection across clicks.
        val selectIndex = Ref.IntRef()
        magicIndicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = AuthorizationTabNavigatorAdapter(this@AuthorizationCodeDetailActivity, selectIndex, magicIndicator)

        }
        val recyclerView = mDatabind.includeRecyclerview.recyclerView
        val layoutManager = LinearLayoutManager(this)
        loadService = loadServiceInit(mDatabind.includeRecyclerview.swipeRefresh) {
            requestAuthCodes(true)
        }
        addLoadingObserve(viewModel)
        initRecyclerView(recyclerView, layoutManager, adapter)
        initLoadMore(recyclerView){
            requestAuthCodes(false)
        }
        mDatabind.toolbar.initClose("查看授权码") {
            finish()
        }
        initRefresh(mDatabind.includeRecyclerview.swipeRefresh) {
            requestAuthCodes(true)
        }
        adapter.apply {
            // An empty item click listener is installed; the rows react only through the copy and
            // exchange child buttons.
            c = BaseQuickAdapter.OnItemClickListener { _, _, _ -> }
            addOnItemChildClickListener(R.id.btn_copy_code) { adapter, _, position ->
                val authorCode = adapter.items[position]
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the row's authCode; "authCode" is only the clip label.
                val clip = ClipData.newPlainText("authCode", authorCode.authCode)
                clipboard.setPrimaryClip(clip)
            }
            addOnItemChildClickListener(R.id.btn_exchange_book) { adapter, _, position ->
                val authorCode = adapter.items[position]
                // Only codes with no exchange date open the exchange popup; tapping the button on
                // an already exchanged code does nothing.
                if (authorCode.exchangeDate.isNullOrEmpty()){
                    // The popup is built once and reused, so its confirm listener is registered a
                    // single time; later taps only swap in the current code and book details.
                    if (null == exchangePop){
                        exchangePop = ExchangeBookSelfPop.Builder(this@AuthorizationCodeDetailActivity)
                            .setEnableShowExchangeCodeLayout(true)
                            .setOnlyExchangeBook(true)
                            .setOnConfirmListener {key, name, code, type ->
                                viewModel.joinAuth(true,key,name,code)
                            }.build()
                    }
                    // The auth code must be set before show() so the popup displays the row that
                    // was tapped, not the one from its previous use.
                    exchangePop?.setAuthCode(authorCode.authCode)
                    exchangePop?.setBookInfo(cover,bookName,isbn,author,publishName)
                    exchangePop?.show()
                }
            }
        }
        // Skeleton placeholder rows over the list
        val skeletonBuilder = SkeletonBuilder(recyclerView)
        skeletonBuilder.adapter = adapter
        skeletonBuilder.shimmer = true
        skeletonBuilder.itemLayoutId = R.layout.layout_by_default_item_skeleton
        skeletonBuilder.shimmerAngle = 30
        skeletonBuilder.frozen = false
        skeletonBuilder.color(R.color.color_ffffff)
        skeletonBuilder.duration = 1500
        skeletonBuilder.itemCount = 10
        // The skeleton is shown before the first request so ten placeholder rows cover the list
        // until data arrives.
        skeletonScreen = skeletonBuilder.show()
        requestAuthCodes(true)
        Glide.with(this@AuthorizationCodeDetailActivity)
            .load(cover)
            .into(mDatabind.ivBookCover)
        mDatabind.tvBookTitle.text = bookName
        mDatabind.tvIsbn.text = isbn
    }
    /**
     * Every call asks for pages of 10 at the current pageIndex; refresh versus load-more is
     * signalled by isRefresh, and the dialog is shown unless isShowDialog is false.
     */
    fun requestAuthCodes(isRefresh: Boolean,isShowDialog:Boolean = true) {
        viewModel.publisherAuthCodePageList(isRefresh,isShowDialog,10,orderId,pageIndex)
    }

    override fun observeViewModel() {
        // One observer class serves both events; the second argument, 1 for the list and 2 for the
        // join result, tells them apart.
        viewModel.authCodeListEvent.observe(this, AuthorizationCodeObserver(this,1))
        viewModel.joinEvent.observe(this, AuthorizationCodeObserver(this,2))
    }
}
