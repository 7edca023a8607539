/*
 * Runnable that scrolls a web view back to its top-left corner.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.webkit.WebView;

public final class ScrollResetTask implements Runnable {
    /**
     * Both mode values lead to the same scrollTo(0, 0), so mode does not change the result.
     */
    public final int mode;
    public final WebView webView;

    public ScrollResetTask(WebView webView, int i) {
        this.mode = i;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebView webView = this.webView;
        switch (this.mode) {
            case 0:
                int i = ReadBookDetailActivity.DEFAULT_VALUE;
                webView.scrollTo(0, 0);
                break;
            default:
                int i2 = ReadBookDetailActivity.DEFAULT_VALUE;
                webView.scrollTo(0, 0);
                break;
        }
    }
}
