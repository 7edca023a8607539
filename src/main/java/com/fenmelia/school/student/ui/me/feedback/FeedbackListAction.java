/*
 * Supplies FeedbackListActivity's no-argument actions as a Kotlin Function0. Id 0 and every other
 * id make the same call, getFeedbackList(10), on the activity's feedback view model. Since both
 * branches pass the same argument, this class gives the view model nothing that separates one
 * action from the other.
 */
package com.fenmelia.school.student.ui.me.feedback;

import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Refresh and load-more actions of {@link FeedbackListActivity}.
 */
public final class FeedbackListAction implements Function0 {
    public final int lambdaId;
    public final FeedbackListActivity activity;

    public FeedbackListAction(FeedbackListActivity feedbackListActivity, int i) {
        this.lambdaId = i;
        this.activity = feedbackListActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FeedbackListActivity activity = this.activity;
        switch (this.lambdaId) {
            case 0:
                activity.getFeedbackViewModel().getFeedbackList(10);
                return unit;
            default:
                activity.getFeedbackViewModel().getFeedbackList(10);
                return unit;
        }
    }
}
