/*
 * Sends a verification code for the phone typed in the second popup through sendVerificationCode3.
 * This is separate from the sendVerificationCode2 call that the first step uses.
 */
package com.fenmelia.school.student.ui.me;

import com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop;

public final class MeStep2SendCodeListener implements ChangePhoneStep2Pop.OnSendCodeListener {
    public final MeFragment meFragment;

    public MeStep2SendCodeListener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override // com.fenmelia.school.student.ui.pop.ChangePhoneStep2Pop.OnSendCodeListener
    public final void onSendCode(String phone) {
        MeFragment meFragment = this.meFragment;
        int i = MeFragment.INITIAL_STATE;
        meFragment.getMeViewModel().sendVerificationCode3(phone);
    }
}
