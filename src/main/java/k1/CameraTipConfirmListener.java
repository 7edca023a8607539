/*
 * Answers the confirm button of the permission tip pop-up by requesting only the camera permission
 * through the helper's permission launcher.
 */
package k1;

import androidx.activity.result.ActivityResultLauncher;

import com.fenmelia.school.student.app.util.ImagePickerHelper;
import com.fenmelia.school.student.ui.pop.PermissionTipPop;

import java.util.ArrayList;

public final class CameraTipConfirmListener implements PermissionTipPop.OnConfirmListener {
    public final ImagePickerHelper helper;

    public CameraTipConfirmListener(ImagePickerHelper imagePickerHelper) {
        this.helper = imagePickerHelper;
    }

    @Override
    public final void onConfirm() {
        ImagePickerHelper imagePickerHelper = this.helper;
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("android.permission.CAMERA");
        ActivityResultLauncher<String[]> activityResultLauncher = imagePickerHelper.permissionLauncher;
        // If the helper holds no launcher, the confirm is dropped and no request is made. The
        // grant result arrives in the launcher's own callback.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(arrayList.toArray(new String[0]));
        }
    }
}
