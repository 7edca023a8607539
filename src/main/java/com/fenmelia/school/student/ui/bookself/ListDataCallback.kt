/*
 * Holds one Function1 whose caseId picks which screen's handler runs. Each branch casts the target
 * and the argument to the types that branch expects, so a mismatched pairing fails with
 * ClassCastException. Cases 0 and 10 turn list states into UI, case 4 fills resource counts, cases
 * 7 to 9 forward pop-up events, and cases 1, 2, 3, 5 and 6 finish an activity. Only the else
 * branch returns a value: a ViewBinding built by reflection.
 */
package com.fenmelia.school.student.ui.bookself

import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState
import com.fenmelia.school.student.data.model.bean.BookDetailResponse
import com.fenmelia.school.student.data.model.bean.ResourceItem
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse
import com.fenmelia.school.student.data.model.bean.TeachClazzResponse
import com.fenmelia.school.student.ui.bookself.read.DocumentViewerActivity
import com.fenmelia.school.student.ui.bookself.read.QuestionnaireActivity
import com.fenmelia.school.student.ui.clazz.CoursePaperListActivity
import com.fenmelia.school.student.ui.fragment.BookResourcesFragment
import com.fenmelia.school.student.ui.me.MyOrderListActivity
import com.fenmelia.school.student.ui.me.author.AuthorInfoActivity
import com.fenmelia.school.student.ui.pop.AnswerRecordPop
import com.fenmelia.school.student.ui.pop.ExamQuestionCardPop
import com.fenmelia.school.student.ui.pop.FontSettingPop
import com.fenmelia.school.student.ui.timetable.TimeTableFragment
import toolbar.ToolbarHelper
import java.util.Calendar

/**
 * caseId is fixed when the object is built, and target is the object whose members the chosen
 * branch reads and changes.
 */
class ListDataCallback(private val caseId: Int, private val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val t = target
                t as BookStoreFragment
                val it = p1
                it as ListDataUiState<*>

                // Both the refresh spinner and the skeleton are cleared for every result, whatever
                // its state, before handleListState applies that state to the adapter and LoadSir.
                t.binding.swipeRefresh.isRefreshing = false
                t.skeletonScreen?.hide()
                ToolbarHelper.handleListState(
                    it,
                    t.bookStoreAdapter,
                    t.loadsir,
                    t.binding.recyclerView,
                    t.binding.swipeRefresh
                )
            }

            1 -> {
                val t = target
                t as DocumentViewerActivity
                val it = p1
                // The cast only checks the argument's type; the toolbar is not used otherwise.
                it as Toolbar

                t.finish()
            }

            2 -> {
                val t = target
                t as QuestionnaireActivity
                val it = p1
                it as Toolbar

                t.finish()
            }

            3 -> {
                val t = target
                t as CoursePaperListActivity
                val it = p1
                it as Toolbar

                t.finish()
            }

            4 -> {
                val t = target
                t as BookResourcesFragment
                val it = p1
                it as BookDetailResponse

                // Each statistic type maps to a fixed slot in resourceItems: 1→0, 6→1, 2→2, 3→3,
                // 4→4, 88→5, 99→6, 5→7, 8→8. For example, a type-88 statistic with count 3 sets
                // slot 5's count to 3. Other types are ignored, and slots with no matching
                // statistic keep their earlier count.
                for (s in it.statistics) {
                    when (s.type) {
                        1 -> (t.resourceItems[0] as ResourceItem).count = s.count
                        6 -> (t.resourceItems[1] as ResourceItem).count = s.count
                        2 -> (t.resourceItems[2] as ResourceItem).count = s.count
                        3 -> (t.resourceItems[3] as ResourceItem).count = s.count
                        4 -> (t.resourceItems[4] as ResourceItem).count = s.count
                        88 -> (t.resourceItems[5] as ResourceItem).count = s.count
                        99 -> (t.resourceItems[6] as ResourceItem).count = s.count
                        5 -> (t.resourceItems[7] as ResourceItem).count = s.count
                        8 -> (t.resourceItems[8] as ResourceItem).count = s.count
                    }
                }

                // Rebinds the whole list, because any of the nine counts may have changed.
                t.resourcesAdapter.apply {
                    items = t.resourceItems
                    notifyDataSetChanged()
                }
            }

            5 -> {
                val t = target
                t as MyOrderListActivity
                val it = p1
                it as Toolbar

                t.finish()
            }

            6 -> {
                val t = target
                t as AuthorInfoActivity
                val it = p1
                it as Toolbar

                t.finish()
            }

            7 -> {
                val t = target
                t as AnswerRecordPop
                val it = p1
                it as StudentAnswerRecordItemResponse

                // Passes the tapped record on only when a listener is set; otherwise the tap does
                // nothing.
                t.recordClickListener?.invoke(it)
            }

            8 -> {
                val t = target
                t as ExamQuestionCardPop
                val index = p1
                index as Int

                t.onQuestionClickListener?.invoke(index)
                // The click is reported to the listener before dismiss() is called on the pop.
                t.dismiss()
            }

            9 -> {
                val t = target
                t as FontSettingPop
                val it = p1
                it as Int

                // Turns the integer setting into a scale by dividing by ten; for example, 14 gives
                // 1.4f.
                val v = it / 10f
                t.listener?.onFontSizeChanged(v)
            }

            10 -> {
                val t = target
                t as TimeTableFragment
                // A null state counts as an empty list, so every mark is cleared.
                val it = p1 as ListDataUiState<TeachClazzResponse>?
                val currentWeekCourses = it?.listData ?: emptyList()
                // Cleared first so marks from earlier data do not remain.
                t.schemeMap.clear()
                val courseCount = mutableMapOf<String, Int>()
                currentWeekCourses.forEach { course ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = t.dateFormat.parse(course.startTime).time
                    var cal = com.haibin.calendarview.Calendar()
                    cal.year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH counts from zero, so one is added to give months 1 to 12. The
                    // key built below uses the same value.
                    cal.month = calendar.get(Calendar.MONTH) + 1
                    cal.day = calendar.get(Calendar.DAY_OF_MONTH)
                    cal.schemeColor = ContextCompat.getColor(t.requireContext(), R.color.color_008aa6)
                    // The first pass marks each course date without scheme text. The second pass
                    // writes one more entry per date, under a key computed the same way, that
                    // carries the count.
                    t.schemeMap[cal.toString()] = cal
                    // The key is unpadded. A course on 5 March gives a key ending in "-3-5", and
                    // two courses that day leave its count at 2.
                    val key =
                        "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${
                            calendar.get(Calendar.DAY_OF_MONTH)
                        }"
                    courseCount[key] =
                        (courseCount[key] ?: 0) + 1
                }
                // Splits each key back into year, month and day, and sets the day's course count
                // as the scheme text, for example "2".
                courseCount.forEach { (dateKey, count) ->
                    val parts = dateKey.split("-")
                    val year = parts[0].toInt()
                    val month = parts[1].toInt()
                    val day = parts[2].toInt()
                    var calendar = com.haibin.calendarview.Calendar()
                    calendar.year = year
                    calendar.month = month
                    calendar.day = day
                    calendar.schemeColor = ContextCompat.getColor(t.requireContext(), R.color.color_008aa6)
                    calendar.scheme = count.toString()
                    t.schemeMap[calendar.toString()] = calendar
                }
                // Pushes all the marks to the calendar view at once.
                t.binding.calendarView.setSchemeDate(t.schemeMap)
                // Passes the full new course list and the currently selected day to filterCourses.
                t.currentSelectedCalendar.let {
                    t.filterCourses(currentWeekCourses, it)
                }
            }

            else -> {
                val t = target
                t as LayoutInflater
                val clazz = p1
                clazz as Class<*>

                // Any caseId outside 0 to 10 lands here. getMethod looks up a public
                // inflate(LayoutInflater), and invoke with a null receiver calls it as a static
                // method. A class without that method throws NoSuchMethodException.
                return clazz.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, t) as ViewBinding
            }
        }
        // Every branch except the reflective one falls through to here and returns Unit.
        return Unit
    }
}
