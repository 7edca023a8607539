// Stand-in for haibin CalendarView's CalendarView: a week bar over a month grid (or, when its
// CalendarLayout is shrunk, the selected day's week). A tap selects a day, a sideways fling goes to
// the next/previous month (week), and the listeners hear of selections and month changes. Days in
// the map given to setSchemeDate carry their mark. The MonthView, WeekView and WeekBar subclasses
// are named in the layout by the attributes month_view, week_view and week_bar_view (class names).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;

    private final int itemHeight;
    private final WeekBar weekBar;
    private final MonthView monthView;
    private final WeekView weekView;
    private final YearView yearView;
    private final GestureDetector gestures;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private Calendar selected;
    private boolean weekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        String barClass = attr(attrs, "week_bar_view");
        // With no week_bar_view attribute this stub shows no week bar at all, unlike the library,
        // which falls back to its own WeekBar showing the weekday names.
        weekBar = barClass == null ? null : create(barClass, WeekBar.class);
        if (weekBar != null) {
            column.addView(weekBar);
            weekBar.onWeekStartChange(1);
        }
        FrameLayout pages = new FrameLayout(context);
        // With no month_view or week_view attribute this stub uses the base MonthView or WeekView
        // itself, where the library falls back to its DefaultMonthView and DefaultWeekView.
        monthView = create(attr(attrs, "month_view"), MonthView.class);
        weekView = create(attr(attrs, "week_view"), WeekView.class);
        yearView = new YearView(context);
        monthView.host = this;
        weekView.host = this;
        weekView.setVisibility(GONE);
        yearView.setVisibility(GONE);
        pages.addView(monthView);
        pages.addView(weekView);
        pages.addView(yearView, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
        column.addView(pages);
        addView(column);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                if (yearView.getVisibility() == VISIBLE) {
                    yearView.year += vx < 0 ? 1 : -1;
                    yearView.invalidate();
                } else if (vx < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = make(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        refresh();
    }

    /** The layout's value of the (app namespace) attribute name, or null. */
    private static String attr(AttributeSet attrs, String name) {
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if (name.equals(attrs.getAttributeName(n))) return attrs.getAttributeValue(n);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> T create(String className, Class<T> fallback) {
        try {
            Class<?> cls = className == null ? fallback : Class.forName(className);
            return (T) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Marks the days in the map (keyed by Calendar.toString()) with their scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        refresh();
    }

    /**
     * The smoothScroll argument is ignored in this stub, and the selection jumps to the day at
     * once, whereas the library scrolls its month pager with an animation when smoothScroll is
     * true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(year, month, day);
    }

    public void scrollToNext() {
        if (weekMode) {
            select(selected.getYear(), selected.getMonth(), selected.getDay() + 7);
        } else {
            selectInMonth(selected.getYear(), selected.getMonth() + 1);
        }
    }

    public void scrollToPre() {
        if (weekMode) {
            select(selected.getYear(), selected.getMonth(), selected.getDay() - 7);
        } else {
            selectInMonth(selected.getYear(), selected.getMonth() - 1);
        }
    }

    /** Shows the twelve months of {@code year} in place of the days; a tap on one goes to it. */
    public void showYearSelectLayout(int year) {
        if (getParent() instanceof CalendarLayout) ((CalendarLayout) getParent()).expand();
        yearView.year = year;
        if (weekBar != null) weekBar.setVisibility(GONE);
        monthView.setVisibility(GONE);
        weekView.setVisibility(GONE);
        yearView.setVisibility(VISIBLE);
    }

    public void closeYearSelectLayout() {
        if (yearView.getVisibility() != VISIBLE) return;
        yearView.setVisibility(GONE);
        if (weekBar != null) weekBar.setVisibility(VISIBLE);
        (weekMode ? weekView : monthView).setVisibility(VISIBLE);
    }

    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        if (yearView.getVisibility() == VISIBLE) return;
        monthView.setVisibility(weekMode ? GONE : VISIBLE);
        weekView.setVisibility(weekMode ? VISIBLE : GONE);
    }

    void onDayClick(Calendar day) {
        select(day.getYear(), day.getMonth(), day.getDay());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** Selects today if it lies in the month, else the month's first day. */
    private void selectInMonth(int year, int month) {
        Calendar first = make(year, month, 1);
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean thisMonth = today.get(java.util.Calendar.YEAR) == first.getYear()
                && today.get(java.util.Calendar.MONTH) + 1 == first.getMonth();
        select(first.getYear(), first.getMonth(), thisMonth ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1);
    }

    private void select(int year, int month, int day) {
        Calendar target = make(year, month, day);
        if (target.getYear() < MIN_YEAR || target.getYear() > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(target);
            return;
        }
        boolean monthChanged = target.getYear() != selected.getYear() || target.getMonth() != selected.getMonth();
        selected = target;
        refresh();
        if (monthChanged && monthListener != null) monthListener.onMonthChange(target.getYear(), target.getMonth());
        if (selectListener != null) selectListener.onCalendarSelect(target);
    }

    /** A day from a possibly overflowing year/month/day (e.g. month 13, day 0). */
    private static Calendar make(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar result = new Calendar();
        result.setYear(c.get(java.util.Calendar.YEAR));
        result.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        result.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return result;
    }

    /** {@code count} days from {@code start} on, flagged against the shown month and today. */
    private List<Calendar> days(java.util.Calendar start, int count) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = make(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        List<Calendar> list = new ArrayList<>();
        for (int n = 0; n < count; n++) {
            Calendar day = make(start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1,
                    start.get(java.util.Calendar.DAY_OF_MONTH));
            int weekday = start.get(java.util.Calendar.DAY_OF_WEEK);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            }
            day.setFlags(day.getMonth() == selected.getMonth() && day.getYear() == selected.getYear(),
                    day.equals(today), weekday == java.util.Calendar.SATURDAY || weekday == java.util.Calendar.SUNDAY);
            list.add(day);
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private void refresh() {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(selected.getYear(), selected.getMonth() - 1, 1);
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> month = days(start, 42);
        monthView.setup(month, month.indexOf(selected), itemHeight);
        start.clear();
        start.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> week = days(start, 7);
        weekView.setup(week, week.indexOf(selected), itemHeight);
        yearView.invalidate();
    }

    /** The year layout: months 1..12 in 3 columns and 4 rows; a tap goes to that month. */
    private final class YearView extends View {
        int year;
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        YearView(Context context) {
            super(context);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
            setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
                    int month = (int) (event.getY() * 4 / getHeight()) * 3 + (int) (event.getX() * 3 / getWidth()) + 1;
                    closeYearSelectLayout();
                    selectInMonth(year, Math.max(1, Math.min(12, month)));
                }
                return true;
            });
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 3f;
            float h = getHeight() / 4f;
            Paint.FontMetrics fm = text.getFontMetrics();
            for (int m = 1; m <= 12; m++) {
                boolean shown = year == selected.getYear() && m == selected.getMonth();
                text.setColor(shown ? monthView.i.getColor() : 0xFF333333);
                canvas.drawText(m + "月", ((m - 1) % 3 + 0.5f) * w, ((m - 1) / 3 + 0.5f) * h - (fm.ascent + fm.descent) / 2, text);
            }
        }
    }
}
