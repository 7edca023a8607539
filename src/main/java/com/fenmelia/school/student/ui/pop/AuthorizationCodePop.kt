/*
 * Bottom popup that shows an authorization code passed in at construction and offers copy and
 * exchange actions. onCreate fills in the code and validity text, then wires four controls to
 * AuthorizationCodeClickListener with modes 0 to 3: close, the copy text, the copy button and
 * exchange. copyToClipboard is the public helper that places the code on the clipboard.
 * exchangeListener is left for the caller to set.
 */
package com.fenmelia.school.student.ui.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.AuthorCodeResponse
import util.showToast

/**
 * 授权码展示弹窗
 * 
 * 主要功能：
 * 1. 展示授权码
 * 2. 支持一键复制授权码
 * 3. 支持兑换教材
 */
class AuthorizationCodePop(
    context: Context,
    @JvmField val authorCode: AuthorCodeResponse
) : BottomPopupView(context) {

    interface OnExchangeClickListener {
        fun onExchange(code: String)
    }

    @JvmField var exchangeListener: OnExchangeClickListener? = null

    companion object {
        @JvmField val DEFAULT_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_authorization_code
    }

    override fun onCreate() {
        // 设置授权码内容
        findViewById<TextView>(R.id.tv_auth_code).text = authorCode.code
        
        // 设置有效期
        findViewById<TextView>(R.id.tv_expire_time).text = if (authorCode.expireTime.isNotEmpty()) {
            "永久有效"
        } else {
            "永久有效"
        }

        // 关闭按钮点击事件
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener(
            AuthorizationCodeClickListener(
                this,
                0
            )
        )

        // 复制授权码点击事件
        findViewById<TextView>(R.id.btn_copy).setOnClickListener(
            AuthorizationCodeClickListener(
                this,
                1
            )
        )

        // 复制授权码按钮点击事件
        findViewById<Button>(R.id.btn_copy_code).setOnClickListener(
            AuthorizationCodeClickListener(
                this,
                2
            )
        )

        // 兑换教材点击事件
        findViewById<Button>(R.id.btn_exchange_book).setOnClickListener(
            AuthorizationCodeClickListener(
                this,
                3
            )
        )
    }

    /**
     * 复制授权码到剪贴板
     */
    fun copyToClipboard(text: String) {
        // Gets the system clipboard through the popup's context; the cast matches the type that
        // CLIPBOARD_SERVICE returns.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The new clip replaces whatever the clipboard held. The label only describes the clip,
        // and only the text is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("授权码", text))
        showToast(context, "授权码已复制到剪贴板")
    }
}
