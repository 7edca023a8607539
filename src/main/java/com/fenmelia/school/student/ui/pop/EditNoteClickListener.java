/*
 * Handles the note dialog's buttons by the fixed action: 0 and 1 cancel, and any other value
 * confirms. Cancel runs onCancel when it is set and then closes the dialog. Confirm trims the note
 * text, passes it with the dialog's selectedColor to onConfirm, and then closes the dialog.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditNoteClickListener implements View.OnClickListener {
    public final int action;
    public final EditNoteDialog dialog;

    public EditNoteClickListener(EditNoteDialog editNoteDialog, int action) {
        this.action = action;
        this.dialog = editNoteDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        EditNoteDialog editNoteDialog = this.dialog;
        switch (action) {
            case 0:
                if (editNoteDialog.onCancel != null) editNoteDialog.onCancel.invoke();
                editNoteDialog.dismiss();
                return;
            case 1:
                if (editNoteDialog.onCancel != null) editNoteDialog.onCancel.invoke();
                editNoteDialog.dismiss();
                return;
            default:
                // This throws if etContent has not been assigned, on every confirm, even when
                // showEditor is false.
                EditText editText = editNoteDialog.etContent;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etContent");
                    throw null;
                }
                String content = kotlin.text.StringsKt.trim(editText.getText().toString()).toString();
                // Empty text blocks confirm only when showEditor is true. Otherwise an empty
                // string still reaches onConfirm and the dialog closes.
                if (editNoteDialog.showEditor && content.length() == 0) {
                    u1.ContextExt.toast(editNoteDialog.getContext(), "\u8bf7\u8f93\u5165\u7b14\u8bb0\u5185\u5bb9");
                    return;
                } else {
                    // dismiss() runs even when onConfirm is null.
                    if (editNoteDialog.onConfirm != null) editNoteDialog.onConfirm.invoke(content, editNoteDialog.selectedColor);
                    editNoteDialog.dismiss();
                    return;
                }
        }
    }
}
