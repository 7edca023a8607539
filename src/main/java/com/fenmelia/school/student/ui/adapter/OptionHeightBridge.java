/*
 * Receives a content height from page script in an option's web view and resizes that view to
 * match, posting the change to the view's own thread.
 */
package com.fenmelia.school.student.ui.adapter;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWebView;

import kotlin.text.StringsKt;

import app.ui.listeners.WebViewHeightUpdater;

public final class OptionHeightBridge {
    @JavascriptInterface
    public final void onContentHeight(String height) {
        // Text that does not parse as a float, such as "auto", is ignored and the view keeps its
        // size.
        Float parsed = StringsKt.toFloatOrNull(height);
        if (parsed != null) {
            float contentHeight = parsed.floatValue();
            // The view is read from the holder's binding at call time, so the resize goes to
            // whichever view that holder currently binds.
            final AgentWebView webView = holder.binding.optionContent;
            webView.post(new WebViewHeightUpdater(webView, contentHeight, 0));
        }
    }

    public OptionHeightBridge(ChoiceOptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    public final ChoiceOptionAdapter.OptionViewHolder holder;

}
