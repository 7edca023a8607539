package com.fenmelia.school.student.ui.bookself.read.answer

import android.webkit.WebSettings
import android.webkit.WebView

/** The settings every question WebView starts from; the callers then adjust the rest. */
object WebViewHelper {
    @JvmStatic
    fun setupSettings(webView: WebView, javaScript: Boolean, domStorage: Boolean, overviewMode: Boolean, wideViewPort: Boolean): WebSettings =
        webView.settings.apply {
            javaScriptEnabled = javaScript
            domStorageEnabled = domStorage
            loadWithOverviewMode = overviewMode
            useWideViewPort = wideViewPort
        }
}
