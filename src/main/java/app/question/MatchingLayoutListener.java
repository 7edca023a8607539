/*
 * Redraws the matching-question connection lines on every global layout pass, so the lines follow
 * where the list items were placed. Both variants do the same thing: call the fragment's
 * drawConnections.
 */
package app.question;

import android.view.ViewTreeObserver;

import com.fenmelia.school.student.ui.bookself.read.answer.fragment.MatchingQuestionFragment;

// 画线监听
public final class MatchingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int variant;
    public final MatchingQuestionFragment fragment;

    public MatchingLayoutListener(MatchingQuestionFragment matchingQuestionFragment, int variant) {
        this.variant = variant;
        this.fragment = matchingQuestionFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.variant) {
            case 0:
                MatchingQuestionFragment.Companion companion = MatchingQuestionFragment.Companion;
                MatchingQuestionFragment host = this.fragment;
                host.drawConnections();
                return;
            default:
                MatchingQuestionFragment.Companion fragmentCompanion = MatchingQuestionFragment.Companion;
                MatchingQuestionFragment owner = this.fragment;
                owner.drawConnections();
                return;
        }
    }
}
