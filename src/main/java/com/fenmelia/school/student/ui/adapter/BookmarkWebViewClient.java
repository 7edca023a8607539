package com.fenmelia.school.student.ui.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.listeners.ScriptResultCallback;

/**
 * Delays work until the page has rendered, giving the layout time to settle before the height is
 * read.
 */
public final class BookmarkWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view != null) {
            // A 120 ms delay lets the page finish layout before its height is read and applied to
            // this view.
            view.postDelayed(() -> view.evaluateJavascript("document.body.scrollHeight", new ScriptResultCallback(view, holder)), 120L);
        }
    }

    public BookmarkWebViewClient(BookmarksAdapter.BookmarkViewHolder holder) {
        this.holder = holder;
    }

    public final BookmarksAdapter.BookmarkViewHolder holder;

}
