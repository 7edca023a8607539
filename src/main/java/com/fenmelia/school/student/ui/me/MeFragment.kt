/*
 * Personal-center screen that shows the user's profile and keeps references to phone-change and
 * logout popups. initView sets the click handler and pull-to-refresh. createObserver sends each
 * RequestMeViewModel and RequestLoginViewModel event to a handler built with a matching index.
 * onResume reloads user info and the page list each time the screen becomes visible, and
 * onDestroyView dismisses and clears the held popups.
 */
package com.fenmelia.school.student.ui.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.data.model.bean.UserInfo
import com.fenmelia.school.student.databinding.FragmentMeBinding
import com.fenmelia.school.student.ui.pop.ChangePhoneStep1Pop
import com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop
import com.fenmelia.school.student.ui.pop.LogoutTipPop
import com.fenmelia.school.student.ui.pop.PrivacyPolicyPop
import com.fenmelia.school.student.viewmodel.request.RequestLoginViewModel
import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import toolbar.ToolbarHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 个人中心 Fragment
 * 管理个人信息展示和相关设置操作
 */
class MeFragment : BaseFragment<BaseViewModel, FragmentMeBinding>() {

    /**
     * viewModels() scopes both view models to this fragment, so they live and die with it rather
     * than being shared with the activity.
     */
    val meViewModel: RequestMeViewModel by viewModels()
    val loginViewModel: RequestLoginViewModel by viewModels()

    @JvmField var userInfo: UserInfo? = null
    @JvmField var changePhoneStep1Pop: ChangePhoneStep1Pop? = null
    @JvmField var changePhoneStep2Pop: ChangePhoneStep2Pop? = null
    @JvmField var logoutTipPop: LogoutTipPop? = null
    @JvmField var phoneNumber = ""
    @JvmField var verifyCode = ""

    companion object {
        // 状态常量
        @JvmField
        val INITIAL_STATE = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = MePersonInfoOpener(this)
        // The refresh gesture reloads only the page list; user info is reloaded in onResume.
        ToolbarHelper.setupRefresh(binding.swipeRefresh) {
            meViewModel.appPreviewPageList("", true, true)
        }
    }

    override fun createObserver() {
        val model = meViewModel
        // The index passed to MeFragmentHandler selects which event it handles: 0 page list, 1
        // send code, 2 verify code, 3 sendCode3, 4 wx params, 5 wechat bind, 6 write-off.
        model.pageListEvent.observe(viewLifecycleOwner, FunctionObserver(0, MeFragmentHandler(this, 0)))
        model.userInfoEvent.observe(viewLifecycleOwner, MeFragmentObserver(this, 0))
        model.sendCodeEvent.observe(viewLifecycleOwner, FunctionObserver(1, MeFragmentHandler(this, 1)))
        model.verifyCodeEvent.observe(viewLifecycleOwner, FunctionObserver(2, MeFragmentHandler(this, 2)))
        model.sendCode3Event.observe(viewLifecycleOwner, FunctionObserver(3, MeFragmentHandler(this, 3)))
        // This event goes to MePhoneChangeHandler, which also receives the view model, instead of
        // MeFragmentHandler.
        model.updatePhoneEvent.observe(viewLifecycleOwner, FunctionObserver(0, MePhoneChangeHandler(this, model, 0)))
        // 登录相关事件绑定在 Fragment 自身的生命周期上
        loginViewModel.wxParamEvent.observe(this, FunctionObserver(4, MeFragmentHandler(this, 4)))
        loginViewModel.wechatBindEvent.observe(this, FunctionObserver(5, MeFragmentHandler(this, 5)))
        // This observer uses viewLifecycleOwner again, so it is removed when the view is
        // destroyed, unlike the two login observers above.
        meViewModel.writeOffEvent.observe(viewLifecycleOwner, FunctionObserver(6, MeFragmentHandler(this, 6)))
    }

    override fun initData() {
    }

    fun showPrivacyPolicy(url: String, title: String) {
        val context = requireContext()
        val pop = PrivacyPolicyPop(context).apply {
            this.url = url
            this.title = title
            onConfirmListener = MePrivacyPolicyListener()
        }
        // The popup slides in from the bottom of the screen.
        XPopup.Builder(requireContext())
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(pop)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If one dismiss throws, the remaining dismisses are skipped, but finally still clears all
        // three fields.
        try {
            changePhoneStep1Pop?.dismiss()
            changePhoneStep2Pop?.dismiss()
            logoutTipPop?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            changePhoneStep1Pop = null
            changePhoneStep2Pop = null
            logoutTipPop = null
        }
    }

    override fun onResume() {
        super.onResume()
        // 页面可见时刷新
        meViewModel.getUserInfo(false)
        // This is the same call the refresh gesture makes, with an empty first argument and both
        // flags true.
        meViewModel.appPreviewPageList("", true, true)
    }

}
