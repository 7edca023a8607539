/*
 * Switches the timetable calendar between the month grid and the day view when one of two tabs is
 * clicked. The action value given at construction fixes which tab a listener serves. Each click
 * swaps the rounded white background between the two tab labels and then opens or closes the
 * calendar's year layout. The fragment's binding is fetched again before each use, and the year
 * comes from the fragment's currentSelectedCalendar.
 */
package com.fenmelia.school.student.ui.timetable;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.databinding.FragmentTimeTableBinding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarToggleListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 0 highlights the month tab, any other value the day tab
        switch (this.action) {
            case 0: {
                // Intrinsics.checkNotNull throws a NullPointerException if the fragment has no
                // binding at this moment, so a click that arrives after the view is gone fails
                // here.
                ViewDataBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowDay.setBackground(null);
                // The binding is re-read and re-checked before every access instead of being kept
                // in a local variable.
                binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowMonth.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.rounded_ffffff_4dp));
                binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                CalendarView calendarView = ((FragmentTimeTableBinding)binding).calendarView;
                // Expands the calendar layout if it is shrunk and shows the twelve months of the
                // selected year in place of the days.
                calendarView.showYearSelectLayout(this.fragment.currentSelectedCalendar.get(Calendar.YEAR));
                return;
            }
            default: {
                // This branch mirrors case 0, with the background moved to the day label and
                // cleared from the month label.
                ViewDataBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowDay.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.rounded_ffffff_4dp));
                binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowMonth.setBackground(null);
                binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                CalendarView calendarView = ((FragmentTimeTableBinding)binding).calendarView;
                // Acts only while the twelve months are shown, so repeated day taps do nothing.
                calendarView.closeYearSelectLayout();
                return;
            }
        }
    }


    /**
     * The value is fixed at construction and chooses the branch in onClick for every click.
     */
    public final int action;
    /**
     * The fragment's binding and currentSelectedCalendar are read on each click, not copied when
     * the listener is built.
     */
    public final TimeTableFragment fragment;

    public CalendarToggleListener(TimeTableFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
