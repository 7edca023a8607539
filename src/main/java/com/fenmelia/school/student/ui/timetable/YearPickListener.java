/*
 * Handles a year picked in DatePickerPop by changing the year of the fragment's selected date in
 * place. It then refreshes the header, scrolls the CalendarView to the new year while keeping the
 * month and day, and reloads the schedule. onMonthSelected does nothing here.
 */
package com.fenmelia.school.student.ui.timetable;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.fenmelia.school.student.databinding.FragmentTimeTableBinding;
import com.fenmelia.school.student.ui.pop.DatePickerPop;
import com.fenmelia.school.student.viewmodel.request.RequestTimeTableViewModel;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class YearPickListener implements DatePickerPop.OnDateSelectedListener {
    @Override
    public final void onYearSelected(int year) {
        Calendar selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // Calendar fields are given by number: 1 is YEAR, 2 is the 0-based MONTH and 5 is
        // DAY_OF_MONTH.
        selected.set(1, year);
        this.fragment.updateHeader();
        ViewDataBinding binding = this.fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        CalendarView calendarView = ((FragmentTimeTableBinding)binding).calendarView;
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // One is added because the stored month is 0-based and scrollToCalendar takes 1-based
        // months.
        int month = selected.get(2) + 1;
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        calendarView.scrollToCalendar(year, month, selected.get(5), false);
        RequestTimeTableViewModel viewModel = this.fragment.getViewModel();
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // The schedule reload uses the picked year and the selected month as a 1-based value.
        viewModel.loadWeekSchedule(year, selected.get(2) + 1, false);
    }

    @Override
    public final void onMonthSelected(int month) {
    }


    public final TimeTableFragment fragment;

    public YearPickListener(TimeTableFragment fragment) {
        this.fragment = fragment;
    }
}
