/*
 * Click listener for the second change-phone popup. Action 0 and every other code all dismiss the
 * popup, so the action value makes no difference to what happens.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

public final class ChangePhoneStep2ClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePhoneStep2Pop phoneStep2Pop;

    public ChangePhoneStep2ClickListener(ChangePhoneStep2Pop changePhoneStep2Pop, int i) {
        this.action = i;
        this.phoneStep2Pop = changePhoneStep2Pop;
    }

    @Override
    public final void onClick(View view) {
        BottomPopupView bottomPopupView = this.phoneStep2Pop;
        // A new behaviour needs its own case above default, because default catches every code
        // that is not 0.
        switch (this.action) {
            case 0:
                int i = ChangePhoneStep2Pop.UNSET_VALUE;
                bottomPopupView.dismiss();
                return;
            default:
                int i2 = ChangePhoneStep2Pop.UNSET_VALUE;
                bottomPopupView.dismiss();
                return;
        }
    }
}
