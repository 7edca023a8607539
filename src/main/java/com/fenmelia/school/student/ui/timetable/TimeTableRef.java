/*
 * Holds a final reference to the TimeTableFragment given at construction.
 */
package com.fenmelia.school.student.ui.timetable;

public final class TimeTableRef {
    public final TimeTableFragment fragment;

    public TimeTableRef(TimeTableFragment fragment) {
        this.fragment = fragment;
    }
}
