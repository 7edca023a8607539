/*
 * A numeric wheel adapter that relabels each item as a month, showing its index plus one followed
 * by the month character.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.byl.datepicker.wheelview.adapter.NumericWheelAdapter;
import com.fenmelia.school.student.R;

public final class MonthWheelAdapter extends NumericWheelAdapter {
    public MonthWheelAdapter(Context context, int i, int i2) {
        super(context, i, i2);
    }

    @Override
    public final View getItem(int i, View view, LinearLayout linearLayout) {
        View e = super.getItem(i, view, linearLayout);
        ((TextView) e.findViewById(R.id.text)).setText((i + 1) + "月");
        return e;
    }
}
