/*
 * Handles clicks in the permission tip pop. Type 0 calls the pop's confirm listener when one is
 * set and then dismisses the pop, while every other type only dismisses it.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class PermissionTipClickListener implements View.OnClickListener {
    public final int type;
    public final PermissionTipPop pop;

    public PermissionTipClickListener(final PermissionTipPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                PermissionTipPop.OnConfirmListener confirmListener = this.pop.onConfirmListener;
                // The listener runs before dismiss, and the pop is dismissed even when no listener
                // is set.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                this.pop.dismiss();
                return;
            }
            case 1: {
                int index = PermissionTipPop.DEFAULT_INDEX;
                this.pop.dismiss();
                return;
            }
            default: {
                int index = PermissionTipPop.DEFAULT_INDEX;
                this.pop.dismiss();
                return;
            }
        }
    }
}
