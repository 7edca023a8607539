/*
 * When the warning popup is confirmed, calls crmUserWriteOff on the fragment's view model; nothing
 * else happens here, and no result is returned to the popup.
 */
package com.fenmelia.school.student.ui.me;

import com.fenmelia.school.student.ui.pop.WaringTipPop;

public final class MeLogoutConfirmListener implements WaringTipPop.OnConfirmListener {
    public final MeFragment meFragment;

    public MeLogoutConfirmListener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override // com.fenmelia.school.student.ui.pop.WaringTipPop.OnConfirmListener
    public final void onConfirm() {
        MeFragment meFragment = this.meFragment;
        int i = MeFragment.INITIAL_STATE;
        meFragment.getMeViewModel().crmUserWriteOff();
    }
}
