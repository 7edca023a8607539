/*
 * Dispatches clicks in the sign popup by the kind fixed at construction, reaching either the
 * popup's confirmListener or its dismiss().
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Kind 0 forwards to the confirm listener and does not call dismiss() itself; any other kind calls dismiss().
 */
public final class SignClickListener implements View.OnClickListener {
    public final int kind;
    public final SignPop pop;

    public SignClickListener(SignPop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignPop.OnConfirmListener onConfirmListener = this.pop.confirmListener;
                // Without a listener the confirm click does nothing, and the popup stays open in
                // both cases.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                    return;
                }
                return;
            default:
                SignPop signPop = this.pop;
                int i2 = SignPop.DEFAULT_ZERO;
                signPop.dismiss();
                return;
        }
    }
}
