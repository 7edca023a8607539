/*
 * Sets up process-wide state when the application starts. It initializes MMKV storage under the
 * app's files directory and stores this instance. It registers AppManager for activity lifecycle
 * callbacks and places two application-scoped view models in the companion. It then calls
 * WeChatLoginHelper inside a try block, so a failure there is logged and startup continues.
 * Finally it registers LoadSir page states, clears the JetpackMvvm log flag and configures the
 * crash screen.
 */
package com.fenmelia.school.student.app

import cat.ereza.customactivityoncrash.config.CaocConfig
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.app.event.AppViewModel
import com.fenmelia.school.student.app.event.EventViewModel
import com.fenmelia.school.student.app.weight.loadCallBack.EmptyCallback
import com.fenmelia.school.student.app.weight.loadCallBack.ErrorCallback
import com.fenmelia.school.student.app.weight.loadCallBack.LoadingCallback
import com.fenmelia.school.student.ui.LoginActivity
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.loge
import app.wechat.WeChatLoginHelper
import common.AppManager

class App : BaseApp() {

    /**
     * Static handles assigned in onCreate. Being lateinit, reading any of them before onCreate has
     * set it throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: App
        lateinit var eventViewModel: EventViewModel
        lateinit var appViewModel: AppViewModel

    }

    override fun onCreate() {
        super.onCreate()
        // MMKV is initialized before anything else in onCreate, with its directory placed under
        // filesDir.
        MMKV.initialize(this.filesDir.absolutePath + "/mmkv")
        instance = this
        registerActivityLifecycleCallbacks(AppManager.getInstance())
        // Each view model is fetched once and kept in the companion, so every reader of
        // App.eventViewModel or App.appViewModel gets that same instance.
        eventViewModel = getAppViewModelProvider().get(EventViewModel::class.java)
        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)
        // 初始化微信SDK
        try {
            // The context is set before initializeWeChat is called. Any Exception from either call
            // lands in the catch below and is only printed and logged.
            WeChatLoginHelper.getInstance().setContext(this)
            WeChatLoginHelper.getInstance().initializeWeChat()
            "WeChat SDK initialized successfully".logd("JetpackMvvm")
        } catch (e: Exception) {
            e.printStackTrace()
            "WeChat SDK initialization failed: ${e.message}".loge()
        }

        // The loading, error and empty callbacks are registered once for the whole app, with
        // SuccessCallback as the default state.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        "".logd("JetpackMvvm")
        // The flag is cleared only after the log calls above, so those calls run with its earlier
        // value. The crash handler configured next sends both restart and error screens to
        // LoginActivity, with details and restart button hidden and at least 2000 ms between
        // handled crashes.
        jetpackMvvmLog = false

        // 崩溃捕获配置，出错时跳转登录页
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(LoginActivity::class.java)
            .errorActivity(LoginActivity::class.java)
            .apply()
    }

}
