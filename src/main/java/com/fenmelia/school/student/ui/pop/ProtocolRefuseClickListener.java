/*
 * Maps clicks in the protocol refusal tip pop to its confirm listener. Type 0 calls onConfirm and
 * any other type calls onCancel.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class ProtocolRefuseClickListener implements View.OnClickListener {
    public final int type;
    public final ProtocolRefuseTipPop pop;

    public ProtocolRefuseClickListener(final ProtocolRefuseTipPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(final View view) {
        // Neither branch dismisses the pop, and a null listener makes the click do nothing, so
        // closing the pop is left to the listener.
        switch (this.type) {
            case 0: {
                ProtocolRefuseTipPop.OnConfirmListener confirmListener = this.pop.onConfirmListener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                return;
            }
            default: {
                ProtocolRefuseTipPop.OnConfirmListener confirmListener = this.pop.onConfirmListener;
                if (confirmListener != null) {
                    confirmListener.onCancel();
                }
                return;
            }
        }
    }
}
