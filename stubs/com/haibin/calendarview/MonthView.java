// Stand-in for haibin CalendarView's MonthView: draws one month as a 6 x 7 grid of days through
// onDrawSelected / onDrawScheme / onDrawText, which subclasses override.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Called before drawing, once q and p are known. */
    protected void onPreviewHook() {
    }

    /**
     * This stub gives the drawing hooks default bodies (a filled rectangle, a small dot, the day
     * number), whereas in the library MonthView is abstract and subclasses must supply them.
     */
    protected void onDrawSelected(Canvas canvas, int x, int y) {
        canvas.drawRect(x, y, x + q, y + p, i);
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + q / 2f, y + p * 5 / 6f, p / 16f, j);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, r + y,
                isSelected ? k : calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), p * 6);
    }

    @Override
    int indexAt(float x, float y) {
        return x >= 7 * q ? -1 : (int) (y / p) * 7 + (int) (x / q);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (o == null) return;
        measureCells();
        onPreviewHook();
        for (int n = 0; n < o.size(); n++) {
            Calendar day = o.get(n);
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = n == v;
            if (isSelected) onDrawSelected(canvas, x, y);
            if (hasScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }
}
