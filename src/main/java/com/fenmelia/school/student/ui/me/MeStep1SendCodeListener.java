/*
 * Forwards the first step's send-code request to sendVerificationCode2 on the fragment's view
 * model. The phone number must be non-null, or checkNotNullParameter throws before anything is
 * sent.
 */
package com.fenmelia.school.student.ui.me;

import com.fenmelia.school.student.ui.pop.ChangePhoneStep1Pop;
import kotlin.jvm.internal.Intrinsics;

public final class MeStep1SendCodeListener implements ChangePhoneStep1Pop.OnSendCodeListener {
    public final MeFragment meFragment;

    public MeStep1SendCodeListener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override // com.fenmelia.school.student.ui.pop.ChangePhoneStep1Pop.OnSendCodeListener
    public final void onSendCode(String phoneNum) {
        Intrinsics.checkNotNullParameter(phoneNum, "phoneNum");
        MeFragment meFragment = this.meFragment;
        int i = MeFragment.INITIAL_STATE;
        meFragment.getMeViewModel().sendVerificationCode2(phoneNum);
    }
}
