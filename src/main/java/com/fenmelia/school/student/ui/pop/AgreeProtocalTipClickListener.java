/*
 * Handles the buttons of the agreement tip pop. Type 0 notifies the confirm listener, if one is
 * set, and then dismisses the pop; every other type only dismisses it.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class AgreeProtocalTipClickListener implements View.OnClickListener {
    public final int type;
    public final AgreeProtocalTipPop pop;

    public AgreeProtocalTipClickListener(final AgreeProtocalTipPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                // The listener runs before dismiss, so it runs while the pop is still showing; a
                // null listener goes straight to dismissing.
                AgreeProtocalTipPop.OnConfirmListener confirmListener = this.pop.confirmListener;
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                this.pop.dismiss();
                return;
            }
            default: {
                int index = AgreeProtocalTipPop.DEFAULT_INDEX;
                this.pop.dismiss();
                return;
            }
        }
    }
}
