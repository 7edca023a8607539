/*
 * Holds one ClassRoomFragment in a public final field so other code can reach it.
 */
package com.fenmelia.school.student.ui.classroom;

public final class ClassRoomHolder {
    public final ClassRoomFragment fragment;

    public ClassRoomHolder(ClassRoomFragment classRoomFragment) {
        this.fragment = classRoomFragment;
    }
}
