package androidx.core.view.inputmethod

import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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

// Shared listener implementation; [kind] selects which action applies to [target].
class CallbackDispatcher(val kind: Int, val target: Any) : InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener,
    OnRefreshListener,
    SwipeRecyclerView.LoadMoreListener,
    CalendarView.OnMonthChangeListener {
    /**
     * The target must be a View; the listener only forwards to the static helper and returns its
     * result.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ) = InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)


    /**
     * The target must be a function taking the request key and result bundle.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(target as (String, Bundle) -> Unit, requestKey, result)

    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        return NavigationUI.e(target as NavController, item)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)

    }

    /**
     * Kind 5 draws for a MaskableFrameLayout; every other kind assumes the target is a
     * NavigationView, so a wrong kind fails the cast here.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            5 -> {
                MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)

            }
            else -> {
                NavigationView.a(target as NavigationView, canvas)

            }
        }


    }

    /**
     * Kind 7 treats the target as a plain function; any other kind expects a ClazzDetailActivity
     * and reloads its detail.
     */
    override fun onRefresh() {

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

    /**
     * The kind picks the target type: 8 for a BookStoreAdapter, 11 for a ClazzRoomAdapter,
     * anything else a FeedbackListActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


        when (kind) {
            8 -> {
                (target as BookStoreAdapter).run {
                    with(adapter.getItem(position) as BookStoreResponse) {
                        context.startActivity<BookDetailActivity>(
                            "id" to id, "from" to "bookStore"
                        )
                    }
                }
            }

            11 -> {
                (target as ClazzRoomAdapter).run {
                    with(adapter.getItem(position) as ClazzResponse) {
                        context.startActivity<ClazzDetailActivity>(
                            "id" to id,
                            "bookId" to bookId
                        )
                    }
                }
            }

            else -> {
                (target as FeedbackListActivity).run {
                    // This reads from the activity's own feedbackListAdapter rather than the
                    // adapter passed in, and a missing item opens the detail with id 0.
                    val item = feedbackListAdapter.getItem(position) as FeedbackResponse?
                    startActivity<FeedbackDetailActivity>(
                        "id" to (if (item != null) item.id else 0)
                    )
                }

            }
        }


    }

    /**
     * Pull to refresh reloads a fixed practice page rather than the current one.
     */
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        (target as WebViewPracticeActivity).run {
            agentWeb.go("https://portal.example/practice.html")
        }
    }

    /**
     * The false arguments go to each request on load more; kind 10 is a ClassRoomFragment, 13 a
     * CoursePaperListFragment, otherwise an AuthorizationCodeDetailActivity.
     */
    override fun onLoadMore() {
        when (kind) {
            10 -> {
                (target as ClassRoomFragment).run {
                    viewModel.requestClazzList(false, false)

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
     * CalendarView reports month as 1 to 12 while java.util.Calendar.MONTH is zero-based, so March
     * arrives as 3 and is stored as 2.
     */
    override fun onMonthChange(year: Int, month: Int) {
        (target as TimeTableFragment).run {
            currentSelectedCalendar.set(Calendar.YEAR, year)
            // Dropping the minus one would shift the selected calendar a month ahead and roll
            // December into January of the next year.
            currentSelectedCalendar.set(Calendar.MONTH, month - 1)
            (binding as FragmentTimeTableBinding).run {
                tvYear.text = "${year}年"
                tvMonth.text = "${month}月"
                // Day view is marked active by giving it the rounded background and clearing the
                // month view's.
                tvShowDay.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_ffffff_4dp)
                tvShowMonth.background = null
            }
            // The timetable is requested with the one-based month as received, not the adjusted
            // calendar value.
            viewModel.requestTimeTable(year, month, false)

        }


    }
}
