/*
 * Supplies the calendar's weekday header. It inflates its labels into itself, paints a white
 * background and sets 10dp side margins. When the first day of the week changes, it relabels each
 * child from a string array rotated to that start.
 */
package com.fenmelia.school.student.ui.timetable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.fenmelia.school.student.R;

public class SolarWeekBar extends WeekBar {

    public SolarWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.solar_week_bar,this,true);
        setBackgroundColor(context.getResources().getColor(R.color.color_ffffff));
        // Ten dp are converted to pixels with truncation, so density 3 gives 30px.
        int margin = (int) (10 * context.getResources().getDisplayMetrics().density);

        // 获取或创建布局参数
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) getLayoutParams();
        // When no layout params are set yet, new MATCH_PARENT by WRAP_CONTENT margin params are
        // created for the margins.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

// 设置左右边距
        params.leftMargin = margin;
        params.rightMargin = margin;

// 应用参数
        setLayoutParams(params);
    }
    @Override
    public final void onWeekStartChange(int week) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            // Every child is cast to TextView, and each index used must exist in this array.
            String[] oldWeekArray = this.getContext().getResources().getStringArray(R.array.chinese_week_string_array_en);
            String newWeek;

            // A week value of 1 keeps the array order.
            if (week == 1) {
                newWeek = oldWeekArray[i];
            } else if (week == 2) {
                newWeek = oldWeekArray[(i == 6 ? 0 : i + 1)];
            } else {
                newWeek = oldWeekArray[(i == 0 ? 6 : i - 1)];
            }

            tv.setText(newWeek);
        }

    }
}
