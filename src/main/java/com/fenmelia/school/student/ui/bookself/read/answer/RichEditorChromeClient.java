/*
 * Writes the rich-editor WebView's JavaScript console messages and loading progress to the log
 * under the activity's TAG. Both callbacks also call super, so the default WebChromeClient
 * behaviour is kept.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 富文本编辑器 WebView 的 WebChromeClient
 */
public final class RichEditorChromeClient extends WebChromeClient {

    public final EssayQuestionActivity activity;

    public RichEditorChromeClient(EssayQuestionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A null message is logged as "null" rather than throwing.
        Log.d(activity.TAG, "tvRichEditorTitle console: " + (consoleMessage != null ? consoleMessage.message() : null));
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.d(activity.TAG, "tvRichEditorTitle progress: " + newProgress);
    }
}
