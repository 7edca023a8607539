/*
 * Deferred WebView load chosen by type. Type 1 treats content as a URL to open, while 0 and every
 * other value render content as an HTML string.
 */
package app.ui.listeners;

import android.webkit.WebView;

import com.fenmelia.school.student.ui.adapter.BookmarksAdapter;
import com.fenmelia.school.student.ui.bookself.read.WebViewStateClient;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;

public final class LoadContentRunnable implements Runnable {
    public final int type;
    public final WebView webView;
    public final String content;

    public LoadContentRunnable(WebView webView, String content, int type) {
        this.type = type;
        this.webView = webView;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                WebView webView = this.webView;
                String loadUrl = this.content;

                int critical_section = BookmarksAdapter.BookmarkViewHolder.TYPE_BOOKMARK;
                // The asset base URL lets relative paths in the HTML resolve to files bundled in
                // the app's assets.
                webView.loadDataWithBaseURL("file:///android_asset/", loadUrl, "text/html", "UTF-8", null);
                break;

            case 1:
                int zone = WebViewStateClient.DEFAULT_MODE;
                // Here content must be a full URL rather than markup.
                this.webView.loadUrl(this.content);
                break;

            default:
                WebView questionWebView = this.webView;
                String data = this.content;

                int critical = SingleChoiceQuestionActivity.DEFAULT_MODE;
                // Same load as type 0; only the letter case of the charset name differs.
                questionWebView.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
                break;
        }
    }
}
