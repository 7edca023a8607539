/*
 * Closes the post-comment pop on click. Both branches do the same thing, so the type given at
 * construction does not change the result.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

public final class PostCommentClickListener implements View.OnClickListener {
    public final int type;
    public final PostCommentPop pop;

    public PostCommentClickListener(final PostCommentPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(final View view) {
        // The pop is held through its BottomPopupView type because only dismiss is called.
        BottomPopupView popupView = this.pop;
        switch (this.type) {
            case 0: {
                int index = PostCommentPop.DEFAULT_INDEX;
                popupView.dismiss();
                return;
            }
            default: {
                int index = PostCommentPop.DEFAULT_INDEX;
                popupView.dismiss();
                return;
            }
        }
    }
}
