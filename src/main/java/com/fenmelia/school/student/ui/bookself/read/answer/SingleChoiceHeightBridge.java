/*
 * Receives the page's content height from JavaScript and applies it to the activity's htmlView.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.databinding.ActivitySingleChoiceQuestionBinding;

import app.ui.listeners.WebViewHeightUpdater;

/**
 * WebView 高度更新 JS 桥接。
 */
public final class SingleChoiceHeightBridge {
    public final SingleChoiceQuestionActivity activity;

    public SingleChoiceHeightBridge(SingleChoiceQuestionActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void onContentHeight(String height) {
        // Text that isn't a number is ignored; the update is posted because JavaScript interface
        // calls don't arrive on the UI thread.
        Float px = kotlin.text.StringsKt.toFloatOrNull(height);
        if (px != null) {
            float value = px.floatValue();
            AgentWebView wv = ((ActivitySingleChoiceQuestionBinding) activity.getBinding()).htmlView;
            wv.post(new WebViewHeightUpdater(wv, value, 2));
        }
    }
}
