/*
 * Hosts a three-tab ViewPager of CoursePaperListFragment pages for one class and paper type, read
 * from the launching Intent, with a MagicIndicator tab bar bound to the pager. Pages are reached
 * through the fragment manager by their pager tag. Both switching tabs and a RESULT_OK return from
 * another activity make the reached pages request a refreshed list.
 */
package com.fenmelia.school.student.ui.clazz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityCoursePaperListBinding
import com.fenmelia.school.student.ui.bookself.ListDataCallback
import com.fenmelia.school.student.ui.bookself.TabNavigatorAdapter
import com.fenmelia.school.student.viewmodel.state.CoursePaperListViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import toolbar.ToolbarHelper

/**
 * 班级作业/试卷列表页
 *
 * 按未提交、未批阅、已批阅三个标签分页展示
 */
class CoursePaperListActivity : BaseActivity<BaseViewModel, ActivityCoursePaperListBinding>() {
    companion object

    private val viewModel :CoursePaperListViewModel by viewModels()

    val tabTitles = arrayOf("未提交", "未批阅", "已批阅")
    /**
     * Defaults apply when the Intent lacks the extra: clazz_id is 0, paper_type is 1 and title is
     * "作业".
     */
    private var clazzId : Int = 0
    private var paperType : Int = 1
    private var title : String = "作业"
    private var pagerAdapter : CoursePaperPagerAdapter?= null


    override fun initView(savedInstanceState: Bundle?) {
        clazzId = intent.getIntExtra("clazz_id", 0)
        paperType = intent.getIntExtra("paper_type",1)
        title = intent.getStringExtra("title") ?: "作业"
        pagerAdapter = CoursePaperPagerAdapter(supportFragmentManager, clazzId, paperType)
        mDatabind.viewPager.adapter = pagerAdapter
        // A limit of 3 on three pages keeps every page fragment attached, so the tag lookups below
        // can find each one.
        mDatabind.viewPager.offscreenPageLimit = 3
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // 获取当前的 Fragment
                val currentFragment =  supportFragmentManager.findFragmentByTag("android:switcher:" + mDatabind.viewPager.id + ":" + position)
                // 调用 Fragment 的刷新方法
                (currentFragment as? CoursePaperListFragment)?.requestPaperList(refresh = true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // 创建并设置 MagicIndicator
        val magicIndicator = mDatabind.magicIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TabNavigatorAdapter(this,1)
        magicIndicator.navigator = commonNavigator
        // 将 ViewPager 和 MagicIndicator 关联
        ViewPagerHelper.bind(magicIndicator, mDatabind.viewPager)
        // Toolbar返回
        ToolbarHelper.setupToolbar(
            mDatabind.toolbar.toolbar, title, onLeft = ListDataCallback(3,this)::invoke
        )
    }

    override fun initData() {
    }

    /**
     * 返回成功时刷新各标签页列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any RESULT_OK return refreshes the pages. The null check
        // skips this when initView has not yet built the adapter.
        if(resultCode == Activity.RESULT_OK && pagerAdapter !=null){
            // The bound 3 must follow the number of tabs, because an index beyond the pager's
            // pages finds no fragment.
            for (i in 0 until 3) {
                val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + mDatabind.viewPager.id + ":" + i)
                (fragment as? CoursePaperListFragment)?.requestPaperList(refresh = true)
            }
        }
    }
}
