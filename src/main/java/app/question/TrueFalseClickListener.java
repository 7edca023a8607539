/*
 * Click handler for the two options of a true/false question. Variant 0 records the answer "true"
 * and any other variant "false", then asks the fragment to redraw its options. Taps are ignored
 * once the answer is submitted or when the fragment state is above 1.
 */
package app.question;

import android.view.View;

import com.fenmelia.school.student.ui.bookself.read.answer.fragment.TrueFalseQuestionFragment;

// 点击选中状态监听
public final class TrueFalseClickListener implements View.OnClickListener {
    public final int variant;
    public final TrueFalseQuestionFragment fragment;
    public TrueFalseClickListener(TrueFalseQuestionFragment trueFalseQuestionFragment, int variant) {
        this.variant = variant;
        this.fragment = trueFalseQuestionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts false and is set only when the fragment still accepts an answer.
        boolean selectable = false;
        switch (this.variant) {
            case 0:
                TrueFalseQuestionFragment host = this.fragment;
                if (!host.isSubmitted && host.state <= 1) {
                    selectable = true;
                }
                if (selectable) {
                    // Tapping the already-chosen option sets the same value again, so it stays
                    // selected rather than toggling off.
                    host.selectedAnswer = "true";
                    host.refreshOptions();
                    return;
                }
                return;
            default:
                TrueFalseQuestionFragment owner = this.fragment;
                if (!owner.isSubmitted && owner.state <= 1) {
                    selectable = true;
                }
                if (selectable) {
                    owner.selectedAnswer = "false";
                    owner.refreshOptions();
                    return;
                }
                return;
        }
    }
}
