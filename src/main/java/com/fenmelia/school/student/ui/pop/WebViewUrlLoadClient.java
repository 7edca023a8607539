/*
 * Keeps each link a WebView follows inside that same view by loading it there and reporting the
 * navigation as handled.
 */
package com.fenmelia.school.student.ui.pop;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewUrlLoadClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        view.loadUrl(url);
        return true;
    }
}
