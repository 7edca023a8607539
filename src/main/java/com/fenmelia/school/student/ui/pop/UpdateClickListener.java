/*
 * Closes the update popup on click; kind 0 and every other kind both end in dismiss(), so the kind
 * does not change the outcome.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdatePop pop;

    public UpdateClickListener(UpdatePop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UpdatePop updatePop = this.pop;
                int i2 = UpdatePop.DEFAULT_ZERO;
                updatePop.dismiss();
                return;
            default:
                UpdatePop updatePop2 = this.pop;
                int i3 = UpdatePop.DEFAULT_ZERO;
                updatePop2.getClass();
                updatePop2.dismiss();
                return;
        }
    }
}
