/*
 * Shows a month calendar above a list of the courses on the selected day. initView wires the
 * adapter, the calendar listeners, the month/day toggles and a scroll listener, sets
 * currentSelectedCalendar to now, refreshes the header and then requests that month's schedule.
 * updateHeader writes the year and month and passes the latest scheduleResult list to
 * filterCourses. filterCourses keeps only the selected day's courses and either submits them or
 * shows the empty view. currentSelectedCalendar is lateinit, so it must be assigned before
 * updateHeader runs or the month listener fires.
 */
package com.fenmelia.school.student.ui.timetable

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseFragment
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.data.model.bean.TeachClazzResponse
import com.fenmelia.school.student.databinding.FragmentTimeTableBinding
import com.fenmelia.school.student.ui.bookself.ListDataCallback
import com.fenmelia.school.student.ui.me.order.FunctionObserver
import com.fenmelia.school.student.ui.pop.DatePickerPop
import com.fenmelia.school.student.viewmodel.request.RequestTimeTableViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeTableFragment : BaseFragment<BaseViewModel, FragmentTimeTableBinding>() {
    val viewModel by viewModels<RequestTimeTableViewModel>()

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()) // 仅显示时间

    @JvmField var datePickerPop: DatePickerPop? = null

    /**
     * Holds calendar-library Calendar entries keyed by String. It is emptied when the view is
     * destroyed.
     */
    val schemeMap = mutableMapOf<String, com.haibin.calendarview.Calendar>()

    /**
     * Rebuilt by each filterCourses call, which clears it first and then adds the matching
     * courses.
     */
    private val courses = mutableListOf<TeachClazzResponse>()

    lateinit var currentSelectedCalendar: Calendar
    lateinit var courseAdapter: CourseAdapter

    override fun createObserver() {
        // Schedule results reach this fragment through FunctionObserver and ListDataCallback
        // rather than a lambda here.
        viewModel.scheduleResult.observe(viewLifecycleOwner, FunctionObserver(3, ListDataCallback(10, this)))
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands this fragment to TimeTableRef as the binding's click variable.
        mBinding.click = TimeTableRef(this)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.executePendingBindings()
        // 初始化 Adapter
        courseAdapter = CourseAdapter()

        // 配置 RecyclerView
        mBinding.rvCourses.layoutManager = LinearLayoutManager(context)
        mBinding.rvCourses.adapter = courseAdapter

        // 日历选择监听
        mBinding.calendarView.setOnCalendarSelectListener(DateSelectListener(this))

        // 月份改变监听
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            // The calendar reports month as 1 to 12; java.util.Calendar.MONTH is zero-based.
            currentSelectedCalendar.set(Calendar.YEAR, year)
            currentSelectedCalendar.set(Calendar.MONTH, month - 1)
            mBinding.tvYear.text = "${year}年"
            mBinding.tvMonth.text = "${month}月"
            // A month change shows the day view.
            mBinding.tvShowDay.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_ffffff_4dp)
            mBinding.tvShowMonth.background = null
            // Reloads the schedule for the newly shown year and 1-based month. The first load in
            // initView passes true here instead of false.
            viewModel.loadWeekSchedule(year, month, false)
        }

        mBinding.tvShowMonth.setOnClickListener(CalendarToggleListener(this, 0))
        mBinding.tvShowDay.setOnClickListener(CalendarToggleListener(this, 1))

        // 设置 RecyclerView 滚动监听
        mBinding.rvCourses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Collapses the header to 60dp once the list has scrolled past its first item
                // while moving down. For example, at density 3.0 that is 180 pixels. Scrolling up
                // at any position restores WRAP_CONTENT. When dy is 0 the height stays as it is.
                if (firstItemPosition > 0 && dy > 0) {
                    mBinding.llCalendarHeader.layoutParams.height = ((resources.displayMetrics.density) * 60).toInt()
                } else if (dy < 0) {
                    mBinding.llCalendarHeader.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                // Changing layoutParams.height alone does not trigger a new layout pass, so the
                // header is asked to lay out again on every scroll event.
                mBinding.llCalendarHeader.requestLayout()
            }
        })

        // 初始化当前日期
        currentSelectedCalendar = Calendar.getInstance()

        // 更新日历头部
        updateHeader()

        // 加载课程数据
        viewModel.loadWeekSchedule(currentSelectedCalendar.get(Calendar.YEAR), currentSelectedCalendar.get(Calendar.MONTH) + 1, true)
    }

    /**
     * Matches courses on year, month and day of month. A startTime that does not fit dateFormat
     * makes parse throw ParseException. When nothing matches, the list is hidden and the adapter
     * keeps the list it had before.
     */
    fun filterCourses(courses: List<TeachClazzResponse>, selectedDate: Calendar) {
        this.courses.clear()
        // 筛选出与选中日期相同的课程
        val dayCourses = courses.filter { course ->
            val startTime = Calendar.getInstance()
            startTime.timeInMillis = dateFormat.parse(course.startTime).time
            startTime.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR) && startTime.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH) && startTime.get(Calendar.DAY_OF_MONTH) == selectedDate.get(Calendar.DAY_OF_MONTH)
        }
        this.courses.addAll(dayCourses.map { it })
        if (this.courses.isNotEmpty()) {
            mBinding.rvCourses.visibility = View.VISIBLE
            mBinding.llEmpty.visibility = View.GONE
            // Submits a fresh copy, so clearing this.courses on the next call does not change the
            // list the adapter is diffing against.
            courseAdapter.submitList(this.courses.toList())
        } else {
            mBinding.rvCourses.visibility = View.GONE
            mBinding.llEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Reads scheduleResult's current value. Before any result arrives, or when the value is not a
     * ListDataUiState, the courses come from an empty list and the empty view is shown.
     */
    fun updateHeader() {
        val year = currentSelectedCalendar.get(Calendar.YEAR)
        val month = currentSelectedCalendar.get(Calendar.MONTH) + 1
        // 更新日期显示
        mBinding.tvYear.text = "$year" + "年"
        mBinding.tvMonth.text = "$month" + "月"
        // 过滤显示当前日期的课程
        filterCourses((viewModel.scheduleResult.value as? ListDataUiState<TeachClazzResponse>)?.listData ?: emptyList(), currentSelectedCalendar)
    }

    /**
     * Dismisses the popup and releases it, then empties the scheme map and the course list after
     * the base class tears the view down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        datePickerPop?.dismiss()
        datePickerPop = null
        schemeMap.clear()
        courses.clear()
    }
}
