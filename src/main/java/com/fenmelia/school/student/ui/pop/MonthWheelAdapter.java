package com.fenmelia.school.student.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmelia.school.student.R;

/**
 * Wheel adapter labelling row i as month i + 1 followed by the month character; row 0 shows 1.
 */
public final class MonthWheelAdapter extends j0.b_2 {
    public MonthWheelAdapter(Context context, int i, int i2) {
        super(context, i, i2);
    }

    @Override
    public final View e(int i, View view, LinearLayout linearLayout) {
        View e = super.e(i, view, linearLayout);
        ((TextView) e.findViewById(R.id.text)).setText((i + 1) + "月");
        return e;
    }
}
