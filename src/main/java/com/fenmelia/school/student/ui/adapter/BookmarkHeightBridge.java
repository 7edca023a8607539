package com.fenmelia.school.student.ui.adapter;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.just.agentweb.AgentWebView;

import kotlin.text.StringsKt;

public final class BookmarkHeightBridge {
    /**
     * Called by page script through the JavaScript interface, so this runs off the main thread and
     * the resize is posted to the web view; input that is not a parseable float is ignored.
     */
    @JavascriptInterface
    public final void onContentHeight(String height) {
        Float parsed = StringsKt.toFloatOrNull(height);
        if (parsed != null) {
            float contentHeight = parsed.floatValue();
            // The holder field is stored but not used here; sizing goes through the static helper
            // on the view holder.
            this.webView.post(() -> BookmarksAdapter.BookmarkViewHolder.setWebViewHeight(this.webView, contentHeight));
        }
    }

    public BookmarkHeightBridge(AgentWebView webView, BookmarksAdapter.BookmarkViewHolder holder) {
        this.holder = holder;
        this.webView = webView;
    }

    public final BookmarksAdapter.BookmarkViewHolder holder;
    public final WebView webView;

}
