/*
 * Zero-argument callback that reloads the class page list through the fragment's view model. Both
 * calls pass true first, and the index chosen at construction decides the second argument to
 * teachClazzPageList.
 */
package com.fenmelia.school.student.ui.classroom;

import kotlin.jvm.functions.Function0;

public final class ClassRoomToggleAction implements Function0 {

    /**
     * Fixed at construction; only 0 differs, so all other values behave alike.
     */
    public final int index;
    public final ClassRoomFragment fragment;

    public ClassRoomToggleAction(ClassRoomFragment classRoomFragment, int index) {
        this.index = index;
        this.fragment = classRoomFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int action = index;
        ClassRoomFragment fragment = this.fragment;
        // index 0 reloads with the second flag set, any other index without it
        switch (action) {
            case 0: {
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
                fragment.getViewModel().teachClazzPageList(true, true);
                return unit;
            }
            default: {
                int defaultIndex = ClassRoomFragment.DEFAULT_INDEX;
                fragment.getViewModel().teachClazzPageList(true, false);
                return unit;
            }
        }
    }
}
