/*
 * Turns a date tapped in the calendar widget into the fragment's selected java.util.Calendar and
 * filters the loaded schedule for that day. It stores the new date on the fragment first, so later
 * readers of currentSelectedCalendar see it, and then passes the current list from the view
 * model's scheduleResult to filterCourses.
 */
package com.fenmelia.school.student.ui.timetable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Only onCalendarSelect acts; onCalendarOutOfRange ignores its calendar.
 */
public final class DateSelectListener implements CalendarView.OnCalendarSelectListener {
    @Override
    public final void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public final void onCalendarSelect(Calendar calendar) {
        // A null calendar does nothing, so the previous selection and filtered list stay in place.
        if (calendar != null) {
            java.util.Calendar selectedCalendar = java.util.Calendar.getInstance();
            // The widget's month is 1-based and java.util.Calendar's is 0-based, so March arrives
            // as 3 and is set as 2. The time-of-day fields keep the current time from getInstance.
            selectedCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
            this.fragment.currentSelectedCalendar = selectedCalendar;
            // If there is no result yet or its list data is null, EmptyList is passed instead, so
            // filterCourses always gets a non-null list.
            ListDataUiState value = (ListDataUiState)this.fragment.getViewModel().scheduleResult.getValue();
            List listData;
            if (value != null) {
                Object data = value.getListData();
                if (data != null) {
                    listData = (List)data;
                    this.fragment.filterCourses(listData, selectedCalendar);
                    return;
                }
            }

            listData = EmptyList.INSTANCE;
            this.fragment.filterCourses(listData, selectedCalendar);
        }
    }




    public final TimeTableFragment fragment;

    public DateSelectListener(TimeTableFragment fragment) {
        this.fragment = fragment;
    }
}
