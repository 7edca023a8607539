/*
 * Click listener for the date-picker popup, chosen by action code. Codes 0 and 1 close the picker
 * without reporting anything. Any other code reports the current selection and then closes it.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final DatePickerPop datePickerPop;

    public DatePickerClickListener(DatePickerPop datePickerPop, int i) {
        this.action = i;
        this.datePickerPop = datePickerPop;
    }

    @Override
    public final void onClick(View view) {
        DatePickerPop datePickerPop = this.datePickerPop;
        switch (this.action) {
            case 0:
                int i = DatePickerPop.MODE_YEAR;
                datePickerPop.dismiss();
                return;
            case 1:
                int i2 = DatePickerPop.MODE_YEAR;
                datePickerPop.dismiss();
                return;
            default:
                // isYearMode decides what is reported: selectedYear through onYearSelected,
                // otherwise selectedMonth through onMonthSelected. Each click fires exactly one of
                // the two.
                if (datePickerPop.isYearMode) {
                    DatePickerPop.OnDateSelectedListener onDateSelectedListener = datePickerPop.dateSelectedListener;
                    if (onDateSelectedListener != null) {
                        onDateSelectedListener.onYearSelected(datePickerPop.selectedYear);
                    }
                } else {
                    DatePickerPop.OnDateSelectedListener onDateSelectedListener2 = datePickerPop.dateSelectedListener;
                    if (onDateSelectedListener2 != null) {
                        onDateSelectedListener2.onMonthSelected(datePickerPop.selectedMonth);
                    }
                }
                // The picker closes whether or not a listener is set.
                datePickerPop.dismiss();
                return;
        }
    }
}
