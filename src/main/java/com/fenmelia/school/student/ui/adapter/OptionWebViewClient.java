/*
 * Web view client for a choice option: when a page finishes loading it schedules a follow-up task
 * that carries the option's holder, and it logs every page completion and load error under the
 * ChoiceOptionAdapter tag.
 */
package com.fenmelia.school.student.ui.adapter;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class OptionWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("ChoiceOptionAdapter", "onPageFinished url=" + url);
        if (view != null) {
            // The task runs 100 ms after the load finishes rather than at once; a null view is
            // skipped because there is nothing to post to.
            view.postDelayed(new app.ui.listeners.QuestionViewTask(view, holder, 20, 1), 100L);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The request and the error can each be null here, so each part of the log line falls back
        // to null instead of throwing.
        Uri uri = request != null ? request.getUrl() : null;
        Integer code = error != null ? Integer.valueOf(error.getErrorCode()) : null;
        CharSequence desc = error != null ? error.getDescription() : null;
        Log.e("ChoiceOptionAdapter", "onReceivedError url=" + uri + " code=" + code + " desc=" + desc);
    }

    public OptionWebViewClient(ChoiceOptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    public final ChoiceOptionAdapter.OptionViewHolder holder;
}
