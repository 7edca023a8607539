/*
 * Serves two WebViews of the essay screen, told apart by the type given at construction:
 * TYPE_RICH_EDITOR (0) for the rich-text editor, and any other value for the answer-result view.
 * Each callback calls super first. Finishing a page triggers a relayout for both views, while load
 * errors are logged only for the editor.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 富文本编辑器与答题结果 WebView 的 WebViewClient
 */
public final class RichEditorWebViewClient extends WebViewClient {

    /**
     * 富文本编辑器
     */
    public static final int TYPE_RICH_EDITOR = 0;

    public final int type;
    public final EssayQuestionActivity activity;

    public RichEditorWebViewClient(EssayQuestionActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (type) {
            case TYPE_RICH_EDITOR:
                super.onPageFinished(view, url);
                WebView webView = view;
                Log.d(activity.TAG, "tvRichEditorTitle onPageFinished");
                if (webView != null) {
                    // The editor's relayout is posted to the view's message queue, so it runs
                    // after this callback returns rather than inside it.
                    webView.post(webView::requestLayout);
                }
                break;
            default:
                // 答题结果
                super.onPageFinished(view, url);
                WebView webView2 = view;
                Log.d(activity.TAG, "tvAnswerResult onPageFinished");
                // 重新布局WebView
                if (webView2 != null) {
                    // The result view relayouts at once, inside the callback.
                    webView2.requestLayout();
                }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (type) {
            case TYPE_RICH_EDITOR:
                super.onReceivedError(view, request, error);
                // Only the editor logs resource errors; a null error is logged as null.
                Log.e(activity.TAG, "tvRichEditorTitle onReceivedError: " + (error != null ? error.getDescription() : null));
                break;
            default:
                super.onReceivedError(view, request, error);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (type) {
            case TYPE_RICH_EDITOR:
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error status codes are logged for the editor only; the result view keeps
                // just the default handling.
                Log.e(activity.TAG, "tvRichEditorTitle onReceivedHttpError: " + (errorResponse != null ? errorResponse.getStatusCode() : null));
                break;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
