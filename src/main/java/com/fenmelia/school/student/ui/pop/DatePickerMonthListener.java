/*
 * Copies the month wheel's position into the picker's selectedMonth on every change, so position
 * 11 becomes month 12.
 */
package com.fenmelia.school.student.ui.pop;

import com.byl.datepicker.wheelview.OnWheelChangedListener;

public final class DatePickerMonthListener implements OnWheelChangedListener {
    public final DatePickerPop picker;

    public DatePickerMonthListener(final DatePickerPop picker) {
        this.picker = picker;
    }

    @Override
    public final void onChanged(final int n) {
        // wheel positions start at 0, months at 1
        this.picker.selectedMonth = n + 1;
    }
}
