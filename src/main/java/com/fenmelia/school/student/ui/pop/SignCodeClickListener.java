/*
 * Closes the sign-code popup when any view this listener is attached to is clicked; it keeps the
 * popup and the kind passed at construction.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Both kinds call dismiss() on the popup, so every button wired here behaves the same.
 */
public final class SignCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final SignCodePop pop;

    public SignCodeClickListener(SignCodePop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignCodePop signCodePop = this.pop;
                int i2 = SignCodePop.DEFAULT_ZERO;
                signCodePop.dismiss();
                return;
            default:
                SignCodePop signCodePop2 = this.pop;
                int i3 = SignCodePop.DEFAULT_ZERO;
                signCodePop2.dismiss();
                return;
        }
    }
}
