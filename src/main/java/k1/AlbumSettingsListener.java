/*
 * Handles the confirm button of the permission tip pop-up by asking for media read access through
 * the helper's permission launcher. It reads the helper's pending action to choose between video
 * and image access, and picks the permission name by SDK level. It then launches the request, and
 * the grant result goes to whatever callback the launcher was registered with.
 */
package k1;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.fenmelia.school.student.app.util.ImagePickerHelper;
import com.fenmelia.school.student.app.util.ImagePickerHelper.PendingAction;
import com.fenmelia.school.student.ui.pop.PermissionTipPop;

public final class AlbumSettingsListener implements PermissionTipPop.OnConfirmListener {
    public final ImagePickerHelper helper;

    public AlbumSettingsListener(ImagePickerHelper imagePickerHelper) {
        this.helper = imagePickerHelper;
    }

    @Override
    public final void onConfirm() {
        String[] strArr;
        ImagePickerHelper imagePickerHelper = this.helper;
        ImagePickerHelper.PendingAction pendingAction = imagePickerHelper.pendingAction;
        // Request the media read permission that matches the pending action
        switch (com.fenmelia.school.student.app.util.PendingActionSwitchMap.$SwitchMap$com$xlxh$school$student$app$util$ImagePickerHelper$PendingAction[pendingAction.ordinal()]) {
            // Case 1 is the video branch. From API 33 the granular READ_MEDIA_VIDEO applies. Below
            // it, the single READ_EXTERNAL_STORAGE covers all media.
            case 1:
                if (Build.VERSION.SDK_INT >= 33) {
                    strArr = new String[]{"android.permission.READ_MEDIA_VIDEO"};
                    break;
                } else {
                    strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    break;
                }
            // Every other pending action asks for image access: READ_MEDIA_IMAGES from API 33,
            // READ_EXTERNAL_STORAGE below it.
            default:
                if (Build.VERSION.SDK_INT >= 33) {
                    strArr = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                    break;
                } else {
                    strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    break;
                }
        }
        ActivityResultLauncher<String[]> activityResultLauncher = imagePickerHelper.permissionLauncher;
        // With a null launcher nothing is requested, and the confirm has no effect.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(strArr);
        }
    }
}
