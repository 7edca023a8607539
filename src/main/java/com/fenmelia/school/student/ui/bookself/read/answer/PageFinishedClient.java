/*
 * Page-load listener for the single choice question's WebView: after the default handling it posts
 * a QuestionViewTask to the view 80 ms later, and both mode values do the same.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 单选题页面的 WebView 加载完成回调。
 */
public final class PageFinishedClient extends WebViewClient {
    public final int mode;
    public final SingleChoiceQuestionActivity activity;

    public PageFinishedClient(SingleChoiceQuestionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int mode = this.mode;
        SingleChoiceQuestionActivity activity = this.activity;
        switch (mode) {
            case 0:
                super.onPageFinished(view, url);
                // The view parameter can be null, and then only the default handling runs.
                if (view != null) {
                    view.postDelayed(new app.ui.listeners.QuestionViewTask(view, 3, activity, 3), 80L);
                }
                return;
            default:
                super.onPageFinished(view, url);
                if (view != null) {
                    view.postDelayed(new app.ui.listeners.QuestionViewTask(view, 3, activity, 3), 80L);
                }
                return;
        }
    }
}
