// Stand-in for haibin CalendarView's Calendar bean: one day (month 1..12) with its scheme (mark
// text and colour) and the flags the drawing views read.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private boolean currentMonth;
    private boolean currentDay;
    private boolean weekend;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    /** In the month the view is showing (false for the leading/trailing days of other months). */
    public boolean isCurrentMonth() { return currentMonth; }

    /** Today. */
    public boolean isCurrentDay() { return currentDay; }

    /** Saturday or Sunday. */
    public boolean isWeekend() { return weekend; }

    void setFlags(boolean currentMonth, boolean currentDay, boolean weekend) {
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.weekend = weekend;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** The day as yyyyMMdd: the key of the map given to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
