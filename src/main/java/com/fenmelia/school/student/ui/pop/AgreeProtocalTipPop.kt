/*
 * Bottom popup asking the user to accept the license agreement and the privacy policy. onCreate
 * renders the consent sentence with one clickable span per document, coloured like the surrounding
 * text. It then wires the close and confirm buttons to AgreeProtocalTipClickListener with modes 1
 * and 0.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class AgreeProtocalTipPop(context: Context) : BottomPopupView(context) {
    interface OnConfirmListener {
        fun onConfirm()
        fun onAgree(serviceTerms: String, privacyPolicy: String)
    }

    @JvmField var confirmListener: OnConfirmListener? = null
    companion object { const val DEFAULT_INDEX = 0 }

    private fun setupPrivacyPolicyText(tvProtocal: TextView) {
        val text = "我已阅读并同意软件许可服务协议和隐私政策"
        val spannableString = SpannableString(text)

        // 获取文本颜色
        val textColor = tvProtocal.currentTextColor

        // 设置"软件许可服务协议"链接
        val privacyPolicyStart = text.indexOf("软件许可服务协议")
        // Despite its name, privacyPolicyStart is where the license agreement phrase begins. In
        // this 20-character sentence it is index 7, so the span covers 7 up to 15.
        spannableString.setSpan(
            AgreementClickableSpan(this, textColor),
            privacyPolicyStart,
            privacyPolicyStart + "软件许可服务协议".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置"隐私政策"链接
        val privacyPolicyEnd = text.indexOf("隐私政策")
        // The privacy policy phrase starts at index 16, so the span runs to 20, the end of the
        // text. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(
            PrivacyPolicyClickableSpan(this, textColor),
            privacyPolicyEnd,
            privacyPolicyEnd + "隐私政策".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvProtocal.text = spannableString
        // Without LinkMovementMethod, touches on the text are not routed to its spans' click
        // handlers, so the two phrases would not respond.
        tvProtocal.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_protocal_tip_pop
    }

    override fun onCreate() {
        // 获取控件
        val btnConfirm = findViewById<Button>(R.id.btnConfirm)
        val tvProtocal = findViewById<TextView>(R.id.tv_protocal)

        val closeBtn = findViewById<ImageView>(R.id.closeBtn)

        // 设置协议文本的可点击效果
        // 创建可点击的富文本
        setupPrivacyPolicyText(tvProtocal)

        // 关闭按钮点击事件
        closeBtn.setOnClickListener(
            AgreeProtocalTipClickListener(
                this,
                1
            )
        )

        // 确认按钮点击事件
        btnConfirm.setOnClickListener(
            AgreeProtocalTipClickListener(
                this,
                0
            )
        )
    }
}
