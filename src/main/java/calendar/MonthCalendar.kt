// DayOfWeek and its helpers are internal to the afollestad date-picker library this class copies.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")
package calendar

import com.afollestad.date.data.DayOfWeek

import java.util.ArrayList
import java.util.Calendar

import com.afollestad.date.data.andTheRest
import com.afollestad.date.data.asDayOfWeek
import com.afollestad.date.dayOfMonth
import kotlin.properties.Delegates

/**
 * Construction mutates the given calendar by moving it to day 1 of its current month, so dayOfWeek
 * is the weekday that month starts on and the caller's calendar stays on that day.
 */
class MonthCalendar(val calendar: Calendar) {
    val daysInMonthHolder = Delegates.notNull<Int>()

    val weekDays: ArrayList<DayOfWeek>

    val dayOfWeek: DayOfWeek

    var daysInMonth: Int by daysInMonthHolder

    init {
        calendar.dayOfMonth = 1
        // Uses the actual maximum, so a leap-year February gives 29, not 28.
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        dayOfWeek = calendar[Calendar.DAY_OF_WEEK].asDayOfWeek()

        weekDays = ArrayList(calendar.firstDayOfWeek.asDayOfWeek().andTheRest())
    }

}
