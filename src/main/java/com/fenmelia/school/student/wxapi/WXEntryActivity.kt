/*
 * Receives the WeChat SDK callback for this app. On creation it hands the launching intent to the
 * shared API held by WeChatLoginHelper, and the SDK then calls onReq or onResp on this activity.
 * Only sign-in (SendAuth) responses are forwarded to WeChatLoginHelper.onAuthResult, as an error
 * code, auth code, message and state. Each onResp call then closes the activity.
 */
package com.fenmelia.school.student.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import app.wechat.WeChatLoginHelper

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WeChatLoginHelper.instance.api
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // 处理授权回调
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // Success passes the code and state with no message, and cancel passes a fixed message
            // with no code or state. Any other error passes the SDK's errCode and errStr.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val authResp = resp as SendAuth.Resp
                    // 授权成功，得到授权码code
                    val code = authResp.code
                    val state = authResp.state
                    WeChatLoginHelper.getInstance().onAuthResult(
                        BaseResp.ErrCode.ERR_OK,
                        code,
                        null,
                        state
                    )
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    // 用户取消授权
                    WeChatLoginHelper.getInstance().onAuthResult(
                        BaseResp.ErrCode.ERR_USER_CANCEL,
                        null,
                        "用户取消",
                        null
                    )
                }
                else -> {
                    // 授权失败
                    WeChatLoginHelper.getInstance().onAuthResult(
                        resp.errCode,
                        null,
                        resp.errStr,
                        null
                    )
                }
            }
        }
        // Runs for every response, including non-auth types, so the activity closes after each
        // callback.
        finish()
    }
}
