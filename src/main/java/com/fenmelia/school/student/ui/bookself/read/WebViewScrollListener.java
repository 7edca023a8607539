/*
 * Writes into ReadBookDetailActivity's state on each scroll event of the reading WebView:
 * scrollPercent receives the offset, and the activity's own delayHandler, scrollCheckTask and
 * debounceDelay carry out the debounce.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

/**
 * Records scroll position and debounces scrollCheckTask so it runs only once scrolling has paused
 * for debounceDelay.
 */
public final class WebViewScrollListener implements View.OnScrollChangeListener {
    public final WebView webView;
    public final ReadBookDetailActivity activity;

    public WebViewScrollListener(WebView webView, ReadBookDetailActivity readBookDetailActivity) {
        this.webView = webView;
        this.activity = readBookDetailActivity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        WebView webView = this.webView;
        // canScrollVertically(-1) is true when the page is not at its top and (1) when it is not
        // at its bottom; both values are only logged.
        boolean canScrollVertically = webView.canScrollVertically(-1);
        boolean canScrollVertically2 = webView.canScrollVertically(1);
        Log.d("WebView", "ScrollY: " + i2 + ", OldScrollY: " + i4 + ", CanScrollUp: " + canScrollVertically + ", CanScrollDown: " + canScrollVertically2);
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // scrollPercent receives the raw vertical scroll offset in pixels, not a percentage.
        readBookDetailActivity.scrollPercent = i2;
        Handler handler = readBookDetailActivity.delayHandler;
        ReadBookDetailTask readBookDetailTask = readBookDetailActivity.scrollCheckTask;
        handler.removeCallbacks(readBookDetailTask);
        handler.postDelayed(readBookDetailTask, readBookDetailActivity.debounceDelay);
    }
}
