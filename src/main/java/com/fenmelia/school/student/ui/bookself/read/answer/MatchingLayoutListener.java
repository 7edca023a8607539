/*
 * Redraws the matching lines after each global layout pass of the observed view tree, so the lines
 * follow the items' measured positions. Both action values run the same redraw, so the number only
 * tells instances apart.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.ViewTreeObserver;

public final class MatchingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int action;
    public final MatchingQuestionActivity activity;

    public MatchingLayoutListener(MatchingQuestionActivity matchingQuestionActivity, int i) {
        this.action = i;
        this.activity = matchingQuestionActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.action;
        MatchingQuestionActivity matchingQuestionActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MatchingQuestionActivity.DEFAULT_MODE;
                matchingQuestionActivity.drawConnections();
                return;
            default:
                int i3 = MatchingQuestionActivity.DEFAULT_MODE;
                matchingQuestionActivity.drawConnections();
                return;
        }
    }
}
