// Stand-in for haibin CalendarView's BaseView: the shared part of MonthView and WeekView. The
// field names are the ones the app's subclasses use. Paints: b current-month text, c other-month
// text, d/f/g lunar text (current month / other month / scheme), i selected background, j scheme
// text, k selected text, l today's text. o = the days shown, v = index of the selected day in o,
// q/p = cell width/height, r = text baseline from a cell's top.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class BaseView extends View {
    protected final Paint b = textPaint(0xFF333333);
    protected final Paint c = textPaint(0xFFE1E1E1);
    protected final Paint d = textPaint(0xFFCFCFCF);
    protected final Paint f = textPaint(0xFFE1E1E1);
    protected final Paint g = textPaint(0xFFCFCFCF);
    protected final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint j = textPaint(0xFF333333);
    protected final Paint k = textPaint(0xFFFFFFFF);
    protected final Paint l = textPaint(0xFF008AA6);
    protected List<Calendar> o;
    protected int p;
    protected int q;
    protected float r;
    protected int v = -1;
    CalendarView host;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{b, c, d, f, g, j, k, l}) paint.setTextSize(14 * sp);
        d.setTextSize(10 * sp);
        f.setTextSize(10 * sp);
        g.setTextSize(10 * sp);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0xFF008AA6);
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    void setup(List<Calendar> days, int selectedIndex, int itemHeight) {
        o = days;
        v = selectedIndex;
        p = itemHeight;
        requestLayout();
        invalidate();
    }

    /** Sets q and r for the current width; called before each draw. */
    void measureCells() {
        q = getWidth() / 7;
        Paint.FontMetrics fm = b.getFontMetrics();
        r = p / 2f - (fm.ascent + fm.descent) / 2f;
    }

    /** Index in o of the cell at (x, y), or -1. */
    abstract int indexAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop && q > 0 && p > 0) {
                int index = indexAt(event.getX(), event.getY());
                if (o != null && index >= 0 && index < o.size() && host != null) {
                    host.onDayClick(o.get(index));
                }
            }
        }
        return true;
    }
}
