/*
 * Runnable that does one of two web view jobs for the reading activity, chosen by mode. Mode 0
 * reports the current vertical scroll offset as reading progress; any other mode reapplies the web
 * settings, forces a new layout and redraw, then refreshes the scroll progress.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.webkit.WebView;

public final class ScrollRestoreTask implements Runnable {
    public final int mode;
    public final ReadBookDetailActivity activity;
    public final WebView webView;

    public ScrollRestoreTask(ReadBookDetailActivity readBookDetailActivity, WebView webView, int i) {
        this.mode = i;
        this.activity = readBookDetailActivity;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        WebView webView = this.webView;
        switch (this.mode) {
            case 0:
                int i = ReadBookDetailActivity.DEFAULT_VALUE;
                // The scroll offset is read when the task runs, not when it was created.
                int scrollY = webView.getScrollY();
                readBookDetailActivity.reportReadingProgress(scrollY);
                break;
            default:
                int i2 = WebViewStateClient.DEFAULT_MODE;
                int i3 = ReadBookDetailActivity.DEFAULT_VALUE;
                // Settings are applied first so that the layout and redraw requested next use them
                // before progress is refreshed.
                readBookDetailActivity.initWebSettings();
                webView.requestLayout();
                webView.invalidate();
                readBookDetailActivity.refreshScrollProgress();
                break;
        }
    }
}
