package com.fenmelia.school.student.ui.timetable;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.n_2;
import com.haibin.calendarview.o_2;
import com.haibin.calendarview.r_2;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.databinding.FragmentTimeTableBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action passed in the constructor picks the branch: 0 switches to month mode, any other value
 * to day mode.
 */
public final class CalendarToggleListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 0 highlights the month tab, any other value the day tab
        switch (this.action) {
            case 0: {
                ViewDataBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowDay.setBackground(null);
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowMonth.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.rounded_ffffff_4dp));
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                CalendarView calendarView = ((FragmentTimeTableBinding)binding).calendarView;
                // Runs b(240) only when layout g and its h exist and view d is not visible.
                if (calendarView.g != null && calendarView.g.h != null && calendarView.g.d.getVisibility() != 0) {
                    calendarView.g.b(240);
                }

                // Hides view c; 8 is View.GONE.
                calendarView.c.setVisibility(8);
                r_2 delegate = calendarView.a;
                // V is set before the animations start; the day branch clears it.
                delegate.V = true;
                CalendarLayout calendarLayout = calendarView.g;
                if (calendarLayout != null && calendarLayout.h != null) {
                    // Slides h down by the layout height minus the height of d, over 220ms.
                    calendarLayout.h.animate().translationY((float)calendarLayout.getHeight() - (float)calendarLayout.d.getHeight()).setDuration(220L).setInterpolator(new LinearInterpolator()).setListener(new com.haibin.calendarview.d_2(calendarLayout, 2));
                }

                // The value 2025 is passed to n_2 as given.
                calendarView.f.animate().translationY((float)(-calendarView.f.getHeight())).setInterpolator(new LinearInterpolator()).setDuration(260L).setListener(new n_2(calendarView, 2025, 0));
                // Hides view b by scaling it to zero over 260ms.
                calendarView.b.animate().scaleX(0.0F).scaleY(0.0F).setDuration(260L).setInterpolator(new LinearInterpolator()).setListener(new o_2(calendarView));
                return;
            }
            default: {
                ViewDataBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowDay.setBackground(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.rounded_ffffff_4dp));
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentTimeTableBinding)binding).tvShowMonth.setBackground(null);
                binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                CalendarView calendarView = ((FragmentTimeTableBinding)binding).calendarView;
                // Acts only when view e is not GONE, so repeated day taps do nothing.
                if (calendarView.e.getVisibility() != 8) {
                    r_2 delegate = calendarView.a;
                    // Converts the year gap to months: for example (2025 - 2024) * 12 = 12, plus
                    // month e() minus Z.
                    int monthOffset = (delegate.A0.k() - delegate.X) * 12;
                    calendarView.a(delegate.A0.e() + monthOffset - delegate.Z);
                    delegate.V = false;
                }
                return;
            }
        }
    }


    public final int action;
    public final TimeTableFragment fragment;

    public CalendarToggleListener(TimeTableFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
