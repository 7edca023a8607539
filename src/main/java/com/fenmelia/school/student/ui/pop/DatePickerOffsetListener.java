/*
 * Keeps the date picker's selectedYear in step with its year wheel by adding the wheel position to
 * a fixed offset.
 */
package com.fenmelia.school.student.ui.pop;

import com.byl.datepicker.wheelview.OnWheelChangedListener;

public final class DatePickerOffsetListener implements OnWheelChangedListener {
    public final int offset;
    public final DatePickerPop picker;

    public DatePickerOffsetListener(final DatePickerPop picker, final int offset) {
        this.picker = picker;
        this.offset = offset;
    }

    @Override
    public final void onChanged(final int n) {
        // For offset 2000 and position 5 the year is 2005; no range check is applied.
        int year = this.offset + n;
        this.picker.selectedYear = year;
    }
}
