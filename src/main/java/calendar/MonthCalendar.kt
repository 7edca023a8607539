package calendar

import com.afollestad.date.data.DayOfWeek

import java.util.ArrayList
import java.util.Calendar

import dates.asDayOfWeek
import dates.orderedWeekDays
import dates.setDayOfMonth
import delegate.ObservableIntHolder

class MonthCalendar(val calendar: Calendar) {
    val daysInMonthHolder = ObservableIntHolder()

    val weekDays: ArrayList<DayOfWeek>

    val dayOfWeek: DayOfWeek

    var daysInMonth: Int by daysInMonthHolder

    init {
        // Moved to day 1 so DAY_OF_WEEK gives the month's first weekday; this changes the
        // passed-in calendar.
        calendar.setDayOfMonth(1)
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        dayOfWeek = calendar[Calendar.DAY_OF_WEEK].asDayOfWeek()

        weekDays = calendar.firstDayOfWeek.asDayOfWeek().orderedWeekDays()
    }

}
