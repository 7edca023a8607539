/*
 * Handles clicks in the warning tip popup by the kind fixed at construction; only kind 0 reaches
 * the popup's confirmListener.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

/**
 * Kind 0 notifies the confirm listener and then calls dismiss(); the other kinds only call dismiss().
 */
public final class WaringTipClickListener implements View.OnClickListener {
    public final int kind;
    public final WaringTipPop pop;

    public WaringTipClickListener(WaringTipPop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A missing confirm listener still lets dismiss() run.
                WaringTipPop.OnConfirmListener onConfirmListener = this.pop.confirmListener;
                if (onConfirmListener != null) {
                    // The listener is called before dismiss(), so its work happens while the popup
                    // is still shown.
                    onConfirmListener.onConfirm();
                }
                this.pop.dismiss();
                return;
            case 1:
                WaringTipPop waringTipPop = this.pop;
                int i2 = WaringTipPop.DEFAULT_INDEX;
                waringTipPop.dismiss();
                return;
            default:
                WaringTipPop waringTipPop2 = this.pop;
                int i3 = WaringTipPop.DEFAULT_INDEX;
                waringTipPop2.dismiss();
                return;
        }
    }
}
