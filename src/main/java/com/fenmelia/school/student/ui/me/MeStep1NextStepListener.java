/*
 * On the first step of a phone change, stores the entered verification code on the fragment and
 * sends it to crmVerifyCode2 on the view model.
 */
package com.fenmelia.school.student.ui.me;

import com.fenmelia.school.student.ui.pop.ChangePhoneStep1Pop;
import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MeStep1NextStepListener implements ChangePhoneStep1Pop.OnNextStepListener {
    public final MeFragment meFragment;

    public MeStep1NextStepListener(MeFragment meFragment) {
        this.meFragment = meFragment;
    }

    @Override // com.fenmelia.school.student.ui.pop.ChangePhoneStep1Pop.OnNextStepListener
    public final void onNextStep(String verificationCode) {
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        MeFragment meFragment = this.meFragment;
        // Kept on the fragment because the second step's confirm later passes it to updatePhoneNum
        // together with the new code.
        meFragment.verifyCode = verificationCode;
        RequestMeViewModel.crmVerifyCode2(meFragment.getMeViewModel(), verificationCode);
    }
}
