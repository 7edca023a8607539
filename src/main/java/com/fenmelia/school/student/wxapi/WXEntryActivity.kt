package com.fenmelia.school.student.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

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

    override fun onResp(baseResp: BaseResp?) {
        // Only type 1 responses reach the helper; any other type, or a null response, just closes
        // the activity.
        when (baseResp?.type) {
            1 ->
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL ->
                        WeChatLoginHelper.instance.onAuthResult(BaseResp.ErrCode.ERR_USER_CANCEL, null, "用户取消", null)
                    BaseResp.ErrCode.ERR_OK -> {
                        // Only a successful response supplies code and state, read from its
                        // SendAuth.Resp form.
                        val result = baseResp as SendAuth.Resp
                        WeChatLoginHelper.instance.onAuthResult(BaseResp.ErrCode.ERR_OK, result.code, null, result.state)
                    }
                    else ->
                        WeChatLoginHelper.instance.onAuthResult(baseResp.errCode, null, baseResp.errStr, null)
                }
        }
        // Runs for every response, so this screen always closes.
        finish()
    }
}
