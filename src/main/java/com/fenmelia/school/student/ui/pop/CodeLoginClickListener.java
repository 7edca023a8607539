/*
 * Handles clicks in the code-login popup according to the action code fixed at construction.
 * Action 0 and unknown codes dismiss the popup. Action 1 checks the phone number and asks the
 * confirm listener to request a code for it. Action 2, once the popup's ready flag is set, checks
 * the phone number and a 4-character code, saves the phone number to the default MMKV store under
 * "phone_num", then passes the phone and code to the confirm listener. Any check that fails shows
 * a short toast and stops the handler.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class CodeLoginClickListener implements View.OnClickListener {
    public final int action;
    public final CodeLoginPop codeLoginPop;

    public CodeLoginClickListener(CodeLoginPop codeLoginPop, int i) {
        this.action = i;
        this.codeLoginPop = codeLoginPop;
    }

    @Override
    public final void onClick(View view) {
        CodeLoginPop codeLoginPop = this.codeLoginPop;
        switch (this.action) {
            case 0:
                int i = CodeLoginPop.UNSET_VALUE;
                codeLoginPop.dismiss();
                return;
            case 1:
                // A null phone field is treated as an uninitialized property and throws, rather
                // than being skipped.
                EditText editText = codeLoginPop.phoneEditText;
                if (editText != null) {
                    // The text is trimmed before any check. Blank or space-only input gets the
                    // "enter a phone number" toast, not the format toast.
                    String obj = kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
                    if (obj.length() == 0) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号");
                        return;
                    } else if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(obj)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
                        return;
                    } else {
                        CodeLoginPop.OnConfirmListener onConfirmListener = codeLoginPop.confirmListener;
                        if (onConfirmListener != null) {
                            EditText editText2 = codeLoginPop.phoneEditText;
                            if (editText2 != null) {
                                // The text is read again from the field and passed on. With no
                                // listener set, a number that passes the checks leads to nothing
                                // further.
                                onConfirmListener.onCodeRequested(editText2.getText().toString());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                                throw null;
                            }
                        }
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                    throw null;
                }
            case 2:
                // Until the popup marks itself ready, a tap on this action is ignored without any
                // toast.
                if (codeLoginPop.ready) {
                    EditText editText3 = codeLoginPop.phoneEditText;
                    if (editText3 != null) {
                        String obj2 = kotlin.text.StringsKt.trim(editText3.getText().toString()).toString();
                        EditText editText4 = codeLoginPop.codeEditText;
                        if (editText4 != null) {
                            String obj3 = kotlin.text.StringsKt.trim(editText4.getText().toString()).toString();
                            // Checks run in this order: phone empty, phone format, code empty,
                            // code length. Only the first failure is shown. For example, a valid
                            // phone number with code "123" gets the 4-digit-code toast.
                            if (obj2.length() == 0) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号");
                                return;
                            } else if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(obj2)) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
                                return;
                            } else if (obj3.length() == 0) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码");
                                return;
                            } else if (obj3.length() != 4) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入4位验证码");
                                return;
                            } else {
                                EditText editText5 = codeLoginPop.phoneEditText;
                                if (editText5 != null) {
                                    String phone = editText5.getText().toString();
                                    Intrinsics.checkNotNullParameter(phone, "phone");
                                    // The phone number is saved before the listener is checked, so
                                    // it is stored even when no confirm listener is set.
                                    MMKV.defaultMMKV().encode("phone_num", phone);
                                    CodeLoginPop.OnConfirmListener onConfirmListener2 = codeLoginPop.confirmListener;
                                    if (onConfirmListener2 != null) {
                                        EditText editText6 = codeLoginPop.phoneEditText;
                                        if (editText6 != null) {
                                            String obj4 = editText6.getText().toString();
                                            EditText editText7 = codeLoginPop.codeEditText;
                                            if (editText7 != null) {
                                                // Phone and code are both read again from their
                                                // fields at this point. A null field throws, just as
                                                // in the checks above.
                                                onConfirmListener2.onConfirm(obj4, editText7.getText().toString());
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("etCode");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                                            throw null;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etCode");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etPhone");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                // Any code other than 0, 1 or 2 closes the popup.
                int i2 = CodeLoginPop.UNSET_VALUE;
                codeLoginPop.dismiss();
                return;
        }
    }
}
