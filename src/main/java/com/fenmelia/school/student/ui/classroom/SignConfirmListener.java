/*
 * Confirm listener for the code-free sign popup, used when the sign task's type is 1. It creates
 * the sign for the stored id and sends an empty string as the code.
 */
package com.fenmelia.school.student.ui.classroom;

import com.fenmelia.school.student.ui.pop.SignPop;

public final class SignConfirmListener implements SignPop.OnConfirmListener {
    public final ClassRoomFragment fragment;
    public final int clazzId;

    public SignConfirmListener(ClassRoomFragment classRoomFragment, int num) {
        this.fragment = classRoomFragment;
        this.clazzId = num;
    }

    @Override
    public final void onConfirm() {
        int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
        // The empty code lets this path share the view model call used by the code-sign listener.
        fragment.getViewModel().teachLessonSignDetailCreate(String.valueOf(clazzId), "");
    }
}
