package com.fenmelia.school.student.app.util;

public abstract class PendingActionSwitchMap {
    public static final int[] $SwitchMap$com$xlxh$school$student$app$util$ImagePickerHelper$PendingAction;

    static {
        // The table is sized by the enum values, so every entry not set stays 0.
        int[] iArr = new int[ImagePickerHelper.PendingAction.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError if it is missing at run time
            ImagePickerHelper.PendingAction action = ImagePickerHelper.PendingAction.NONE;
            // This writes index 4, not NONE's ordinal, so lookups by other ordinals yield 0.
            iArr[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$xlxh$school$student$app$util$ImagePickerHelper$PendingAction = iArr;
    }
}
