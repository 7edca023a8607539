/*
 * Runnable whose action code picks one of two tasks: 0 posts a QuestionViewTask onto the
 * activity's htmlView, and any other value re-renders the stored question. Both read the
 * activity's fields at the moment run() executes, not when the runnable was created.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.webkit.WebView;

import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ActivitySingleChoiceQuestionBinding;

public final class SingleChoiceHtmlRunnable implements java.lang.Runnable {
    public final int action;
    public final SingleChoiceQuestionActivity activity;

    public SingleChoiceHtmlRunnable(SingleChoiceQuestionActivity singleChoiceQuestionActivity, int action) {
        this.action = action;
        this.activity = singleChoiceQuestionActivity;
    }

    private static void rerenderQuestion(SingleChoiceQuestionActivity activity) {
        QuestionResponse questionResponse = activity.questionResponse;
        if (questionResponse != null) {
            // If no question is stored, nothing is rendered.
            activity.renderQuestion(questionResponse);
        }
    }

    private static void postHtmlViewTask(SingleChoiceQuestionActivity activity) {
        int defaultMode = SingleChoiceQuestionActivity.DEFAULT_MODE;
        WebView htmlView = ((ActivitySingleChoiceQuestionBinding) activity.getBinding()).htmlView;
        // The task runs on the WebView's message queue about 80 ms later, and its integer
        // arguments are passed through unchanged.
        htmlView.postDelayed(new app.ui.listeners.QuestionViewTask(htmlView, 3, activity, 3), 80L);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                postHtmlViewTask(this.activity);
                return;
            default:
                rerenderQuestion(this.activity);
                return;
        }
    }
}
