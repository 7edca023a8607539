// Stand-in for haibin CalendarView's WeekView: draws the selected day's week as one row of 7 days
// through onDrawSelected / onDrawScheme / onDrawText, which subclasses override.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Called before drawing, once q and p are known. */
    protected void onPreviewHook() {
    }

    /**
     * This stub gives the drawing hooks default bodies, whereas in the library WeekView is
     * abstract and subclasses must supply them.
     */
    protected void onDrawSelected(Canvas canvas, int x) {
        canvas.drawRect(x, 0, x + q, p, i);
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + q / 2f, p * 5 / 6f, p / 16f, j);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, r,
                isSelected ? k : calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), p);
    }

    @Override
    int indexAt(float x, float y) {
        return x >= 7 * q ? -1 : (int) (x / q);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (o == null) return;
        measureCells();
        onPreviewHook();
        for (int n = 0; n < o.size(); n++) {
            Calendar day = o.get(n);
            int x = n * q;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = n == v;
            if (isSelected) onDrawSelected(canvas, x);
            if (hasScheme) onDrawScheme(canvas, day, x);
            onDrawText(canvas, day, x, hasScheme, isSelected);
        }
    }
}
