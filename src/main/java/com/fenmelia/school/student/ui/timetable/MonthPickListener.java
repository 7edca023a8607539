package com.fenmelia.school.student.ui.timetable;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.fenmelia.school.student.databinding.FragmentTimeTableBinding;
import com.fenmelia.school.student.ui.pop.DatePickerPop;
import com.fenmelia.school.student.viewmodel.request.RequestTimeTableViewModel;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles month picks only; year picks are ignored here.
 */
public final class MonthPickListener implements DatePickerPop.OnDateSelectedListener {
    @Override
    public final void onMonthSelected(int month) {
        Calendar selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            // Throws if the fragment has not set the calendar yet.
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // Field 2 is MONTH; this converts the 1-based pick to 0-based, and the title is refreshed
        // after the change.
        int day = selected.get(5);
        selected.set(5, 1);
        selected.set(2, month - 1);
        selected.set(5, Math.min(day, selected.getActualMaximum(5)));
        this.fragment.updateHeader();
        ViewDataBinding binding = this.fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        CalendarView calendarView = ((FragmentTimeTableBinding)binding).calendarView;
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        int year = selected.get(1);
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // Field 5 is DAY_OF_MONTH; after the month set above it is kept within the month length.
        calendarView.scrollToCalendar(year, month, selected.get(5), false);
        RequestTimeTableViewModel viewModel = this.fragment.getViewModel();
        selected = this.fragment.currentSelectedCalendar;
        if (selected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentSelectedCalendar");
        }

        // Field 1 is YEAR; the week schedule is reloaded for the picked month.
        viewModel.loadWeekSchedule(selected.get(1), month, false);
    }

    @Override
    public final void onYearSelected(int year) {
    }


    public final TimeTableFragment fragment;

    public MonthPickListener(TimeTableFragment fragment) {
        this.fragment = fragment;
    }
}
