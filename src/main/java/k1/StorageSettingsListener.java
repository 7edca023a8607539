/*
 * Answers the confirm button of the permission tip pop-up by handing the held helper to
 * ImagePickerHelper.openAppSettings, and does nothing else.
 */
package k1;

import com.fenmelia.school.student.app.util.ImagePickerHelper;
import com.fenmelia.school.student.ui.pop.PermissionTipPop;

public final class StorageSettingsListener implements PermissionTipPop.OnConfirmListener {
    public final ImagePickerHelper helper;

    public StorageSettingsListener(ImagePickerHelper imagePickerHelper) {
        this.helper = imagePickerHelper;
    }

    @Override
    public final void onConfirm() {
        ImagePickerHelper.openAppSettings(this.helper);
    }
}
