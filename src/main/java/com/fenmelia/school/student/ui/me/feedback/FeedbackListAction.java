package com.fenmelia.school.student.ui.me.feedback;

import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel;

import kotlin.jvm.functions.Function0;

import r1.Unit;

/**
 * Refresh and load-more actions of {@link FeedbackListActivity}.
 */
public final class FeedbackListAction implements Function0 {
    /**
     * Chooses refresh or load more, though both branches currently make the same call.
     */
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
            // Both branches request with the argument 10.
            case 0:
                ((RequestFeedbackViewModel) activity.requestViewModel.getValue()).loadFeedbackList(10);
                return unit;
            default:
                ((RequestFeedbackViewModel) activity.requestViewModel.getValue()).loadFeedbackList(10);
                return unit;
        }
    }
}
