/*
 * Runs the login screen's network calls. Each public method wraps one apiService call in the
 * library's request helper, which reports the outcome as a ResultState into one of the event
 * fields for the UI to observe. bindPhoneNum, codeLogin and wechatLogin all report into
 * loginEvent, so an observer receives UserInfo without knowing which path produced it.
 */
package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.AppUpgradeResponse
import com.fenmelia.school.student.data.model.bean.CodeLoginRequest
import com.fenmelia.school.student.data.model.bean.UserInfo
import com.fenmelia.school.student.data.model.bean.WxParamResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLoginViewModel : BaseViewModel() {
    //获取验证码返回
    val codeEvent = SingleLiveEvent<ResultState<Boolean>>()
    /**
     * Kept apart from codeEvent so that a registration-code result is never read as a login-code
     * result.
     */
    val registerCodeEvent = SingleLiveEvent<ResultState<Boolean>>()

    //手机号码登录 返回
    val loginEvent = SingleLiveEvent<ResultState<UserInfo>>()
    /**
     * Carries only a Boolean outcome; binding a WeChat account does not deliver UserInfo here.
     */
    val wechatBindEvent = SingleLiveEvent<ResultState<Boolean>>()
    val wxParamEvent = SingleLiveEvent<ResultState<WxParamResponse>>()

    val appUpgradeEvent = SingleLiveEvent<ResultState<ArrayList<AppUpgradeResponse>>>()

    /**
     * 绑定手机号
     */
    fun bindPhoneNum(phone: String, code: String, state: String) {
        // Sends three flat string fields, unlike codeLogin, which sends a CodeLoginRequest object.
        val map: Map<String, String> =
            mapOf("phoneNum" to phone, "code" to code, "state" to state)
        request({ apiService.crmUserRegister(map) }, loginEvent)
    }


    /**
     * 手机号登录
     * code 验证码
     */
    fun codeLogin(phone: String, code: String) {
        val request = CodeLoginRequest(phone, code)
        request({ apiService.crmUserLogin(request) }, loginEvent)
    }

    /**
     * 绑定微信账号
     * */

    fun wechatBind(code: String, state: String) {
        request({ apiService.crmUserWechatBind(code, state) }, wechatBindEvent)
    }

    /**
     * 微信登录参数
     * */

    fun getWxParam() {
        request({ apiService.crmUserWxParam() }, wxParamEvent)
    }

    /**
     * 获取登录验证码
     */
    fun getCode(phone: String) {
        // Passes isShowDialog = false, as getRegisterCode does; every other call here keeps the
        // helper's default.
        request(
            { apiService.loginSmsCode(phone) },
            codeEvent,
            isShowDialog = false
        )
    }

    fun getRegisterCode(phone: String, state: String) {
        // crmRegisterCode takes state first and phone second, the reverse of this method's
        // parameter order.
        request(
            { apiService.crmRegisterCode(state, phone) },
            registerCodeEvent,
            isShowDialog = false
        )
    }


    fun getLastAppUpgrade() {
        request({ apiService.sysAppUpgradeGetLast() }, appUpgradeEvent)
    }

    /**
     * 微信登录
     * code 获取到的code
     */
    fun wechatLogin(code: String, state: String) {
        request({ apiService.crmUserLoginCallback(code, state) }, loginEvent)
    }
}
