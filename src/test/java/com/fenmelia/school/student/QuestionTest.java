package com.fenmelia.school.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.data.model.bean.PaperResponse;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.bookself.read.answer.EssayQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.FillBlankQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.TrueFalseQuestionActivity;
import com.fenmelia.school.student.viewmodel.request.RequestQuestionViewModel;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.result.SuccessResult;

/** Questions opened from the reader and the chapter test paper (J35-J42). */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends AppTestBase {
    private static final AtomicInteger students = new AtomicInteger();

    /** A fresh student per test, so the answer records start empty. */
    private static void newStudent() throws Exception {
        MMKV.defaultMMKV().encode("agreement", true);
        MMKV.defaultMMKV().f("access_token", login("1390000" + String.format("%04d", students.incrementAndGet())));
        MMKV.defaultMMKV().encode("login", true);
    }

    /** Loads a question as the reader does (RequestQuestionViewModel.loadQuestion). */
    private static QuestionResponse loadQuestion(String id) {
        RequestQuestionViewModel vm = new RequestQuestionViewModel();
        Object[] got = new Object[1];
        vm.getQuestionResult().observeForever(r -> got[0] = r);
        vm.loadQuestion(id);
        waitFor(() -> got[0] != null);
        return (QuestionResponse) ((SuccessResult) got[0]).data;
    }

    /** The intent ReadBookDetailResultHandler builds for a loaded question. */
    private static Intent questionIntent(Class<? extends Activity> screen, QuestionResponse q) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("questionId", q.getId()).putExtra("bookId", 1).putExtra("chapterId", 112)
                .putExtra("questionData", new Gson().toJson(q)).putExtra("showResult", false);
    }

    private static <A extends Activity> A open(Class<A> screen, String questionId) {
        A a = Robolectric.buildActivity(screen, questionIntent(screen, loadQuestion(questionId))).setup().get();
        waitFor(() -> true);
        return a;
    }

    private static String recordSummary(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_record_summary)).getText().toString();
    }

    private static void tapOption(RecyclerView options, int i) {
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    @Test
    public void choiceQuestionsCatchEmptyAndJudgeAnswers() throws Exception {
        newStudent();
        SingleChoiceQuestionActivity single = open(SingleChoiceQuestionActivity.class, "1001");
        assertEquals("次数 0", recordSummary(single));
        View submit = single.findViewById(R.id.btn_submit);
        submit.performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        RecyclerView options = single.findViewById(R.id.rv_options);
        assertEquals(4, options.getAdapter().getItemCount());
        tapOption(options, 1); // B: wrong
        submit.performClick();
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(single).equals("次数 1 正确率 0%"));
        assertEquals("重新作答", ((TextView) submit).getText().toString());
        assertEquals(View.VISIBLE, single.findViewById(R.id.ll_analysis).getVisibility());
        submit.performClick(); // retry
        assertEquals("提交答案", ((TextView) submit).getText().toString());
        tapOption(options, 0); // A: right
        submit.performClick();
        waitFor(() -> recordSummary(single).equals("次数 2 正确率 50%"));

        SingleChoiceQuestionActivity multi = open(SingleChoiceQuestionActivity.class, "1002");
        View submit2 = multi.findViewById(R.id.btn_submit);
        submit2.performClick();
        assertEquals("请至少选择一个答案", ShadowToast.getTextOfLatestToast());
        RecyclerView options2 = multi.findViewById(R.id.rv_options);
        tapOption(options2, 3);
        tapOption(options2, 0);
        tapOption(options2, 1);
        submit2.performClick();
        waitFor(() -> recordSummary(multi).equals("次数 1 正确率 100%"));
    }

    @Test
    public void trueFalseQuestionTakesTrueOrFalse() throws Exception {
        newStudent();
        TrueFalseQuestionActivity a = open(TrueFalseQuestionActivity.class, "1004");
        TextView submit = a.findViewById(R.id.btn_submit);
        submit.performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btn_false).performClick();
        submit.performClick();
        waitFor(() -> recordSummary(a).equals("次数 1 正确率 0%"));
        assertEquals("答案已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("正确", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_analysis).getVisibility());
        submit.performClick(); // 重新作答
        assertEquals(View.GONE, a.findViewById(R.id.ll_analysis).getVisibility());
        a.findViewById(R.id.btn_true).performClick();
        submit.performClick();
        waitFor(() -> recordSummary(a).equals("次数 2 正确率 50%"));
    }

    private static EditText blank(RecyclerView blanks, int i) {
        blanks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        blanks.layout(0, 0, 1080, blanks.getMeasuredHeight());
        return blanks.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_answer);
    }

    @Test
    public void fillBlankQuestionNeedsEveryBlank() throws Exception {
        newStudent();
        FillBlankQuestionActivity a = open(FillBlankQuestionActivity.class, "1003");
        TextView submit = a.findViewById(R.id.btn_submit);
        RecyclerView blanks = a.findViewById(R.id.rv_fill_blanks);
        assertEquals(2, blanks.getAdapter().getItemCount());
        blank(blanks, 0).setText("am");
        submit.performClick();
        assertEquals("请填写所有空白", ShadowToast.getTextOfLatestToast());
        blank(blanks, 1).setText(" is ");
        submit.performClick();
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(a).startsWith("次数 1"));
        assertEquals("重新作答", submit.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_analysis).getVisibility());
        assertFalse(blank(blanks, 0).isEnabled());
    }

    @Test
    public void essayQuestionNeedsText() throws Exception {
        newStudent();
        EssayQuestionActivity a = open(EssayQuestionActivity.class, "1005");
        TextView submit = a.findViewById(R.id.btn_submit);
        EditText input = a.findViewById(R.id.et_answer);
        input.setText("   ");
        submit.performClick();
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        input.setText("I met my classmates. We toured the campus.");
        assertEquals("42/1000", ((TextView) a.findViewById(R.id.tv_word_count)).getText().toString());
        submit.performClick();
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(a).equals("次数 1"));
        assertEquals("重新作答", submit.getText().toString());
        assertFalse(input.isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_analysis).getVisibility());
    }

    @Test
    public void answerHistoryReopensPastAnswerReadOnly() throws Exception {
        newStudent();
        SingleChoiceQuestionActivity a = open(SingleChoiceQuestionActivity.class, "1001");
        RecyclerView options = a.findViewById(R.id.rv_options);
        tapOption(options, 2); // C: wrong
        a.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> recordSummary(a).equals("次数 1 正确率 0%"));
        a.findViewById(R.id.ll_answer_record).performClick();
        View root = a.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.rvRecords) != null);
        assertTrue(visibleTexts(root).contains("您已作答 1 次，正确率 0%"));
        RecyclerView records = root.findViewById(R.id.rvRecords);
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        records.layout(0, 0, 1080, records.getMeasuredHeight());
        View row = records.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("错误", ((TextView) row.findViewById(R.id.tvResult)).getText().toString());
        row.findViewById(R.id.tvAction).performClick();

        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals("C", again.getStringExtra("userAnswer"));
        assertTrue(again.getBooleanExtra("hideBottom", false));
        SingleChoiceQuestionActivity review = Robolectric.buildActivity(SingleChoiceQuestionActivity.class, again).setup().get();
        waitFor(() -> true);
        assertEquals(View.GONE, review.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_analysis).getVisibility());
        assertEquals("C", review.userAnswer);
        tapOption(review.findViewById(R.id.rv_options), 0);
        assertEquals("C", review.userAnswer); // taps change nothing
    }

    /** Loads a paper as the reader does (RequestQuestionViewModel.requestReadCheck). */
    private static PaperResponse loadPaper(String id) {
        RequestQuestionViewModel vm = new RequestQuestionViewModel();
        Object[] got = new Object[1];
        vm.getPaperResult().observeForever(r -> got[0] = r);
        vm.requestReadCheck(id);
        waitFor(() -> got[0] != null);
        return (PaperResponse) ((SuccessResult) got[0]).data;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void testPaperKeepsAnswersAndSubmits() throws Exception {
        newStudent();
        PaperResponse paper = loadPaper("501");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamQuestionActivity.class)
                .putExtra("questionList", new Gson().toJson(paper)).putExtra("title", paper.getTitle());
        ExamQuestionActivity a = Robolectric.buildActivity(ExamQuestionActivity.class, intent).setup().get();
        waitFor(() -> a.questionAdapter.fragmentsByPosition.get(0) != null && a.questionAdapter.fragmentsByPosition.get(0).getView() != null);
        assertEquals("一、单选题（10分）", text(a, R.id.tv_question_type));
        assertEquals("1 / 1", text(a, R.id.tv_question_info));
        View next = a.findViewById(R.id.fl_next);
        for (int i = 0; i < 4; i++) next.performClick();
        waitFor(() -> a.currentIndex == 4);
        assertEquals("五、连线题（10分）", text(a, R.id.tv_question_type));
        assertEquals("提交", text(a, R.id.tv_submit));
        next.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the submit runs 100 ms later
        assertEquals("至少答一题", ShadowToast.getTextOfLatestToast());

        // back to the first question, answer it, move away and back: the answer is kept
        for (int i = 0; i < 4; i++) a.findViewById(R.id.fl_previous).performClick();
        waitFor(() -> a.currentIndex == 0);
        tapOption(a.questionAdapter.fragmentsByPosition.get(0).getView().findViewById(R.id.rv_options), 0);
        next.performClick();
        waitFor(() -> a.currentIndex == 1);
        assertEquals("A", a.answerManager.getAnswer("1001"));
        a.findViewById(R.id.fl_previous).performClick();
        waitFor(() -> a.currentIndex == 0);
        assertEquals("A", a.questionAdapter.fragmentsByPosition.get(0).getUserAnswer());

        for (int i = 0; i < 4; i++) next.performClick();
        waitFor(() -> a.currentIndex == 4);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.ll_answer_record).performClick();
        View root = a.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.rvRecords) != null);
        assertTrue(visibleTexts(root).toString(), visibleTexts(root).contains("您已作答 1 次，最高分 10"));
    }
}
