/*
 * Wraps one FeedbackActivity in a public final field so that other code can hold and pass along a
 * reference to that screen.
 */
package com.fenmelia.school.student.ui.me.feedback;

public final class FeedbackActivityHolder {
    public final FeedbackActivity activity;

    public FeedbackActivityHolder(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }
}
