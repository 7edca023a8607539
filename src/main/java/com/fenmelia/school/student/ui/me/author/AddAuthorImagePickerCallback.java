/*
 * One image-picker callback is shared by three screens, and kind says which activity the stored
 * BaseActivity really is: 0 add-author, 1 feedback, any other value person info. A selected file
 * goes to that activity's upload view model. A permission-denied message is shown as a toast on
 * the same activity. The kind must match the activity passed in, or the casts throw
 * ClassCastException.
 */
package com.fenmelia.school.student.ui.me.author;

import android.net.Uri;

import com.fenmelia.school.student.app.base.BaseActivity;
import com.fenmelia.school.student.app.util.ImagePickerHelper;
import com.fenmelia.school.student.ui.me.feedback.FeedbackActivity;
import com.fenmelia.school.student.ui.me.info.PersonInfoActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AddAuthorImagePickerCallback implements ImagePickerHelper.OnImageSelectedListener, ImagePickerHelper.OnPermissionDeniedListener {
    /**
     * Picks both the cast and the view model: for example, kind 1 with a FeedbackActivity uploads
     * through FeedbackActivity.getUploadViewModel.
     */
    public final int kind;
    public final BaseActivity activity;

    public AddAuthorImagePickerCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.fenmelia.school.student.app.util.ImagePickerHelper.OnImageSelectedListener
    public final void onImageSelected(File file, Uri uri) {
        int i;
        int j;
        switch (this.kind) {
            case 0:
                AddAuthorActivity addAuthorActivity = (AddAuthorActivity) this.activity;
                i = AddAuthorActivity.defaultCode;
                addAuthorActivity.getUploadViewModel().uploadImage(file);
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.activity;
                j = FeedbackActivity.defaultCode;
                feedbackActivity.getUploadViewModel().uploadImage(file);
                return;
            default:
                PersonInfoActivity personInfoActivity = (PersonInfoActivity) this.activity;
                int k = PersonInfoActivity.DEFAULT_SEX;
                personInfoActivity.getUploadFileViewModel().uploadImage(file);
                return;
        }
    }

    @Override // com.fenmelia.school.student.app.util.ImagePickerHelper.OnPermissionDeniedListener
    public final void onPermissionDenied(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        switch (this.kind) {
            case 0:
                ((AddAuthorActivity) this.activity).getClass();
                u1.ContextExt.toast((AddAuthorActivity) this.activity, message);
                return;
            case 1:
                ((FeedbackActivity) this.activity).getClass();
                u1.ContextExt.toast((FeedbackActivity) this.activity, message);
                return;
            default:
                ((PersonInfoActivity) this.activity).getClass();
                u1.ContextExt.toast((PersonInfoActivity) this.activity, message);
                return;
        }
    }
}
