package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles discussion pop clicks. Action 0 submits. Actions 1 and 2 both only call dismiss().
 */
public final class DiscussionClickListener implements View.OnClickListener {
    public final int action;
    public final DiscussionPop pop;

    public DiscussionClickListener(DiscussionPop discussionPop, int action) {
        this.action = action;
        this.pop = discussionPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DiscussionPop discussionPop = this.pop;
        switch (action) {
            case 0: {
                EditText editText = discussionPop.contentInput;
                if (editText == null) {
                    // etContent must be set up before the first click. If it is not, this throws
                    // rather than submitting nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("etContent");
                    throw null;
                }
                String content = kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
                // Empty content shows a message and returns early. dismiss() is not reached, so the pop
                // stays open for another try.
                if (content.length() == 0) {
                    u1.ContextExt.toast(discussionPop.getContext(), "\u8bf7\u8f93\u5165\u5185\u5bb9");
                    return;
                }
                DiscussionPop.OnConfirmListener onConfirmListener = discussionPop.confirmListener;
                if (onConfirmListener != null) {
                    // The confirm listener gets the trimmed text, not the raw field text. dismiss()
                    // runs whether or not a listener is set.
                    onConfirmListener.onConfirm(content);
                }
                discussionPop.dismiss();
                return;
            }
            case 1: {
                int defaultValue = DiscussionPop.DEFAULT;
                discussionPop.dismiss();
                return;
            }
            default: {
                int defaultValue = DiscussionPop.DEFAULT;
                discussionPop.dismiss();
                return;
            }
        }
    }
}
