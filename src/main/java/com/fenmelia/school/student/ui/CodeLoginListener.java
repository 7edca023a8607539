/*
 * Forwards the code-login pop's actions to the login view model: requesting a code calls getCode
 * with the phone, and confirming calls codeLogin with phone and code.
 */
package com.fenmelia.school.student.ui;

import com.fenmelia.school.student.ui.pop.CodeLoginPop;
import kotlin.jvm.internal.Intrinsics;

public final class CodeLoginListener implements CodeLoginPop.OnConfirmListener {
    public final LoginActivity activity;

    public CodeLoginListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onConfirm(String str, String str2) {
        // Both arguments are null-checked first, so a null phone or code throws before any request
        // is made.
        Intrinsics.checkNotNullParameter(str, "phone");
        Intrinsics.checkNotNullParameter(str2, "code");
        int modeNone = LoginActivity.MODE_NONE;
        this.activity.getRequestLoginViewModel().codeLogin(str, str2);
    }

    @Override
    public final void onCodeRequested(String str) {
        Intrinsics.checkNotNullParameter(str, "phone");
        int modeNone = LoginActivity.MODE_NONE;
        this.activity.getRequestLoginViewModel().getCode(str);
    }
}
