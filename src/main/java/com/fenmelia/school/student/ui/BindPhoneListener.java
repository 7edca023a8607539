/*
 * Forwards the bind-phone pop's input to the login view model, attaching the wxState that
 * LoginActivityCallback case 5 stored on the activity.
 */
package com.fenmelia.school.student.ui;

import com.fenmelia.school.student.ui.pop.BindPhoneNumPop;
import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneListener implements BindPhoneNumPop.OnConfirmListener {
    public final LoginActivity activity;

    public BindPhoneListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onConfirm(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "phone");
        Intrinsics.checkNotNullParameter(str2, "code");
        int modeNone = LoginActivity.MODE_NONE;
        final LoginActivity activity = this.activity;
        // wxState is read at call time, not captured at construction, so a later WX params
        // response is picked up.
        activity.getRequestLoginViewModel().bindPhoneNum(str, str2, activity.wxState);
    }

    @Override
    public final void onGetCode(String str) {
        Intrinsics.checkNotNullParameter(str, "phone");
        int modeNone = LoginActivity.MODE_NONE;
        final LoginActivity activity = this.activity;
        activity.getRequestLoginViewModel().getRegisterCode(str, activity.wxState);
    }
}
