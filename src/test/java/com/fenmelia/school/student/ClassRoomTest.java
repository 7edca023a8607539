/*
 * Drives the class room and timetable tabs of MainActivity under Robolectric, against the server
 * and helpers inherited from AppTestBase (server, login, storeSession, waitFor, shown,
 * visibleTexts). Each test stores a session and opens a tab through openTab, waits for the
 * asynchronous loads, then taps views and checks toasts, pops, started intents or view-model
 * values. Robolectric only records started activities, so each next screen (class detail, paper
 * list, answer screen) is built by hand from the intent that the previous screen queued. The paper
 * helpers chain in order: papers opens a list, tapPaper taps a row, answerFirst builds the answer
 * screen and answers its first question, and submit pages to the end and submits.
 */
package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.ui.MainActivity;
import com.fenmelia.school.student.ui.classroom.ClassRoomFragment;
import com.fenmelia.school.student.ui.classroom.ClazzDetailActivity;
import com.fenmelia.school.student.ui.timetable.TimeTableFragment;
import com.fenmelia.school.student.ui.clazz.CoursePaperListActivity;
import com.fenmelia.school.student.ui.clazz.CoursePaperListFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity;
import com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel;
import com.fenmelia.school.student.data.model.bean.TeachStudentClazzResponse;
import com.byl.datepicker.wheelview.WheelView;
import com.haibin.calendarview.CalendarView;
import com.fenmelia.school.student.ui.pop.AuthorTipPop;
import com.fenmelia.school.student.ui.me.author.AddAuthorActivity;
import com.fenmelia.school.student.ui.pop.JoinClazzPop;
import com.fenmelia.school.student.ui.pop.WaringTipPop;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The class room tab and the timetable tab. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomTest extends AppTestBase {
    /**
     * Set by openTab; shown(main, …) and shadowOf(main) read pops and started intents from it, so
     * every test must open a tab before using it.
     */
    private MainActivity main;

    /** Stores a session for the phone (a verified student gets party_type 4 as login stores it) and opens tab i. */
    private <T> T openTab(String phone, boolean verified, int tab) throws Exception {
        // The session must be stored before MainActivity is built, so that the activity starts
        // logged in instead of leaving for the login screen.
        storeSession(phone);
        // Written before the activity exists; a test that passes false can still write the flag
        // later, as joiningAClassNeedsVerificationAndAValidCode does.
        if (verified) MMKV.defaultMMKV().encode("party_type", 4);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Selects by menu position, so tab must be a valid index or getItem throws.
        nav.setSelectedItemId(nav.getMenu().getItem(tab).getItemId());
        // An always-true condition, used throughout the file between steps so that work posted by
        // the last action runs before the checks that follow.
        waitFor(() -> true);
        // The NavHostFragment is the activity's primary navigation fragment, and the destination
        // on screen is the primary navigation fragment of its child manager.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        @SuppressWarnings("unchecked")
        T shown = (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown;
    }

    /** The seed student's class room tab with its classes loaded. */
    private ClassRoomFragment openClassRoom() throws Exception {
        ClassRoomFragment room = openTab(PHONE, true, 1);
        // Waiting for adapter items rather than view children skips the moment when only the list
        // is attached but empty.
        waitFor(() -> room.getClassRoomAdapter().getItems().size() > 0);
        return room;
    }

    @Test
    public void myClassesAreListed() throws Exception {
        ClassRoomFragment room = openClassRoom();
        RecyclerView list = room.getView().findViewById(R.id.recyclerView);
        // Children appear only after the adapter's rows are bound and laid out, so their texts can
        // be read.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, room.getClassRoomAdapter().getItems().size());
        // The first argument prints every visible text if the class name is missing, which shows
        // what the list held instead.
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("2024级英语1班"));
    }

    @Test
    public void joiningAClassNeedsVerificationAndAValidCode() throws Exception {
        // Not verified: the tip to verify first.
        ClassRoomFragment room = openTab("13800000080", false, 1);
        room.getView().findViewById(R.id.iv_add).performClick();
        waitFor(() -> true);
        AuthorTipPop tip = shown(main, AuthorTipPop.class);
        assertNotNull(tip);
        // The join pop is never created when the verification check fails, so the field stays
        // null.
        assertNull(room.joinClazzPop);
        tip.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> true);
        // Confirming the tip starts the verification screen, which Robolectric only records as the
        // next started activity.
        assertEquals(AddAuthorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.isDismiss());

        // Verified: a wrong code gets the server's message, an expired one the warning, a good one joins.
        MMKV.defaultMMKV().encode("party_type", 4);
        room.getView().findViewById(R.id.iv_add).performClick();
        waitFor(() -> true);
        JoinClazzPop pop = room.joinClazzPop;
        assertTrue(pop.isShow());
        // An unknown code: the server's refusal comes back as a toast and the pop stays open for
        // the next code.
        join(pop, "NOPE99");
        waitFor(() -> "邀请码无效，请检查后重新输入".equals(ShadowToast.getTextOfLatestToast()));
        join(pop, "CS2023");
        // An expired code shows a warning pop instead of a toast; it is dismissed below so that
        // the last code can be confirmed.
        waitFor(() -> shown(main, WaringTipPop.class) != null);
        assertTrue(visibleTexts(shown(main, WaringTipPop.class)).contains("抱歉，该班级邀请码已\n过期，请联系老师重新获取"));
        shown(main, WaringTipPop.class).dismiss();
        join(pop, "MATH2024");
        // A valid code: the success toast comes first, then the pop closes itself.
        waitFor(() -> "申请成功，等待老师审核".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> pop.isDismiss());
    }

    @Test
    public void signInByButtonAndByCodeIsRefusedOnceTheWindowCloses() throws Exception {
        ClassRoomFragment room = openClassRoom();
        RecyclerView list = room.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        // The same button of the first class row is reused for all three sign-in cases below.
        View signIn = list.getChildAt(0).findViewById(R.id.btn_sign_in);

        // The seed lesson's open one-tap sign-in.
        signIn.performClick();
        // The seed lesson's task needs no code, so the one-tap pop is shown, not the code pop.
        waitFor(() -> room.signPop != null && room.signPop.isShow());
        room.signPop.findViewById(R.id.tv_sign_in_time).performClick();
        waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> room.signPop.isDismiss());

        // A sign-in by code.
        server().addSign(1, 2, "4321", System.currentTimeMillis(), 10);
        signIn.performClick();
        waitFor(() -> room.signCodePop != null && room.signCodePop.isShow());
        ((EditText) room.signCodePop.findViewById(R.id.edit_solid)).setText("4321");
        room.signCodePop.findViewById(R.id.btnConfirm).performClick();
        // The earlier success toast is still the latest, so the count must grow past one or the
        // wait would pass at once.
        waitFor(() -> ShadowToast.shownToastCount() > 1 && "签到成功".equals(ShadowToast.getTextOfLatestToast()));

        // A task published 10 minutes ago for 5 minutes: refused.
        room.signPop = null;
        // Worked case: published 600000 ms ago and open for 300000 ms, so it ended 300000 ms ago
        // and must be refused.
        server().addSign(1, 1, null, System.currentTimeMillis() - 10 * 60_000L, 5);
        signIn.performClick();
        waitFor(() -> "签到任务已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(room.signPop);
    }

    @Test
    public void classDetailShowsTheClassAndMyStats() throws Exception {
        ClassRoomFragment room = openClassRoom();
        RecyclerView list = room.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The row click only records the intent; the detail screen is built from it on the next
        // line.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClazzDetailActivity.class.getName(), next.getComponent().getClassName());
        ClazzDetailActivity detail = Robolectric.buildActivity(ClazzDetailActivity.class, next).setup().get();
        // Both view-model values load from separate requests, so the texts are read only once both
        // have arrived.
        waitFor(() -> ((ClazzDetailViewModel) detail.getMViewModel()).teachStudentClazzDetail.getValue() != null
                && ((ClazzDetailViewModel) detail.getMViewModel()).clazzDetail.getValue() != null);
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("班级详情"));
        assertTrue(texts.toString(), texts.contains("2024级英语1班"));
        assertTrue(texts.toString(), texts.contains("大学英语"));
        TeachStudentClazzResponse stats = ((ClazzDetailViewModel) detail.getMViewModel()).teachStudentClazzDetail.getValue();
        // The seed gives this student one homework, one test and one practice in the class.
        assertEquals(1, stats.getHomeworkCnt());
        assertEquals(1, stats.getTestCnt());
        assertEquals(1, stats.getPracticeCnt());
    }

    @Test
    public void classDetailWithoutIdCloses() {
        // Built with no intent extras, so the class id is missing.
        ClazzDetailActivity detail = Robolectric.buildActivity(ClazzDetailActivity.class).setup().get();
        assertEquals("班级ID无效", ShadowToast.getTextOfLatestToast());
        // The activity toasts and finishes during setup, before any request is made.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void timetableShowsTheCoursesOfTheSelectedDay() throws Exception {
        // Tab index 2 shows the timetable, opened with today selected.
        TimeTableFragment table = openTab(PHONE, true, 2);
        RecyclerView courses = table.getView().findViewById(R.id.rv_courses);
        Calendar today = Calendar.getInstance();
        waitFor(() -> table.courseAdapter.getItemCount() > 0);
        // Laid out by hand, because under the calendar the list may have no height and then binds
        // no rows.
        List<String> texts = visibleTexts(laidOut(courses));
        assertTrue(texts.toString(), texts.contains("大学英语"));
        assertTrue(texts.toString(), texts.contains("教学楼 A201"));
        // Day headers end with "(今天)" when they are today's date.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("(今天)")));
        assertTrue(visibleTexts(table.getView()).contains(today.get(Calendar.YEAR) + "年"));

        // Another day with a course, then a day without one.
        int other = today.get(Calendar.DAY_OF_MONTH) == 3 ? 10 : 3;
        CalendarView calendar = table.getView().findViewById(R.id.calendarView);
        calendar.scrollToCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, other, false);
        // A date string with two-digit month and day, for example ending in -07-03 for 3 July,
        // which starts the new day's header.
        String day = String.format("%d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, other);
        // The list diffs off the main thread before it shows the new day.
        waitFor(() -> visibleTexts(laidOut(courses)).stream().anyMatch(t -> t.startsWith(day)));
        // The other day may have either seeded lesson, so either time range is accepted.
        assertTrue(visibleTexts(laidOut(courses)).contains("08:00:00 - 09:35:00") || visibleTexts(laidOut(courses)).contains("10:00:00 - 11:35:00"));
        // Day 5 unless today is the 5th, then day 6; neither has a course in the seed.
        int empty = today.get(Calendar.DAY_OF_MONTH) == 5 ? 6 : 5;
        calendar.scrollToCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, empty, false);
        waitFor(() -> true);
        assertEquals(View.GONE, courses.getVisibility());
        assertEquals(View.VISIBLE, table.getView().findViewById(R.id.ll_empty).getVisibility());

        // The next month: its header, and its own (empty) timetable loaded.
        calendar.scrollToCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
        waitFor(() -> courses.getVisibility() == View.VISIBLE);
        calendar.scrollToNext();
        // A clone, so today stays unchanged; adding one month to December rolls over to January of
        // the next year.
        Calendar next = (Calendar) today.clone();
        next.add(Calendar.MONTH, 1);
        // Calendar.MONTH counts from 0, hence the +1 in the header text.
        waitFor(() -> visibleTexts(table.getView()).contains((next.get(Calendar.MONTH) + 1) + "月")
                && table.getViewModel().scheduleResult.getValue().getListData().isEmpty());
        assertEquals(View.VISIBLE, table.getView().findViewById(R.id.ll_empty).getVisibility());

        // The month picker: one row along the wheel and confirm move the calendar to that month.
        ((View) table.getView().findViewById(R.id.tv_month).getParent()).performClick();
        waitFor(() -> table.datePickerPop != null && table.datePickerPop.isShow());
        WheelView wheel = table.datePickerPop.findViewById(R.id.wheel_month);
        // Measured at 600 px wide with an unbounded height, so the wheel reports its natural
        // height for the row arithmetic below.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Worked case: next month 6 gives picked 5; next month 1 gives picked 2, because there is
        // no month 0.
        int month = next.get(Calendar.MONTH) + 1, picked = month == 1 ? 2 : month - 1;
        // Five rows are taken as visible, with the selected one centred at 2.5 rows; for 6 and 5
        // the drag ends one row lower, for 1 and 2 one row higher.
        float row = wheel.getMeasuredHeight() / 5f, y = row * 2.5f, to = y + (month - picked) * row;
        long down = SystemClock.uptimeMillis();
        // Down, move and up share one down time, so the wheel sees them as one gesture.
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, 10, to, 0));
        table.datePickerPop.findViewById(R.id.btn_confirm).performClick();
        // Worked case: today in May and next month June gives picked 5, so the calendar returns to
        // this month and its courses load again.
        boolean thisMonth = picked == today.get(Calendar.MONTH) + 1; // back to this month, with its courses
        waitFor(() -> (picked + "月").equals(((TextView) table.getView().findViewById(R.id.tv_month)).getText().toString())
                && table.getViewModel().scheduleResult.getValue().getListData().isEmpty() != thisMonth);

        // The month tab shows the twelve months of the selected year; a tap on January goes there.
        int year = table.currentSelectedCalendar.get(Calendar.YEAR);
        table.getView().findViewById(R.id.tv_show_month).performClick();
        // The calendar's first child is a column whose last child holds the pages; this walks the
        // library's view tree by position, so any change to that layout breaks these indices.
        ViewGroup column = (ViewGroup) calendar.getChildAt(0), pages = (ViewGroup) column.getChildAt(column.getChildCount() - 1);
        // The page at position 2 is taken as the twelve-month view that the tap above brings up.
        View months = pages.getChildAt(2);
        // Laid out by hand at 900x1200 so the month cells have positions that a touch can hit.
        months.layout(0, 0, 900, 1200);
        // A lone UP event at (10, 10) lands in the top-left cell, the first month of the year.
        months.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> "1月".equals(((TextView) table.getView().findViewById(R.id.tv_month)).getText().toString()));
        assertEquals(year + "年", ((TextView) table.getView().findViewById(R.id.tv_year)).getText().toString());
    }

    @Test
    public void classWorkListsOpenInTheAnswerScreenWithTheTimeGates() throws Exception {
        ClassRoomFragment room = openClassRoom();
        RecyclerView list = room.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The detail screen is built from the intent the row click queued on MainActivity.
        ClazzDetailActivity detail = Robolectric.buildActivity(ClazzDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // Homework, open: 去答题 opens the answer screen, answers hidden until submitted.
        Intent exam = openFirstPaper(detail, R.id.ll_homework, "Unit 1 作业", "去答题");
        assertEquals(1, exam.getIntExtra("type", 0));
        assertEquals(1, exam.getIntExtra("state", 0));
        assertFalse(exam.getBooleanExtra("allowCheckAnswer", true));

        // Practice, ended an hour ago: 查看详情 opens it as past its end, answers allowed.
        exam = openFirstPaper(detail, R.id.ll_practice, "Unit 1 随堂练习", "查看详情");
        // The practice paper opens with type 3 and state 2.
        assertEquals(3, exam.getIntExtra("type", 0));
        assertEquals(2, exam.getIntExtra("state", 0));
        assertTrue(exam.getBooleanExtra("allowCheckAnswer", false));
        // The end time travels in the intent and already lies in the past.
        assertTrue(exam.getLongExtra("endTime", Long.MAX_VALUE) < System.currentTimeMillis());
    }

    @Test
    public void aClassOfAnotherSchoolIsRefused() throws Exception {
        ClassRoomFragment room = openClassRoom();
        room.getView().findViewById(R.id.iv_add).performClick();
        waitFor(() -> true);
        // A class code that belongs to another school than the one the student verified.
        join(room.joinClazzPop, "ART2024");
        waitFor(() -> shown(main, WaringTipPop.class) != null);
        assertTrue(visibleTexts(shown(main, WaringTipPop.class)).contains("抱歉，该班级不属于\n你认证的院校，无法加入"));
    }

    @Test
    public void classWorkIsSubmittedWithinTheAppsTimeLimits() throws Exception {
        // A new member of class 2, whose papers each meet one of the app's time gates.
        new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + "teach/clazz/join?code=MATH2024")
                .header("access-token", login("13800000082")).build()).execute().close();
        // Not marked verified here; the membership comes from the request above, not from the join
        // pop.
        ClassRoomFragment room = openTab("13800000082", false, 1);
        RecyclerView list = room.getView().findViewById(R.id.recyclerView);
        // Placeholder rows give children before the data arrives, so the adapter must hold real
        // items as well.
        waitFor(() -> room.getClassRoomAdapter().getItems().size() > 0 && list.getChildCount() > 0); // the class, not the skeleton rows
        list.getChildAt(0).performClick();
        ClazzDetailActivity detail = Robolectric.buildActivity(ClazzDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // Homework: answered and submitted, the answer screen closes with RESULT_OK.
        CoursePaperListActivity work = papers(detail, R.id.ll_homework);
        tapPaper(work, "Unit 2 作业");
        ExamQuestionActivity homework = answerFirst(work);
        // Two next taps lead to the submit button of this paper.
        submit(homework, 2);
        waitFor(homework::isFinishing);
        // The answer screen reports RESULT_OK to the list that started it for a result.
        assertEquals(Activity.RESULT_OK, shadowOf(homework).getResultCode());

        CoursePaperListActivity tests = papers(detail, R.id.ll_exam);
        tapPaper(tests, "期末考试");
        // Checked without waiting, because the refusal toast is shown on the tap itself.
        assertEquals("未到答题时间，暂不允许答题！", ShadowToast.getTextOfLatestToast());
        tapPaper(tests, "单元测验");
        waitFor(() -> "考试限时进入时间已过，不能进入".equals(ShadowToast.getTextOfLatestToast()));
        // A refused paper leaves no started answer screen.
        assertNull(shadowOf(tests).getNextStartedActivityForResult());
        // Open since 30 minutes, submittable after 60, ends in 2 hours.
        tapPaper(tests, "期中测验");
        ExamQuestionActivity test = answerFirst(tests);
        submit(test, 3);
        // Submitting before the allowed time only toasts; the screen stays open.
        assertEquals("考试提交时间未到，不能提交", ShadowToast.getTextOfLatestToast());
        assertFalse(test.isFinishing());

        // Homework ending in a few seconds: opened in time, submitted after its end.
        LocalDateTime end = LocalDateTime.now().plusSeconds(5);
        server().addCoursePaper(2, 1, "Unit 3 作业", end.minusDays(1), end);
        CoursePaperListActivity late = papers(detail, R.id.ll_homework);
        tapPaper(late, "Unit 3 作业");
        ExamQuestionActivity homework3 = answerFirst(late);
        // Waits on the real clock until one second past the end, so the submit comes after the
        // deadline.
        waitFor(() -> LocalDateTime.now().isAfter(end.plusSeconds(1)));
        submit(homework3, 2);
        assertEquals("时间已截止，不能提交", ShadowToast.getTextOfLatestToast());
        // A late submit is refused and the screen stays open.
        assertFalse(homework3.isFinishing());
    }

    /** The paper list of that kind, opened from the class detail. */
    private static CoursePaperListActivity papers(ClazzDetailActivity detail, int entry) {
        // The entry view (homework, test or practice) starts the paper list of that kind.
        detail.findViewById(entry).performClick();
        CoursePaperListActivity papers = Robolectric.buildActivity(CoursePaperListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        return papers;
    }

    /** Taps the action of the unsubmitted paper of that name. */
    private static void tapPaper(CoursePaperListActivity papers, String name) {
        // The first fragment of the list screen is the tab of unsubmitted papers.
        CoursePaperListFragment unsent = (CoursePaperListFragment) papers.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = unsent.getView().findViewById(R.id.recyclerView);
        // Waits until the first row is a real paper row with an action view, not a placeholder.
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_action) != null);
        // Cleared so that the toast checked after the tap comes from this tap alone.
        ShadowToast.reset();
        // Drains results-expected starts already queued, so that answerFirst finds only the one
        // this tap makes; the loop ends when the queue is empty.
        while (shadowOf(papers).getNextStartedActivityForResult() != null) { /* earlier starts */ }
        // Laid out so that every row is bound before the loop reads them.
        laidOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every row whose texts contain the name is tapped, so two papers of the same name
            // would both be tapped.
            if (visibleTexts(rows.getChildAt(i)).contains(name)) rows.getChildAt(i).findViewById(R.id.tv_action).performClick();
        }
        waitFor(() -> true);
    }

    /** The answer screen that the list started, with its first (single choice) question answered. */
    private static ExamQuestionActivity answerFirst(CoursePaperListActivity papers) {
        // Peeks without taking, so the intent is still queued for the next line.
        waitFor(() -> shadowOf(papers).peekNextStartedActivityForResult() != null);
        ExamQuestionActivity a = Robolectric.buildActivity(ExamQuestionActivity.class,
                shadowOf(papers).getNextStartedActivityForResult().intent).setup().get();
        // The pager fills this map as it creates each question fragment; the option list can be
        // tapped only once that fragment has a view.
        waitFor(() -> a.questionAdapter.fragmentsByPosition.get(0) != null && a.questionAdapter.fragmentsByPosition.get(0).getView() != null);
        // The first option of the first question, enough to submit a single choice paper.
        tapOption(a.questionAdapter.fragmentsByPosition.get(0).getView().findViewById(R.id.rv_options), 0);
        return a;
    }

    /** Moves to the last of the questions and taps its submit button. */
    private static void submit(ExamQuestionActivity a, int nextClicks) {
        // Runs nextClicks + 1 times: nextClicks taps move to the last question and the extra tap
        // hits its submit button, so 2 gives three taps.
        for (int i = 0; i <= nextClicks; i++) a.findViewById(R.id.fl_next).performClick();
        // Moves the paused main looper 200 ms ahead, past the 100 ms delay, so the delayed submit
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the submit runs 100 ms later
        waitFor(() -> true);
    }

    /** Opens the list of that kind from the class detail and taps the action of its first paper. */
    private static Intent openFirstPaper(ClazzDetailActivity detail, int entry, String name, String action) {
        detail.findViewById(entry).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The entry must start the paper list screen before it is built.
        assertEquals(CoursePaperListActivity.class.getName(), next.getComponent().getClassName());
        CoursePaperListActivity papers = Robolectric.buildActivity(CoursePaperListActivity.class, next).setup().get();
        waitFor(() -> true);
        CoursePaperListFragment unsent = (CoursePaperListFragment) papers.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = unsent.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_action) != null);
        // Only the first row is read, so the wanted paper must sort first in the list.
        List<String> texts = visibleTexts(rows.getChildAt(0));
        assertTrue(texts.toString(), texts.contains(name));
        assertTrue(texts.toString(), texts.contains(action));
        // Earlier queued starts are drained, so the one taken below belongs to this tap.
        while (shadowOf(papers).getNextStartedActivityForResult() != null) { /* earlier starts */ }
        rows.getChildAt(0).findViewById(R.id.tv_action).performClick();
        waitFor(() -> shadowOf(papers).peekNextStartedActivityForResult() != null);
        Intent exam = shadowOf(papers).getNextStartedActivityForResult().intent;
        assertEquals(ExamQuestionActivity.class.getName(), exam.getComponent().getClassName());
        // The questions are passed as one string that contains the paper's name.
        assertTrue(exam.getStringExtra("questionList").contains(name));
        return exam;
    }

    /** The list laid out in a 1080x1200 box (under the month calendar it may get no height of its own here). */
    private static RecyclerView laidOut(RecyclerView list) {
        // Both sizes exact, so the list has a fixed 1080x1200 box whatever its parent gives it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // Layout binds as many rows as fit in 1200 px, which is what the callers then read.
        list.layout(0, 0, 1080, 1200);
        return list;
    }

    /**
     * Types the code and confirms; the caller waits for the resulting toast or pop.
     */
    private static void join(JoinClazzPop pop, String code) {
        ((EditText) pop.findViewById(R.id.edit_solid)).setText(code);
        pop.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> true);
    }
}
