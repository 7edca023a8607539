/*
 * Handles a month picked in DatePickerPop by moving the fragment's selected date to that month and
 * bringing the page into line with it. It changes currentSelectedCalendar in place, refreshes the
 * header, scrolls the CalendarView to the new date and asks the view model to reload the schedule.
 * onYearSelected does nothing here.
 */
package com.fenmelia.school.student.ui.timetable;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.fenmelia.school.student.databinding.FragmentTimeTableBinding;
import com.fenmelia.school.student.ui.pop.DatePickerPop;
import com.fenmelia.school.student.viewmodel.request.RequestTimeTableViewModel;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class MonthPickListener implements DatePickerPop.OnDateSelectedListener {
    @Override
    public final void onMonthSelected(int month) {
        Calendar selected = this.fragment.currentSelectedCalendar;
        // throwUninitializedPropertyAccessException always throws, so a null field stops the
        // handler before any change. The same check guards each later re-read of the field.
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // The 1-based pick becomes the 0-based month, the day kept within the month's length; the
        // title is refreshed after the change.
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // Setting the day to 1 first stops a long day from rolling over. For example, on Jan 31
        // with month 2 picked, the date becomes Feb 1, getActualMaximum gives 28 in a non-leap
        // year, and the day becomes min(31, 28) = 28.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.MONTH, month - 1);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        this.fragment.updateHeader();
        ViewDataBinding binding = this.fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        CalendarView calendarView = ((FragmentTimeTableBinding)binding).calendarView;
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // The month passed to scrollToCalendar is the 1-based pick itself, which matches the
        // widget's 1-based months.
        int year = selected.get(Calendar.YEAR);
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // After the month set above the day is kept within the month length.
        calendarView.scrollToCalendar(year, month, selected.get(Calendar.DAY_OF_MONTH), false);
        RequestTimeTableViewModel viewModel = this.fragment.getViewModel();
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // The week schedule is reloaded for the picked month.
        viewModel.loadWeekSchedule(selected.get(Calendar.YEAR), month, false);
    }

    @Override
    public final void onYearSelected(int year) {
    }


    /**
     * Every change is made to the Calendar object that the fragment holds.
     */
    public final TimeTableFragment fragment;

    public MonthPickListener(TimeTableFragment fragment) {
        this.fragment = fragment;
    }
}
