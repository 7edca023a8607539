/*
 * Closes the join-class popup when any view this listener is attached to is clicked; it keeps the
 * popup and the kind given at construction.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Both kinds call dismiss(), so every button wired here behaves the same.
 */
public final class JoinClazzClickListener implements View.OnClickListener {
    public final int kind;
    public final JoinClazzPop pop;

    public JoinClazzClickListener(JoinClazzPop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JoinClazzPop joinClazzPop = this.pop;
                joinClazzPop.dismiss();
                return;
            default:
                JoinClazzPop joinClazzPop2 = this.pop;
                joinClazzPop2.dismiss();
                return;
        }
    }
}
