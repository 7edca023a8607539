/*
 * Receives a string value for a bookmark WebView and, when it parses as a number, passes it on as
 * that WebView's new height.
 */
package app.ui.listeners;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.fenmelia.school.student.ui.adapter.BookmarksAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ScriptResultCallback implements ValueCallback {
    public final WebView webView;
    public final BookmarksAdapter.BookmarkViewHolder holder;

    public ScriptResultCallback(WebView webView, BookmarksAdapter.BookmarkViewHolder holder) {
        this.holder = holder;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;

        int TAG = BookmarksAdapter.BookmarkViewHolder.TYPE_BOOKMARK;

        // A null value throws here rather than being treated as no height.
        Intrinsics.checkNotNull(result);
        // Double quotes are stripped first, so a quoted result such as "240.5" becomes 240.5.
        // Anything non-numeric gives no height and leaves the WebView unchanged.
        Float parsed = kotlin.text.StringsKt.toFloatOrNull(kotlin.text.StringsKt.replace(result, "\"", "", false));

        if (parsed != null) {
            float height = parsed;

            holder.getClass();
            BookmarksAdapter.BookmarkViewHolder.setWebViewHeight(webView, height);
        }
    }
}
