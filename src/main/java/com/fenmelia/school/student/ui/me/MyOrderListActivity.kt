/*
 * Builds the order list screen: a ViewPager filled by MyOrderPagerAdapter, a MagicIndicator tab
 * strip bound to that pager, and a toolbar whose left action closes the activity. initData does
 * nothing, so all setup happens in initView.
 */
package com.fenmelia.school.student.ui.me

import android.os.Bundle
import androidx.activity.viewModels
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityMyOrderListlBinding
import com.fenmelia.school.student.ui.bookself.TabNavigatorAdapter
import com.fenmelia.school.student.viewmodel.request.RequestBookDetailViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import toolbar.ToolbarHelper

/**
 * @desc: 我的订单列表页面
 */
class MyOrderListActivity :BaseActivity<BaseViewModel, ActivityMyOrderListlBinding>() {

    private val requestBookDetailViewModel: RequestBookDetailViewModel by viewModels()

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // ViewPager 与 Fragment适配器
        //使用getSupportFragmentManager
        binding.viewPager.adapter = MyOrderPagerAdapter(supportFragmentManager)
        // There are four pages and the limit is 3, so from any position every other page is within
        // range and stays created. Switching tabs therefore never rebuilds an order list.
        binding.viewPager.offscreenPageLimit = 3

        // 使用 MagicIndicator 作为并联 TabLayout
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TabNavigatorAdapter(this, 2)
        magicIndicator.setNavigator(commonNavigator)
        // TabLayout 关联 ViewPager

        ViewPagerHelper.bind(magicIndicator, binding.viewPager)

        //设置标题
        ToolbarHelper.setupToolbar(
            binding.toolbar,
            "我的订单",
            onLeft = { finish() }
        )
    }

    companion object {
        /**
         * Index 0 is the first page, whose fragment gets an empty payStatus.
         */
        const val defaultTab:Int = 0
    }

    /**
     * Holds the same four titles, in the same order, as MyOrderPagerAdapter.getPageTitle, so index
     * i names page i.
     */
    val tabTitles:Array<String> = arrayOf("全部", "待付款", "已付款", "已取消")

}
