/*
 * Consent bottom sheet whose body text contains a tappable agreement title. Agree calls onConfirm
 * and cancel calls onCancel, each after dismiss(). The body is built once in onCreate as a
 * SpannableString carrying a ProtocolTipSpan over the keyword.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class ProtocolTipPop(context: Context) : BottomPopupView(context) {
    @JvmField var onConfirmListener:OnConfirmListener? = null
    override fun getImplLayoutId(): Int = R.layout.layout_protocol_tip_pop

    override fun onCreate() {

        val btnCancel = findViewById<Button>(R.id.btn_cancel)
        val btnAgree = findViewById<Button>(R.id.btn_agree)
        val tvPrivateContent = findViewById<TextView>(R.id.tv_private_content)

        btnAgree.setOnClickListener {
            dismiss()
            onConfirmListener?.onConfirm()
        }
        btnCancel.setOnClickListener {
            dismiss()
            onConfirmListener?.onCancel()
        }

        val content = "感谢您使用示例学堂!我们依据相关法律法规监管要求和业务需要更新了相关内容，特向您推送本提示:\n 在您使用过程中，我们可能会对您的部分信息进行收集，使用，共享和保护，为让您更好的了解我们对您的信息使用和保护，请您在使用前认真阅读完整版的《示例学堂用户隐私保护协议》，点击“同意”，即表示您已阅读并同意《示例出行用户隐私保护协议》相关内容，我们将尽全力保护您的信息安全"
        val keyword = "《示例学堂用户隐私保护协议》"
        val spannableString = SpannableString(content)
        // indexOf finds only the first occurrence of the keyword. If the keyword is absent it
        // returns -1, and the text is shown with no link.
        val startIndex = content.indexOf(keyword)
        if (startIndex != -1) {
            // 创建自定义 ClickableSpan
            val customClickableSpan = ProtocolTipSpan(this)

            // 设置 Span
            spannableString.setSpan(customClickableSpan, startIndex, startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvPrivateContent.text = spannableString
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan and the
        // title cannot be clicked.
        tvPrivateContent.movementMethod = LinkMovementMethod.getInstance()

    }


    interface OnConfirmListener {
        fun onConfirm()
        fun onAgree()
        fun onCancel()
    }
}
