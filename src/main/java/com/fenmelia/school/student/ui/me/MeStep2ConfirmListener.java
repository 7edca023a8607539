/*
 * Finishes the phone change: when the second popup is confirmed, passes the new phone, its code
 * and the stored first-step code to updatePhoneNum.
 */
package com.fenmelia.school.student.ui.me;

import com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop;
import kotlin.jvm.internal.Intrinsics;

public final class MeStep2ConfirmListener implements ChangePhoneStep2Pop.OnConfirmListener {
    public final MeFragment meFragment;

    public MeStep2ConfirmListener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override // com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop.OnConfirmListener
    public final void onConfirm(String phone, String verificationCode) {
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        MeFragment meFragment = this.meFragment;
        int i = MeFragment.INITIAL_STATE;
        // meFragment.verifyCode is the value saved by MeStep1NextStepListener, so both codes
        // travel in one request.
        meFragment.getMeViewModel().updatePhoneNum(phone, verificationCode, meFragment.verifyCode);
    }
}
