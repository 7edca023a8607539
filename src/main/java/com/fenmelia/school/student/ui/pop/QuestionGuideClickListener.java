package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Handles the question guide. Action 0 calls dismiss(), action 1 steps back, and any other action steps
 * forward.
 */
public final class QuestionGuideClickListener implements View.OnClickListener {

    public final int action;
    public final QuestionGuidePop pop;

    public QuestionGuideClickListener(QuestionGuidePop questionGuidePop, int action) {
        this.action = action;
        this.pop = questionGuidePop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        QuestionGuidePop questionGuidePop = this.pop;
        switch (action) {
            case 0:
                int startIndex = QuestionGuidePop.START_INDEX;
                questionGuidePop.dismiss();
                return;
            case 1:
                int currentIndex = questionGuidePop.currentIndex;
                // Stepping back stops at index 0, where the click does nothing.
                if (currentIndex > 0) {
                    questionGuidePop.currentIndex = currentIndex - 1;
                    questionGuidePop.renderGuide();
                    return;
                }
                return;
            default:
                // The last guide calls dismiss() instead of advancing. With 3 guides, index 2 is the
                // last. With an empty list, size minus 1 is -1, so dismiss() runs at once.
                if (questionGuidePop.currentIndex < questionGuidePop.guides.size() - 1) {
                    questionGuidePop.currentIndex++;
                    questionGuidePop.renderGuide();
                    return;
                } else {
                    questionGuidePop.dismiss();
                    return;
                }
        }
    }
}
