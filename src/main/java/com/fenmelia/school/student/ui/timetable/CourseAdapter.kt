/*
 * Shows a list of class sessions in a RecyclerView and lets ListAdapter diff each new list with
 * TeachClazzDiffCallback. Each row shows the course name, the class name, a time range cut from
 * the start and end timestamps, and the remark as the location. Only the row at position 0 shows a
 * header with the start timestamp, labelled relative to the current day. Timestamps are expected
 * in "yyyy-MM-dd HH:mm:ss" form.
 */
package com.fenmelia.school.student.ui.timetable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.data.model.bean.TeachClazzResponse
import com.fenmelia.school.student.databinding.ItemCourseBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CourseAdapter : ListAdapter<TeachClazzResponse, CourseAdapter.CourseViewHolder>(TeachClazzDiffCallback() as DiffUtil.ItemCallback<TeachClazzResponse>) {

    inner class CourseViewHolder(val binding: ItemCourseBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder gets its own formatter, because SimpleDateFormat keeps state while it
         * parses.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding = ItemCourseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val teachClazz = getItem(position)
        val binding = holder.binding
        binding.tvCourseName.text = teachClazz.courseName
        binding.tvClazzName.text = teachClazz.clazzName
        // Keeps the text after the first space. For example, start "<date> 08:00:00" and end
        // "<date> 08:45:00" show as "08:00:00 - 08:45:00". A value with no space makes index 1
        // throw.
        binding.tvTime.text = "${teachClazz.startTime.split(" ")[1]} - ${teachClazz.endTime.split(" ")[1]}"
        binding.tvLocation.text = teachClazz.remark

        // TimeTableFragment submits only one day's courses, so a single header at the top dates
        // the whole list.
        if (position == 0) {
            binding.llTop.visibility = View.VISIBLE
            val today = Calendar.getInstance()
            val classDate = Calendar.getInstance().apply {
                timeInMillis = holder.dateFormat.parse(teachClazz.startTime).time
            }
            val dateStr = teachClazz.startTime
            // The labels mean today, tomorrow, the day after tomorrow and yesterday. Any other day
            // gets no label.
            val label = when {
                isSameDay(today, classDate) -> "今天"
                // Copies today's millis into a new Calendar so that today is not changed. Adding
                // DAY_OF_YEAR rolls into the next year after the last day of a year, and isSameDay
                // also compares the year.
                isSameDay(Calendar.getInstance().apply { timeInMillis = today.timeInMillis; add(Calendar.DAY_OF_YEAR, 1) }, classDate) -> "明天"
                isSameDay(Calendar.getInstance().apply { timeInMillis = today.timeInMillis; add(Calendar.DAY_OF_YEAR, 2) }, classDate) -> "后天"
                isSameDay(Calendar.getInstance().apply { timeInMillis = today.timeInMillis; add(Calendar.DAY_OF_YEAR, -1) }, classDate) -> "昨天"
                else -> ""
            }
            binding.tvDate.text = if (label.isNotEmpty()) "$dateStr ($label)" else dateStr
        } else {
            // Holders are recycled, so a holder that once showed position 0 would keep its header
            // unless it is hidden here.
            binding.llTop.visibility = View.GONE
        }
        binding.executePendingBindings()
    }

    /**
     * Ignores time of day, so 08:00 and 23:59 on the same date match.
     */
    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }
}
