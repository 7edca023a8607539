/*
 * One click listener serves several views of the add-author screen, and kind selects what it does.
 * Kind 0 opens the image picker dialog, and every other kind opens the school selection popup on
 * the activity.
 */
package com.fenmelia.school.student.ui.me.author;

import android.view.View;

import com.fenmelia.school.student.app.util.ImagePickerHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AddAuthorClickListener implements View.OnClickListener {
    /**
     * 0 is for the image-picker view; 1 and any other value behave the same.
     */
    public final int kind;
    public final AddAuthorActivity activity;

    public AddAuthorClickListener(AddAuthorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        int j;
        switch (this.kind) {
            case 0:
                AddAuthorActivity addAuthorActivity = this.activity;
                ImagePickerHelper imagePickerHelper = addAuthorActivity.imagePickerHelper;
                if (imagePickerHelper != null) {
                    imagePickerHelper.showImagePickerDialog(false);
                    return;
                } else {
                    // imagePickerHelper is a late-initialised Kotlin property, so a click before
                    // it is assigned throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("imagePickerHelper");
                    throw null;
                }
            case 1:
                i = AddAuthorActivity.defaultCode;
                this.activity.showSchoolPopup();
                return;
            default:
                j = AddAuthorActivity.defaultCode;
                this.activity.showSchoolPopup();
                return;
        }
    }
}
