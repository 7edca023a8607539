/*
 * Turns taps in the bind-phone pop into one of three outcomes, chosen by the action number passed
 * at construction: closing the pop, asking the confirm listener for a verification code, or
 * checking and submitting the phone and code. Each button gets its own instance that holds the
 * shared pop, so one class serves several views. The pop's phoneEditText, etCode, confirmListener
 * and isTestMode are read at click time, so they must be set up before any tap. A text field that
 * has not been assigned throws instead of being skipped.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles bind-phone pop clicks. Action 1 requests a code, action 2 submits, and every other
 * action only calls dismiss().
 */
public final class BindPhoneClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, this selects the switch branch in onClick. Values other than 1 and 2
     * behave like 0 and only close the pop.
     */
    public final int action;
    public final BindPhoneNumPop pop;

    public BindPhoneClickListener(BindPhoneNumPop bindPhoneNumPop, int action) {
        this.action = action;
        this.pop = bindPhoneNumPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BindPhoneNumPop bindPhoneNumPop = this.pop;
        switch (action) {
            case 0: {
                int defaultFlag = BindPhoneNumPop.DEFAULT_FLAG;
                bindPhoneNumPop.dismiss();
                return;
            }
            case 1:
                // The raw, untrimmed phone text goes to onGetCode and the pop stays open. With no
                // listener set, the tap has no effect.
                BindPhoneNumPop.OnConfirmListener onConfirmListener = bindPhoneNumPop.confirmListener;
                if (onConfirmListener != null) {
                    EditText phoneInput = bindPhoneNumPop.phoneEditText;
                    if (phoneInput == null) {
                        // A lateinit field that has not been assigned throws
                        // UninitializedPropertyAccessException with the field name. The throw null
                        // after it only satisfies the compiler and is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                        throw null;
                    }
                    onConfirmListener.onGetCode(phoneInput.getText().toString());
                    return;
                }
                return;
            case 2:
                // Submit is ignored entirely unless isTestMode is set.
                if (bindPhoneNumPop.isTestMode()) {
                    EditText phoneEditText = bindPhoneNumPop.phoneEditText;
                    if (phoneEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                        throw null;
                    }
                    // Trimming first means a phone made only of spaces counts as empty and fails
                    // the first check.
                    String phone = kotlin.text.StringsKt.trim(phoneEditText.getText().toString()).toString();
                    EditText codeEditText = bindPhoneNumPop.etCode;
                    if (codeEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etCode");
                        throw null;
                    }
                    String code = kotlin.text.StringsKt.trim(codeEditText.getText().toString()).toString();
                    // The checks run in a fixed order and stop at the first failure: empty phone,
                    // phone rejected by RegexUtils.isMobileExact, empty code, then code length.
                    // Each failure shows its own message and does not call dismiss().
                    if (phone.length() == 0) {
                        com.blankj.utilcode.util.ToastUtils.showShort("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                        return;
                    }
                    if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(phone)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                        return;
                    }
                    if (code.length() == 0) {
                        com.blankj.utilcode.util.ToastUtils.showShort("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                        return;
                    }
                    // Example: a trimmed code of "123" has length 3 and stops here, and so does
                    // "12345". Only a code of exactly four characters gets past this check.
                    if (code.length() != 4) {
                        com.blankj.utilcode.util.ToastUtils.showShort("\u8bf7\u8f93\u51654\u4f4d\u9a8c\u8bc1\u7801");
                        return;
                    }
                    // With no confirm listener set, input that passes every check is neither sent
                    // anywhere nor followed by dismiss(), so the pop stays open.
                    BindPhoneNumPop.OnConfirmListener confirmListener = bindPhoneNumPop.confirmListener;
                    if (confirmListener != null) {
                        EditText phoneInput = bindPhoneNumPop.phoneEditText;
                        if (phoneInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                            throw null;
                        }
                        // The fields are read again here, and the raw text goes to onConfirm
                        // rather than the checked values. This branch never calls dismiss().
                        String phoneText = phoneInput.getText().toString();
                        EditText codeInput = bindPhoneNumPop.etCode;
                        if (codeInput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etCode");
                            throw null;
                        }
                        confirmListener.onConfirm(phoneText, codeInput.getText().toString());
                        return;
                    }
                    return;
                }
                return;
            default: {
                int defaultFlag = BindPhoneNumPop.DEFAULT_FLAG;
                bindPhoneNumPop.dismiss();
                return;
            }
        }
    }
}
