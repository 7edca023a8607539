/*
 * Full popup that shows a page from url in a WebView under a title. Confirm dismisses and then
 * calls onConfirm. The close icon only dismisses. dismiss() also blanks the WebView, so the next
 * show loads url fresh in onCreate.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.fenmelia.school.student.R

class PrivacyPolicyPop(context: Context) : BasePopupView(context) {
    /**
     * When null, confirm behaves like close and only dismisses.
     */
    @JvmField var onConfirmListener: OnConfirmListener? = null
    companion object { const val DEFAULT_INDEX = 0 }
    /**
     * Both url and title are read once in onCreate(). Assign them before showing.
     */
    var url: String = ""
    var title: String = ""

    /**
     * Assigned in onCreate. dismiss() reads it, so it relies on onCreate having run first.
     */
    private lateinit var webView: WebView
    private lateinit var tvTitle: TextView
    private lateinit var btnConfirm: Button
    private lateinit var ivClose: ImageView

    /**
     * After super.dismiss() the WebView is pointed at about:blank, so the policy page does not stay
     * loaded.
     */
    override fun dismiss() {
        super.dismiss()
        webView.loadUrl("about:blank")
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_privacy_policy
    }

    override fun onCreate() {
        webView = findViewById(R.id.webview)
        tvTitle = findViewById(R.id.tv_title)
        btnConfirm = findViewById(R.id.btn_confirm)
        ivClose = findViewById(R.id.iv_close)
        tvTitle.text = title
        // Enabled so that script-driven content on the policy page can run.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewUrlLoadClient()
        webView.loadUrl(url)
        btnConfirm.setOnClickListener {
            dismiss()
            onConfirmListener?.onConfirm()
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
