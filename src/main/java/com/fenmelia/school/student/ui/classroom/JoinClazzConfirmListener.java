/*
 * Passes the code entered in the join-class popup, unchanged, to the view model's teachClazzJoin
 * request.
 */
package com.fenmelia.school.student.ui.classroom;

import com.fenmelia.school.student.ui.pop.JoinClazzPop;

public final class JoinClazzConfirmListener implements JoinClazzPop.OnConfirmListener {
    public final ClassRoomFragment fragment;

    public JoinClazzConfirmListener(ClassRoomFragment classRoomFragment) {
        this.fragment = classRoomFragment;
    }

    @Override
    public final void onConfirm(String code) {
        int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
        // No trimming or emptiness check happens here before the request.
        fragment.getViewModel().teachClazzJoin(code);
    }
}
