/*
 * Forwards taps in the protocol tip pop to its OnConfirmListener: action 0 calls onConfirm and any
 * other action calls onCancel. Neither branch closes the pop. With no listener set, a tap has no
 * effect.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class ProtocolTipClickListener implements View.OnClickListener {
    public final int action;
    public final ProtocolTipPop pop;

    public ProtocolTipClickListener(ProtocolTipPop protocolTipPop, int action) {
        this.action = action;
        this.pop = protocolTipPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ProtocolTipPop protocolTipPop = this.pop;
        switch (action) {
            case 0:
                // This branch never calls dismiss(), so the listener decides whether the pop closes.
                ProtocolTipPop.OnConfirmListener onConfirmListener = protocolTipPop.onConfirmListener;
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                    return;
                }
                return;
            default:
                // Cancel reads the same onConfirmListener field as confirm, so one listener object
                // receives both calls. This branch also leaves the pop open.
                ProtocolTipPop.OnConfirmListener cancelListener = protocolTipPop.onConfirmListener;
                if (cancelListener != null) {
                    cancelListener.onCancel();
                    return;
                }
                return;
        }
    }
}
