package com.fenmelia.school.student.viewmodel.request

import com.fenmelia.school.student.app.network.apiService
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.app.util.SingleLiveEvent
import com.fenmelia.school.student.data.model.bean.TeachClazzResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.Calendar
import java.util.Locale

/**
 * 课表 ViewModel: the lessons of the month the timetable shows.
 */
class RequestTimeTableViewModel : BaseViewModel() {

    @JvmField
    val scheduleResult = SingleLiveEvent<ListDataUiState<TeachClazzResponse>>()

    /** Advanced by TimeTableListCallback on each page that arrives. */
    @JvmField
    var pageIndex = 1

    /**
     * Loads every lesson from the first day of month (1 to 12) of year to the end of its last day,
     * as one page of up to 200.
     */
    fun loadWeekSchedule(year: Int, month: Int, showLoading: Boolean) {
        pageIndex = 1
        // clear() keeps the current time out of the other fields. Calendar months start at 0,
        // hence month - 1. February in a leap year gives 29.
        val days = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Locale.US keeps ASCII digits. Month 3 becomes "03", and the end is that month's last day
        // at 23:59:59.
        val startTime = String.format(Locale.US, "%04d-%02d-01 00:00:00", year, month)
        val endTime = String.format(Locale.US, "%04d-%02d-%02d 23:59:59", year, month, days)
        request({
            apiService.teachClazzScheduleList(pageIndex, 200, startTime, endTime)
        }, TimeTableListCallback(this), TimeTableListCallback(this, 0), showLoading)
    }
}
