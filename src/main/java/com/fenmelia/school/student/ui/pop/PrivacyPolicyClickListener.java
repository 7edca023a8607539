/*
 * Handles clicks in the privacy policy pop. Type 0 notifies the confirm listener if one is set and
 * then dismisses the pop; any other type only dismisses it.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int type;
    public final PrivacyPolicyPop pop;

    public PrivacyPolicyClickListener(final PrivacyPolicyPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                PrivacyPolicyPop.OnConfirmListener confirmListener = this.pop.onConfirmListener;
                // A null listener is skipped, but the pop still closes.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                this.pop.dismiss();
                return;
            }
            default: {
                int index = PrivacyPolicyPop.DEFAULT_INDEX;
                this.pop.dismiss();
                return;
            }
        }
    }
}
