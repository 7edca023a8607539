/*
 * The same height bridge as on the single choice page, but bound to whichever WebView it is given.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.ui.listeners.WebViewHeightUpdater;

/**
 * HTML WebView 高度更新 JS 桥接。
 */
public final class WebViewHeightBridge {
    public final WebView webView;

    public WebViewHeightBridge(WebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public final void onContentHeight(String height) {
        // Heights that aren't numbers are ignored; the update is posted to the view's thread.
        Float px = kotlin.text.StringsKt.toFloatOrNull(height);
        if (px != null) {
            float value = px.floatValue();
            WebView wv = this.webView;
            wv.post(new WebViewHeightUpdater(wv, value, 1));
        }
    }
}
