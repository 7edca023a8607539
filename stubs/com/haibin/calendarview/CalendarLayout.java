// Stand-in for haibin CalendarView's CalendarLayout: the vertical layout that holds a CalendarView
// and the content below it. An upward fling over the calendar shrinks it to the selected week, a
// downward one expands it to the month again.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private final GestureDetector gestures;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                CalendarView calendar = calendarView();
                if (e1 == null || calendar == null || Math.abs(vy) <= Math.abs(vx)
                        || e1.getY() < calendar.getTop() || e1.getY() > calendar.getBottom()) {
                    return false;
                }
                if (vy < 0) shrink(); else expand();
                return true;
            }
        });
    }

    private CalendarView calendarView() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child instanceof CalendarView) return (CalendarView) child;
        }
        return null;
    }

    /** Shows the whole month. */
    public void expand() {
        // This stub switches at once, while the library's CalendarLayout animates expanding and
        // shrinking.
        CalendarView calendar = calendarView();
        if (calendar != null) calendar.setWeekMode(false);
    }

    /** Shows only the selected day's week. */
    public void shrink() {
        CalendarView calendar = calendarView();
        if (calendar != null) calendar.setWeekMode(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
