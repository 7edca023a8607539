// Stand-in for haibin CalendarView's WeekBar: the row of weekday names above the days. Subclasses
// fill it; onWeekStartChange tells them the first day of the week (1 = Sunday, 2 = Monday,
// 7 = Saturday).
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    protected void onWeekStartChange(int weekStart) {
    }
}
