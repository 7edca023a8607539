/*
 * Runs the login screen: createObserver routes five events from the login request view model to
 * LoginEventHandler instances bound to this activity, and initView renders the agreement sentence
 * with two clickable spans. The first time the window gains focus, the MMKV "agreement" flag
 * decides between showing the protocol popup and starting normal work: crash reporting, an upgrade
 * request and, when no access token is stored, the login entry points. Popups opened by the show
 * methods are kept in fields so onDestroy can dismiss them and drop the references. Pressing back
 * twice within five seconds exits the app, and an instance that is not its task's root finishes
 * itself on resume.
 */
package com.fenmelia.school.student.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityLoginregBinding
import com.fenmelia.school.student.ui.pop.AgreeProtocalTipPop
import com.fenmelia.school.student.ui.pop.BindPhoneNumPop
import com.fenmelia.school.student.ui.pop.CodeLoginPop
import com.fenmelia.school.student.ui.pop.PrivacyPolicyPop
import com.fenmelia.school.student.ui.pop.ProtocolRefuseTipPop
import com.fenmelia.school.student.ui.pop.ProtocolTipPop
import com.fenmelia.school.student.ui.pop.VersionUpdatePop
import com.fenmelia.school.student.viewmodel.request.RequestLoginViewModel
import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel
import com.fenmelia.school.student.viewmodel.state.LoginViewModel
import common.AppManager
import com.fenmelia.school.student.ui.me.order.FunctionObserver as LiveDataObserver
import login.LoginCallback
import com.lxj.xpopup.core.PopupInfo
import util.showToast
import app.wechat.WeChatLoginHelper
import com.fenmelia.school.student.ui.LoginActivityCallback as LoginEventHandler
import com.fenmelia.school.student.ui.LoginActivityHolder as ClickHandler
import com.fenmelia.school.student.ui.AgreeProtocolTipListener as AgreeProtocolListener

//登录页
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginregBinding>() {

    //请求登录的viewModel
    val requestLoginViewModel: RequestLoginViewModel by viewModels<RequestLoginViewModel>()
    val requestMeViewModel: RequestMeViewModel by viewModels()
 //相关弹窗
    @JvmField var codeLoginPop: CodeLoginPop? = null//验证码登录弹窗
    @JvmField var bindPhoneNumPop: BindPhoneNumPop? = null//绑定手机号弹窗
    @JvmField var protocolTipPop: ProtocolTipPop? = null//首次登录隐私政策弹窗
    @JvmField var protocolRefusePop: ProtocolRefuseTipPop? = null//拒绝用户协议弹窗
    @JvmField var versionUpdatePop: VersionUpdatePop? = null//版本更新弹窗
    var agreeProtocolTipPop: AgreeProtocalTipPop? = null//强制用户阅读协议弹窗

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 5000 ms window.
     */
    private var lastBackPressTime = 0L

    /**
     * Despite the name, this guards onWindowFocusChanged so the agreement check runs only once per
     * activity instance.
     */
    private var isFirstResume=true
    /**
     * Passed unchanged as the state argument of WeChatLoginHelper.login; being a public field,
     * other code can set it before launchWeChatLogin runs.
     */
    @JvmField var wxState = ""

    /**
     * All five observers use the same FunctionObserver first argument of 1 and the same
     * LoginEventHandler class, so the codes 0 to 4 are the only thing that tells the handlers
     * apart; each is tied to this activity as lifecycle owner.
     */
    override fun createObserver() {
        requestLoginViewModel.run {
            appUpgradeEvent.observe(this@LoginActivity, LiveDataObserver(1, LoginEventHandler(this@LoginActivity, 0)))
            codeEvent.observe(this@LoginActivity, LiveDataObserver(1, LoginEventHandler(this@LoginActivity, 1)))
            registerCodeEvent.observe(this@LoginActivity, LiveDataObserver(1, LoginEventHandler(this@LoginActivity, 2)))
            loginEvent.observe(this@LoginActivity, LiveDataObserver(1, LoginEventHandler(this@LoginActivity, 3)))
            wxParamEvent.observe(this@LoginActivity, LiveDataObserver(1, LoginEventHandler(this@LoginActivity, 4)))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the data-binding layout its click handler object, which receives this activity.
        binding.click = ClickHandler(this)

        //设置部分字体变色的隐私协议
        val ssb = SpannableString("我已阅读并同意软件许可服务协议和隐私政策")
        // The view's own text color is passed to each AgreementSpan.
        val color = binding.tvPrivacyPolicy.currentTextColor
        //文字开始的位置
        val agreementStart = "我已阅读并同意软件许可服务协议和隐私政策".indexOf("软件许可服务协议")
        // The prefix before the agreement title is 7 characters, so the 8-character title spans 7
        // to 15; the span's last argument, 0 here and 1 below, distinguishes the two links.
        ssb.setSpan(
            AgreementSpan(this, color, 0),
            agreementStart,
            agreementStart + 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // "隐私政策" starts after the single character at index 15, so its span runs 16 to 20, the end
        // of the 20-character sentence.
        val privacyStart = "我已阅读并同意软件许可服务协议和隐私政策".indexOf("隐私政策")
        ssb.setSpan(
            AgreementSpan(this, color, 1),
            privacyStart,
            privacyStart + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPrivacyPolicy.text = ssb
        binding.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance() // 只有加了这句，点击链接才有效果

    }

    /**
     * The try keeps a failing dismiss from stopping cleanup, and the finally nulls the same five
     * fields whether or not a dismiss threw.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            codeLoginPop?.dismiss()
            protocolTipPop?.dismiss()
            protocolRefusePop?.dismiss()
            versionUpdatePop?.dismiss()
            agreeProtocolTipPop?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            codeLoginPop = null
            protocolTipPop = null
            protocolRefusePop = null
            versionUpdatePop = null
            agreeProtocolTipPop = null
        }

    }

    /**
     * 添加返回键处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // A press more than 5000 ms after the last toast shows the toast again; one within 5000 ms
        // exits. Example: toast at 10000, press at 13000 gives 3000, so the app exits; a press at
        // 16000 gives 6000, so the toast shows again. Returning true keeps the default back
        // handling from running; other keys go to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 5000) {
                showToast("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppManager.getInstance().exitApp()
            }
            true
        } else
            super.onKeyDown(keyCode, event)
    }
    override fun onResume() {
        super.onResume()
        // If another activity sits below this one in its task, this instance finishes on every
        // resume instead of staying on top.
        if(!isTaskRoot){
            finish()
        }
    }

    /**
     * 首次获得焦点时，未同意协议则弹出协议弹窗，否则初始化并显示登录按钮
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (isFirstResume) {
            isFirstResume =false
            // A missing "agreement" key reads as false, so a fresh install always gets the
            // protocol popup.
            if (!MMKV.defaultMMKV().getBoolean("agreement", false)) {
                // The popup is stored in protocolTipPop so onDestroy can dismiss it.
                val pop = ProtocolTipPop(this).apply {
                    onConfirmListener = ProtocolTipListener(this@LoginActivity)
                }
                protocolTipPop = pop
//        协议的弹窗
                pop.popupInfo = PopupInfo().apply {
                    hasShadowBg = true
                    hasBlurBg = false
                    atView = null
                    customAnimator = null
                    autoOpenSoftInput = false
                    popupCallback = null
                    hasStatusBarShadow = false
                    hasStatusBar = true
                    hasNavigationBar = true
                    navigationBarColor = 0
                    enableDrag = true
                    centerHorizontal = false
                    isLightStatusBar = false
                    destroyOnDismiss = false
                    dismissOnTouchOutside = false
                    autoDismiss = false
                    dismissOnBackPressed = false
                    moveUpToKeyboard = true
                    popupAnimation = PopupAnimation.TranslateFromBottom
                }
                pop.show()
            } else {
                // On this branch crash reporting starts only after the agreement flag is set.
                CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
                requestLoginViewModel.getLastAppUpgrade()
                //未登录时显示登录入口
                if (MMKV.defaultMMKV().decodeString("access_token") == null
                    || MMKV.defaultMMKV().decodeString("access_token")?.isNullOrEmpty() == true
                ) {
                        binding.llPrivacyPolicy.visibility = View.VISIBLE
                        //手机登录
                        binding.btnLoginPhone.visibility = View.VISIBLE
                        //微信登录
                        binding.btnLogin.visibility = View.VISIBLE

                }
            }
        }

    }

    /**
     * 微信启动
     * */
    fun launchWeChatLogin() {
        // Each failed check shows its own toast and returns before login; any exception thrown
        // during the checks shows a generic toast and also returns.
        try {
            val weChatHelper = WeChatLoginHelper.getInstance()
            if (weChatHelper == null) {
                showToast("微信SDK初始化失败，请重试")
                return
            }
            //检查微信是否安装
            if (!weChatHelper.isWeChatInstalled()) {
                showToast("请先安装微信客户端")
                return
            }
            //检查微信版本是否支持API
            if (!weChatHelper.isWeChatApiSupported()) {
                showToast("您的微信版本过低，请升级后重试")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("微信检测失败，请重试")
            return
        }

        try {
            // getInstance is called again here rather than reusing the checked helper;
            // LoginCallback gets the code 0 and this activity.
            WeChatLoginHelper.getInstance().login(wxState, LoginCallback(0, this))
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("启动微信登录失败，请重试")
        }
    }

    /**
     * 强制用户同意隐私协议弹窗
     */
    fun showAgreeProtocolTipPop(action: Int) {
        // The action value is carried into the listener, and the popup is stored so onDestroy can
        // dismiss it; its settings match the first-run protocol popup, so it cannot be dismissed
        // by touch or back.
        val pop = AgreeProtocalTipPop(this).apply {
            confirmListener = AgreeProtocolListener(this@LoginActivity, action)
        }
        agreeProtocolTipPop = pop
        pop.popupInfo = PopupInfo().apply {
            hasShadowBg = true
            hasBlurBg = false
            atView = null
            customAnimator = null
            autoOpenSoftInput = false
            popupCallback = null
            hasStatusBarShadow = false
            hasStatusBar = true
            hasNavigationBar = true
            navigationBarColor = 0
            enableDrag = true
            centerHorizontal = false
            isLightStatusBar = false
            destroyOnDismiss = false
            dismissOnTouchOutside = false
            autoDismiss = false
            dismissOnBackPressed = false
            moveUpToKeyboard = true
            popupAnimation = PopupAnimation.TranslateFromBottom
        }
        pop.show()


    }

    /**
     * 验证码登录弹窗
     */
    fun showCodeLoginPop() {
        // Unlike the protocol popups, this one closes on back press and auto-dismiss, opens the
        // soft keyboard itself and does not move up with it.
        val pop = CodeLoginPop(this).apply {
            confirmListener = CodeLoginListener(this@LoginActivity)
        }
        codeLoginPop = pop
        pop.popupInfo = PopupInfo().apply {
            dismissOnBackPressed = true
            autoDismiss = true
            hasShadowBg = true
            hasBlurBg = false
            atView = null
            customAnimator = null
            popupCallback = null
            hasStatusBarShadow = false
            hasStatusBar = true
            hasNavigationBar = true
            navigationBarColor = 0
            enableDrag = true
            centerHorizontal = false
            isLightStatusBar = false
            dismissOnTouchOutside = false
            destroyOnDismiss = false
            moveUpToKeyboard = false
            autoOpenSoftInput = true
            popupAnimation = PopupAnimation.TranslateFromBottom
        }
        pop.show()
//            完成验证码登录弹窗展示
    }

    /**
     * 隐私政策弹窗
     */
    fun showPrivacyPolicyPop(url: String, title: String) {
        // This popup is not stored in a field, so onDestroy never dismisses it; it closes on back
        // press or outside touch and is destroyed on dismiss.
        val pop = PrivacyPolicyPop(this).apply {
            this.url = url
            this.title = title
            onConfirmListener = PrivacyPolicyListener()
        }
        pop.popupInfo = PopupInfo().apply {
            dismissOnBackPressed = true
            dismissOnTouchOutside = true
            autoDismiss = true
            hasShadowBg = true
            hasBlurBg = false
            atView = null
            customAnimator = null
            autoOpenSoftInput = false
            popupCallback = null
            hasStatusBarShadow = false
            hasStatusBar = true
            hasNavigationBar = true
            navigationBarColor = 0
            enableDrag = true
            centerHorizontal = false
            isLightStatusBar = false
            destroyOnDismiss = true
            moveUpToKeyboard = true
            popupAnimation = PopupAnimation.TranslateFromBottom
        }
        pop.show()
    }

    companion object {
        @JvmField
        val MODE_NONE = 0
    }

}
