/*
 * Shows a book's detail screen: a ViewPager with four tabs driven by a MagicIndicator navigator,
 * plus a toolbar. initView reads the book id from the intent and sets up data binding, the pager
 * and its tab strip. It then asks RequestBookDetailViewModel to load the project and the sale book
 * for that id. createObserver subscribes five LiveData streams from the two request view models,
 * each wrapped in a FunctionObserver with a BookDetailResultHandler chosen by index 0 to 4. Index
 * 5 is given to the toolbar's left button.
 */
package com.fenmelia.school.student.ui.bookself

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityBookDetailBinding
import com.fenmelia.school.student.ui.fragment.BookDetailPagerAdapter
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import com.fenmelia.school.student.ui.pop.AddBookSelfPop
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop
import com.fenmelia.school.student.viewmodel.request.RequestBookDetailViewModel
import com.fenmelia.school.student.viewmodel.request.RequestExchangeBookViewModel
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel
import toolbar.ToolbarHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class BookDetailActivity : BaseActivity<BookDetailViewModel, ActivityBookDetailBinding>() {

    @JvmField var addBookPop: AddBookSelfPop? = null
    @JvmField var exchangeBookPop: ExchangeBookSelfPop? = null

    val bookDetailViewModel: com.fenmelia.school.student.viewmodel.request.RequestBookDetailViewModel by viewModels()
    val requestExchangeBookViewModel by viewModels<com.fenmelia.school.student.viewmodel.request.RequestExchangeBookViewModel>()

    val tabTitles = arrayOf("目录", "出版信息", "简介", "资源")

    @JvmField var bookId = ""

    /** 2. 观察LiveData数据变更，并更新UI */
    override fun createObserver() {
        // Each stream gets its own handler index: 0 for projectLiveData, 1 for
        // bookshelfJoinLiveData, 2 for saleBookLiveData, 3 for detailByCodeEvent and 4 for
        // joinBookshelfEvent.
        bookDetailViewModel.projectLiveData.observe(
            this,
            FunctionObserver(5, BookDetailResultHandler(this, 0))
        )
        bookDetailViewModel.bookshelfJoinLiveData.observe(
            this,
            FunctionObserver(5, BookDetailResultHandler(this, 1))
        )
        bookDetailViewModel.saleBookLiveData.observe(
            this,
            FunctionObserver(5, BookDetailResultHandler(this, 2))
        )
        requestExchangeBookViewModel.detailByCodeEvent.observe(
            this,
            FunctionObserver(5, BookDetailResultHandler(this, 3))
        )
        requestExchangeBookViewModel.joinBookshelfEvent.observe(
            this,
            FunctionObserver(5, BookDetailResultHandler(this, 4))
        )
    }

    /** 1. 初始化视图 */
    override fun initView(savedInstanceState: Bundle?) {
        // The id arrives as an int extra and is kept as a string, so a missing extra yields "0",
        // not an empty string.
        bookId = intent.getIntExtra("id", 0).toString()
        intent.getStringExtra("from")

        //viewPager 适配器
        binding.run {
            click = BookDetailActivityRef(this@BookDetailActivity)
            viewModel = this@BookDetailActivity.mViewModel
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views.
            lifecycleOwner = this@BookDetailActivity
            val pagerAdapter = BookDetailPagerAdapter(supportFragmentManager, bookId)
            viewPager.adapter = pagerAdapter
            // With four pages and up to 3 pages kept on each side of the current one, every tab
            // page stays alive once created.
            viewPager.offscreenPageLimit = 3
            val magicIndicator = this.magicIndicator
            val commonNavigator = CommonNavigator(this@BookDetailActivity)
            // Adjust mode spreads the titles across the navigator width instead of letting them
            // scroll.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                // The tab count comes from tabTitles, and each title's index goes straight to
                // setCurrentItem, so title order must match the pager adapter's page order.
                override fun getCount(): Int = tabTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = tabTitles[index]
                    simplePagerTitleView.normalColor = Color.BLACK
                    simplePagerTitleView.selectedColor = Color.RED
                    simplePagerTitleView.setOnClickListener(View.OnClickListener {
                        viewPager.setCurrentItem(
                            index
                        )
                    })
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // Line height and corner radius are raw pixels, while the width is converted
                    // from 30dp for the screen density.
                    linePagerIndicator.lineHeight = 3f
                    linePagerIndicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                    linePagerIndicator.roundRadius = 3f
                    // In wrap-content mode the line follows the width of the selected title's
                    // content.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    linePagerIndicator.startInterpolator = AccelerateInterpolator()
                    linePagerIndicator.endInterpolator = DecelerateInterpolator(1.6f)
                    linePagerIndicator.setColors(Color.RED)
                    return linePagerIndicator
                }

            }
            magicIndicator.navigator = commonNavigator
            // Binding connects the pager's scroll and page-change events to the indicator, so the
            // line and title colours follow swipes as well as taps.
            ViewPagerHelper.bind(magicIndicator, viewPager)
            if (bookId.isNotEmpty()) {
                bookDetailViewModel.loadProject(bookId)
                bookDetailViewModel.loadMallSaleBook(bookId)
            }
        }

        // 设置标题栏
        ToolbarHelper.setupToolbar(
            toolbar = binding.includeToolbar.toolbar,
            titleStr = "图书详情",
            onLeft = { BookDetailResultHandler(this, 5).invoke(it) }
        )
    }
}
