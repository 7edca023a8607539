/*
 * Handles clicks in the add-to-bookshelf pop. Type 0 reads and validates the typed authorization
 * code and passes it to the pop's confirm listener, while every other type closes the pop.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class AddBookSelfClickListener implements View.OnClickListener {
    public final int type;
    public final AddBookSelfPop pop;

    public AddBookSelfClickListener(final AddBookSelfPop pop, int type) {
        this.type = type;
        this.pop = pop;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                EditText etAuthCode = this.pop.authCodeInput;
                // authCodeInput must be bound before clicks arrive, or an
                // UninitializedPropertyAccessException naming it is thrown.
                if (etAuthCode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authCodeInput");
                    throw null;
                }
                // Surrounding whitespace is stripped, so input of only spaces counts as empty: "
                // " becomes "" and shows the toast instead of reaching the listener.
                String code = kotlin.text.StringsKt.trim(etAuthCode.getText().toString()).toString();
                if (code.length() == 0) {
                    u1.ContextExt.toast(this.pop.getContext(), "请输入授权码");
                } else {
                    // The pop is not dismissed after a confirm, and a null listener makes the
                    // click do nothing.
                    AddBookSelfPop.OnConfirmListener confirmListener = this.pop.confirmListener;
                    if (confirmListener != null) {
                        confirmListener.onConfirm(code);
                    }
                }
                return;
            }
            case 1: {
                int index = AddBookSelfPop.DEFAULT_INDEX;
                this.pop.dismiss();
                return;
            }
            default: {
                int index = AddBookSelfPop.DEFAULT_INDEX;
                this.pop.dismiss();
                return;
            }
        }
    }
}
