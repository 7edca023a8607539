/*
 * Handles the refuse-protocol tip: cancelling exits the whole app through AppManager, while
 * confirming dismisses the refuse pop and shows the protocol tip pop again so the user can choose
 * once more.
 */
package com.fenmelia.school.student.ui;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.fenmelia.school.student.ui.pop.ProtocolRefuseTipPop;

import common.AppManager;

public final class ProtocolRefuseListener implements ProtocolRefuseTipPop.OnConfirmListener {
    public final LoginActivity activity;

    public ProtocolRefuseListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onCancel() {
        AppManager.getInstance().exitApp();
    }

    @Override
    public final void onConfirm() {
        final LoginActivity activity = this.activity;
        // Both pops are read from the activity at click time and skipped when null.
        final BottomPopupView protocolRefusePop = activity.protocolRefusePop;
        if (protocolRefusePop != null) {
            protocolRefusePop.dismiss();
        }
        final BasePopupView protocolTipPop = activity.protocolTipPop;
        if (protocolTipPop != null) {
            protocolTipPop.show();
        }
    }
}
