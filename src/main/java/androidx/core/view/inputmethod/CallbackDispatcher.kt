/*
 * Routes callbacks from several unrelated UI libraries to app screens through one class. Each
 * instance carries a kind code and a target object. Each callback casts the target to the type it
 * expects and acts on it. onRefresh, onClick and onLoadMore branch on kind. The other callbacks
 * ignore kind. The kind and target must therefore be paired correctly at construction, because a
 * mismatched pair only fails, with a ClassCastException, when the callback fires.
 */
package androidx.core.view.inputmethod

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.navigation.NavigationBarView
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.BookStoreResponse
import com.fenmelia.school.student.data.model.bean.ClazzResponse
import com.fenmelia.school.student.data.model.bean.FeedbackResponse
import com.fenmelia.school.student.databinding.FragmentTimeTableBinding
import com.fenmelia.school.student.ui.adapter.BookStoreAdapter
import com.fenmelia.school.student.ui.adapter.ClazzRoomAdapter
import com.fenmelia.school.student.ui.bookself.BookDetailActivity
import com.fenmelia.school.student.ui.bookself.read.WebViewPracticeActivity
import com.fenmelia.school.student.ui.classroom.ClassRoomFragment
import com.fenmelia.school.student.ui.classroom.ClazzDetailActivity
import com.fenmelia.school.student.ui.clazz.CoursePaperListFragment
import com.fenmelia.school.student.ui.me.feedback.FeedbackDetailActivity
import com.fenmelia.school.student.ui.me.feedback.FeedbackListActivity
import com.fenmelia.school.student.ui.me.order.AuthorizationCodeDetailActivity
import com.fenmelia.school.student.ui.timetable.TimeTableFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Calendar

// Shared listener implementation; [kind] selects which action applies to [target]. The library
// lambdas that R8 had merged in here too (InputConnectionCompat, SpecialEffectsController,
// BottomSheetDragHandleView, MaskableFrameLayout, NavigationView) are left to the served libraries:
// no app code builds them.
class CallbackDispatcher(val kind: Int, val target: Any) :
    FragmentResultListener,
    NavigationBarView.OnItemSelectedListener,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener<Any>,
    OnRefreshListener,
    SwipeRecyclerView.LoadMoreListener,
    CalendarView.OnMonthChangeListener {
    /**
     * Passes the request key and bundle unchanged to the target function.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as (String, Bundle) -> Unit)(requestKey, result)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Hands the selection to NavigationUI with the target controller, and the bar marks the
        // item selected only when this returns true.
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    override fun onRefresh() {

        // Kind 7 runs the target as a no-argument function. Any other kind assumes a class-detail
        // screen and reloads it.
        when (kind) {
            7 -> {
                (target as () -> Unit).invoke()

            }

            else -> {
                (target as ClazzDetailActivity).run {
                    loadClazzDetail()
                }
            }
        }


    }

    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {


        // Kind 8 opens a book from the book store list and kind 11 opens a classroom. Every other
        // kind is treated as the feedback list.
        when (kind) {
            8 -> {
                (target as BookStoreAdapter).run {
                    with(adapter.getItem(position) as BookStoreResponse) {
                        // Uses the adapter's context to start the activity. The "from" extra tags
                        // the book store as the origin for the detail screen.
                        context.startActivity(Intent(context, BookDetailActivity::class.java)
                            .putExtra("id", id).putExtra("from", "bookStore"))
                    }
                }
            }

            11 -> {
                (target as ClazzRoomAdapter).run {
                    with(adapter.getItem(position) as ClazzResponse) {
                        // Sends both the class id and its book id, so the detail screen gets both
                        // without another lookup.
                        context.startActivity(Intent(context, ClazzDetailActivity::class.java)
                            .putExtra("id", id)
                            .putExtra("bookId", bookId))
                    }
                }
            }

            else -> {
                (target as FeedbackListActivity).run {
                    // A missing item opens the detail with id 0.
                    val item = adapter.getItem(position) as FeedbackResponse?
                    startActivity(Intent(this, FeedbackDetailActivity::class.java)
                        .putExtra("id", (if (item != null) item.id else 0)))
                }

            }
        }


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as WebViewPracticeActivity).run {
            // Ignores kind and the layout argument, and reloads a fixed practice page in the
            // target's web view.
            agentWeb.go("https://portal.example/practice.html")
        }
    }

    override fun onLoadMore() {
        // Kind 10 pages the classroom list and kind 13 pages the course papers. Any other kind
        // pages the authorization codes.
        when (kind) {
            10 -> {
                (target as ClassRoomFragment).run {
                    viewModel.teachClazzPageList(false, false)

                }
            }

            13 -> {
                (target as CoursePaperListFragment).run {
                    requestPaperList(false)
                }
            }
            else -> {
                (target as AuthorizationCodeDetailActivity).run {
                    requestAuthCodes(false, false)
                }
            }
        }

    }

    /**
     * Keeps the fragment's selected calendar, its labels and its week schedule in step with the
     * month shown by the calendar view.
     */
    override fun onMonthChange(year: Int, month: Int) {
        (target as TimeTableFragment).run {
            currentSelectedCalendar.set(Calendar.YEAR, year)
            // The callback month is treated as 1-based, while java.util.Calendar counts from 0, so
            // month 3 is stored as Calendar.MONTH 2, which is March.
            currentSelectedCalendar.set(Calendar.MONTH, month - 1)
            (binding as FragmentTimeTableBinding).run {
                tvYear.text = "${year}年"
                tvMonth.text = "${month}月"
                // Gives the day tab the rounded background and clears the month tab's, so the day
                // view looks selected after a month change.
                tvShowDay.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_ffffff_4dp)
                tvShowMonth.background = null
            }
            // Loads the schedule for the new year and month once the labels are updated.
            viewModel.loadWeekSchedule(year, month, false)

        }


    }
}
