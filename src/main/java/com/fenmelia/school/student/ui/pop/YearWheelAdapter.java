/*
 * A numeric wheel adapter that labels each item as a year, adding the item index to the minimum
 * given to the constructor and appending the year character.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.byl.datepicker.wheelview.adapter.NumericWheelAdapter;
import com.fenmelia.school.student.R;

public final class YearWheelAdapter extends NumericWheelAdapter {
    public final int baseYear;

    public YearWheelAdapter(Context context, int i, int i2) {
        super(context, i, i2);
        this.baseYear = i;
    }

    @Override
    public final View getItem(int i, View view, LinearLayout linearLayout) {
        View e = super.getItem(i, view, linearLayout);
        TextView textView = (TextView) e.findViewById(R.id.text);
        StringBuilder sb = new StringBuilder();
        // For example, index 3 with baseYear 2020 shows 2023 followed by the year character.
        sb.append(this.baseYear + i);
        sb.append('年');
        textView.setText(sb.toString());
        return e;
    }
}
