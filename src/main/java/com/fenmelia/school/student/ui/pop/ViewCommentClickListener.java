/*
 * Closes the view-comment popup when a view this listener is attached to is clicked; it keeps the
 * popup and the kind given at construction.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Both kinds call dismiss(), so every button wired here does the same thing.
 */
public final class ViewCommentClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewCommentPop pop;

    public ViewCommentClickListener(ViewCommentPop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewCommentPop viewCommentPop = this.pop;
                int i2 = ViewCommentPop.DEFAULT_INDEX;
                viewCommentPop.dismiss();
                return;
            default:
                ViewCommentPop viewCommentPop2 = this.pop;
                int i3 = ViewCommentPop.DEFAULT_INDEX;
                viewCommentPop2.dismiss();
                return;
        }
    }
}
