/*
 * Confirm listener for the code-sign popup. It sends the stored id, as a string, together with the
 * typed code to teachLessonSignDetailCreate.
 */
package com.fenmelia.school.student.ui.classroom;

import com.fenmelia.school.student.ui.pop.SignCodePop;

public final class SignCodeConfirmListener implements SignCodePop.OnConfirmListener {
    public final ClassRoomFragment fragment;
    /**
     * Receives the signId picked from the first unsigned entry in ClassRoomStateHandler's default
     * branch.
     */
    public final int clazzId;

    public SignCodeConfirmListener(ClassRoomFragment classRoomFragment, int num) {
        this.fragment = classRoomFragment;
        this.clazzId = num;
    }

    @Override
    public final void onConfirm(String code) {
        int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
        fragment.getViewModel().teachLessonSignDetailCreate(String.valueOf(clazzId), code);
    }
}
