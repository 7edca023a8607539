/*
 * Hosts the main screen, a bottom navigation bar backed by four navigation graphs, which is wired
 * once in initView or again after state restoration. The NavController LiveData from that setup is
 * kept in a field so onSupportNavigateUp can step back within the current graph, and onDestroy
 * clears it. The back key is intercepted so that the whole app exits through AppManager only after
 * two presses within two seconds.
 */
package com.fenmelia.school.student.ui

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.navigation.setupWithNavController
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityMainBinding
import com.fenmelia.school.student.viewmodel.request.RequestMainViewModel
import common.AppManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import util.showToast

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {
    companion object {
        // Tab 索引常量
        private const val DEFAULT_TAB_INDEX = 0
    }

    // 记录 NavController
    private var navControllerLiveData: MutableLiveData<NavController>? = null

    // 用于保存第一次按返回键的时间
    private var lastBackPressTime: Long = 0

    // 退出时间间隔
    private val backPressInterval: Long = 2000 // 2秒

    private val mRequestMainViewModel: RequestMainViewModel by  viewModels<RequestMainViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        //底部切换不染色显示原图
        binding.navView.itemIconTintList = null
        // 避免旋转时重复初始化
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
    }

    override fun initData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        navControllerLiveData?.removeObservers(this)
        navControllerLiveData = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A gap strictly greater than the interval counts as a new first press. With
            // lastBackPressTime at 10000, a press at 11500 (gap 1500) exits, a press at 12500 (gap
            // 2500) only shows the toast again, and a gap of exactly 2000 exits.
            if (System.currentTimeMillis() - lastBackPressTime > backPressInterval) {
                // 第一次按下返回键
                showToast("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                // 第二次按下返回键，退出应用
                AppManager.getInstance().exitApp()
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // initView skips setup whenever a saved state exists, so after recreation this restoration
        // path is where the bottom navigation gets wired.
        setupBottomNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when navigation has not been set up yet or after onDestroy has cleared the
        // field.
        return navControllerLiveData?.value?.navigateUp() ?: false
    }

    /**
     * 初始化底部导航
     */
    private fun setupBottomNavigation() {
        val graphIds = listOf(
            R.navigation.navi_self,
            R.navigation.navi_class_room,
            R.navigation.navi_time_table,
            R.navigation.navi_me
        )
        val controller = binding.navView.setupWithNavController(
            navGraphIds = graphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
        controller.observe(this) {
        }
        navControllerLiveData = controller
    }
}
