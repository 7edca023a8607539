/*
 * Adapts the picker listener interface to the callbacks held by ImagePickerHelper. A picked path
 * becomes a File plus its file Uri for the helper's image-selected listener. A failure goes to the
 * helper's permission-denied listener with the given message or, if that is null, a default
 * message chosen by mode. Either call does nothing when the matching helper listener is unset.
 */
package k1;

import android.net.Uri;

import com.fenmelia.school.student.app.util.ImagePickerHelper;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PickResultCallback implements PictureSelectorHelper.OnImageSelectedListener {
    /**
     * Picks the default failure text: 0, 1 and 2 each have their own, and any other value uses the
     * fourth. PictureSelectorHelper passes 1 for image picking and 3 for video picking.
     */
    public final int mode;
    public final ImagePickerHelper helper;

    public PickResultCallback(ImagePickerHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final void onFailed(String str) {
        ImagePickerHelper imagePickerHelper = this.helper;
        switch (this.mode) {
            case 0:
                ImagePickerHelper.OnPermissionDeniedListener onPermissionDeniedListener = imagePickerHelper.permissionDeniedListener;
                if (onPermissionDeniedListener != null) {
                    // A null message is replaced by the mode's default. A non-null one, such as
                    // the cancel text from PictureResultCallback, is passed through unchanged.
                    if (str == null) {
                        str = "拍照失败";
                    }
                    onPermissionDeniedListener.onPermissionDenied(str);
                    break;
                }
                break;
            case 1:
                ImagePickerHelper.OnPermissionDeniedListener onPermissionDeniedListener2 = imagePickerHelper.permissionDeniedListener;
                if (onPermissionDeniedListener2 != null) {
                    if (str == null) {
                        str = "选择图片失败";
                    }
                    onPermissionDeniedListener2.onPermissionDenied(str);
                    break;
                }
                break;
            case 2:
                ImagePickerHelper.OnPermissionDeniedListener onPermissionDeniedListener3 = imagePickerHelper.permissionDeniedListener;
                if (onPermissionDeniedListener3 != null) {
                    if (str == null) {
                        str = "录制视频失败";
                    }
                    onPermissionDeniedListener3.onPermissionDenied(str);
                    break;
                }
                break;
            default:
                ImagePickerHelper.OnPermissionDeniedListener onPermissionDeniedListener4 = imagePickerHelper.permissionDeniedListener;
                if (onPermissionDeniedListener4 != null) {
                    if (str == null) {
                        str = "选择视频失败";
                    }
                    onPermissionDeniedListener4.onPermissionDenied(str);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onImagePicked(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        File file = new File(imagePath);
        // Uri.fromFile gives a file-scheme Uri for the same path, so the listener receives two
        // views of one file.
        Uri uriFromFile = Uri.fromFile(file);
        ImagePickerHelper imagePickerHelper = this.helper;
        ImagePickerHelper.OnImageSelectedListener onImageSelectedListener = imagePickerHelper.onImageSelectedListener;
        if (onImageSelectedListener != null) {
            Intrinsics.checkNotNull(uriFromFile);
            onImageSelectedListener.onImageSelected(file, uriFromFile);
        }
    }
}
