/*
 * Handles the bookmark name dialog's buttons by the action fixed at construction. Actions 0 and 1
 * cancel: they run dismissCallback and close the dialog. Any other action saves: it trims the name
 * field and marks the field with an error when the result is empty. Otherwise it passes the
 * trimmed name to confirmCallback and closes the dialog.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class EditBookmarkClickListener implements View.OnClickListener {

    public final int action;
    public final EditBookmarkDialog dialog;

    public EditBookmarkClickListener(EditBookmarkDialog editBookmarkDialog, int action) {
        this.action = action;
        this.dialog = editBookmarkDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        EditBookmarkDialog editBookmarkDialog = this.dialog;
        switch (action) {
            case 0:
                // dismissCallback runs before dismiss(), so both cancel paths report the same way.
                editBookmarkDialog.dismissCallback.invoke();
                editBookmarkDialog.dismiss();
                return;
            case 1:
                editBookmarkDialog.dismissCallback.invoke();
                editBookmarkDialog.dismiss();
                return;
            default:
                // The content field is a lateinit, so if it has not been assigned yet, the tap
                // throws instead of saving.
                EditText editText = editBookmarkDialog.contentInput;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etContent");
                    throw null;
                }
                String name = kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
                if (name.length() == 0) {
                    TextView textView = editBookmarkDialog.contentInput;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etContent");
                        throw null;
                    }
                    // setError shows the message on the field itself. The dialog stays open, so
                    // the user can type a name and tap again.
                    textView.setError("请输入书签名称");
                    return;
                } else {
                    // The name passed on is the trimmed text.
                    editBookmarkDialog.confirmCallback.invoke(name);
                    editBookmarkDialog.dismiss();
                    return;
                }
        }
    }
}
