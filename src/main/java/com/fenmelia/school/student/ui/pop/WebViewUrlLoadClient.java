package com.fenmelia.school.student.ui.pop;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every navigation inside this WebView instead of handing it to another app.
 */
public final class WebViewUrlLoadClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        u1.b_2.g(view, "view");
        u1.b_2.g(url, "url");
        view.loadUrl(url);
        return true;
    }
}
