/*
 * Robolectric tests that drive each answer screen (single and multiple choice, true/false,
 * fill-in, essay, matching, composite) and the chapter exam screen through taps, then check
 * toasts, the submit button's label, the analysis panel and the answer-record summary. Every test
 * first stores a session for a new student number, so the record counts it reads start at zero.
 * Questions and papers are fetched through RequestQuestionViewModel and turned into the same Gson
 * extras the reader passes, and the screen is built with Robolectric. Asynchronous results are
 * awaited with waitFor, and delayed posts by advancing the main looper's clock. The summary text
 * "次数 n 正确率 p%" is the main proof that a submission was recorded and judged.
 */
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
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.ui.bookself.read.answer.CompositeQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.EssayQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.FillBlankQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection;
import com.fenmelia.school.student.ui.bookself.read.answer.MatchingQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.TrueFalseQuestionActivity;
import com.fenmelia.school.student.viewmodel.request.RequestQuestionViewModel;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.result.SuccessResult;

/** Questions opened from the reader and the chapter test paper. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends AppTestBase {
    /**
     * Shared by all tests in the class so that every call to newStudent yields a different number,
     * even when tests run in one process.
     */
    private static final AtomicInteger students = new AtomicInteger();

    /** A fresh student per test, so the answer records start empty. */
    private static void newStudent() throws Exception {
        // The counter is zero-padded to four digits, so the first call stores "13900000001" and
        // the second "13900000002".
        storeSession("1390000" + String.format("%04d", students.incrementAndGet()));
    }

    /** Loads a question as the reader does (RequestQuestionViewModel.loadQuestion). */
    private static QuestionResponse loadQuestion(String id) {
        RequestQuestionViewModel vm = new RequestQuestionViewModel();
        // A one-slot array gives the observer lambda a writable holder, since a captured local
        // must be effectively final.
        Object[] got = new Object[1];
        // observeForever needs no lifecycle owner, so the result arrives even though no activity
        // exists yet.
        vm.getQuestionResult().observeForever(r -> got[0] = r);
        vm.loadQuestion(id);
        waitFor(() -> got[0] != null);
        // Any result that is not a SuccessResult makes this cast throw, which fails the test at
        // the load rather than later in a screen.
        return (QuestionResponse) ((SuccessResult) got[0]).data;
    }

    /** The intent ReadBookDetailResultHandler builds for a loaded question. */
    private static Intent questionIntent(Class<? extends Activity> screen, QuestionResponse q) {
        // The question travels as Gson JSON in "questionData", and "showResult" false opens it for
        // answering rather than for review; book and chapter ids are fixed for every question.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("questionId", q.getId()).putExtra("bookId", 1).putExtra("chapterId", 112)
                .putExtra("questionData", new Gson().toJson(q)).putExtra("showResult", false);
    }

    private static <A extends Activity> A open(Class<A> screen, String questionId) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are in place when this returns.
        A a = Robolectric.buildActivity(screen, questionIntent(screen, loadQuestion(questionId))).setup().get();
        waitFor(() -> true);
        return a;
    }

    /**
     * Reads the line that reports how many times the current student answered this question and,
     * for judged types, the share of correct answers.
     */
    private static String recordSummary(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_record_summary)).getText().toString();
    }

    @Test
    public void choiceQuestionsCatchEmptyAndJudgeAnswers() throws Exception {
        newStudent();
        SingleChoiceQuestionActivity single = open(SingleChoiceQuestionActivity.class, "1001");
        // A new student on question 1001 has no attempts yet, so the summary shows only the count,
        // with no rate.
        assertEquals("次数 0", recordSummary(single));
        View submit = single.findViewById(R.id.btn_submit);
        submit.performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        RecyclerView options = single.findViewById(R.id.rv_options);
        assertEquals(4, options.getAdapter().getItemCount());
        tapOption(options, 1); // B: wrong
        submit.performClick();
        // Both the toast and the summary must match at once, because the submission and the record
        // reload finish asynchronously.
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(single).equals("次数 1 正确率 0%"));
        assertEquals("重新作答", ((TextView) submit).getText().toString());
        assertEquals(View.VISIBLE, single.findViewById(R.id.ll_analysis).getVisibility());
        // After a submission the same button reads "重新作答" and acts as retry, turning back into
        // "提交答案" and letting the options be chosen again.
        submit.performClick(); // retry
        assertEquals("提交答案", ((TextView) submit).getText().toString());
        tapOption(options, 0); // A: right
        submit.performClick();
        // One wrong and one right attempt give 1 of 2 correct, shown as 50%.
        waitFor(() -> recordSummary(single).equals("次数 2 正确率 50%"));

        // Question 1002 opens in the same single-choice screen but takes several options, and its
        // empty-submit toast asks for at least one answer.
        SingleChoiceQuestionActivity multi = open(SingleChoiceQuestionActivity.class, "1002");
        View submit2 = multi.findViewById(R.id.btn_submit);
        submit2.performClick();
        assertEquals("请至少选择一个答案", ShadowToast.getTextOfLatestToast());
        RecyclerView options2 = multi.findViewById(R.id.rv_options);
        // Options are tapped out of order (D, A, B) and the attempt is still judged right, so the
        // order of the taps does not affect the verdict.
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
        // Choosing "false" is judged wrong, so the first attempt scores 0%.
        waitFor(() -> recordSummary(a).equals("次数 1 正确率 0%"));
        assertEquals("答案已提交", ShadowToast.getTextOfLatestToast());
        // The "tv_right" view shows the expected answer, "正确", in the analysis, whatever the
        // student chose.
        assertEquals("正确", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_analysis).getVisibility());
        submit.performClick(); // 重新作答
        // Retry hides the analysis panel again until the next submission.
        assertEquals(View.GONE, a.findViewById(R.id.ll_analysis).getVisibility());
        a.findViewById(R.id.btn_true).performClick();
        submit.performClick();
        waitFor(() -> recordSummary(a).equals("次数 2 正确率 50%"));
    }

    private static EditText blank(RecyclerView blanks, int i) {
        // Measuring with an exact 1080 width and an unspecified height lets every row be laid out,
        // so a view holder exists for each position asked for below.
        blanks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        blanks.layout(0, 0, 1080, blanks.getMeasuredHeight());
        // Returns the input field of blank i; the caller writes to it as a student typing would.
        return blanks.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_answer);
    }

    @Test
    public void fillBlankQuestionNeedsEveryBlank() throws Exception {
        newStudent();
        FillBlankQuestionActivity a = open(FillBlankQuestionActivity.class, "1003");
        TextView submit = a.findViewById(R.id.btn_submit);
        RecyclerView blanks = a.findViewById(R.id.rv_fill_blanks);
        // The question has two blanks, and submitting with only the first filled is refused with a
        // toast.
        assertEquals(2, blanks.getAdapter().getItemCount());
        blank(blanks, 0).setText("am");
        submit.performClick();
        assertEquals("请填写所有空白", ShadowToast.getTextOfLatestToast());
        // The surrounding spaces are typed on purpose; the test checks only that the attempt is
        // recorded, not its verdict.
        blank(blanks, 1).setText(" is ");
        submit.performClick();
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(a).startsWith("次数 1"));
        assertEquals("重新作答", submit.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_analysis).getVisibility());
        // After submission the blanks are disabled until retry.
        assertFalse(blank(blanks, 0).isEnabled());

        // A question whose answer list is empty opens without blanks.
        QuestionResponse q = loadQuestion("1003");
        // The loaded question is turned into a JSON tree so that one field can be replaced while
        // the rest stays as the server sent it.
        com.google.gson.JsonObject noAnswer = new Gson().toJsonTree(q).getAsJsonObject();
        noAnswer.addProperty("answer", "");
        FillBlankQuestionActivity b = Robolectric.buildActivity(FillBlankQuestionActivity.class,
                questionIntent(FillBlankQuestionActivity.class, q).putExtra("questionData", noAnswer.toString())).setup().get();
        // With "answer" set to an empty string the screen builds no blanks, so the blank count
        // follows the answer field.
        assertEquals(0, ((RecyclerView) b.findViewById(R.id.rv_fill_blanks)).getAdapter().getItemCount());
    }

    @Test
    public void essayQuestionNeedsText() throws Exception {
        newStudent();
        EssayQuestionActivity a = open(EssayQuestionActivity.class, "1005");
        TextView submit = a.findViewById(R.id.btn_submit);
        EditText input = a.findViewById(R.id.et_answer);
        // Text of spaces only is refused like empty text, so the input is judged after trimming.
        input.setText("   ");
        submit.performClick();
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        input.setText("I met my classmates. We toured the campus.");
        assertEquals("42/1000", ((TextView) a.findViewById(R.id.tv_word_count)).getText().toString());
        submit.performClick();
        // Essays are not judged, so the summary shows the count alone, with no rate.
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(a).equals("次数 1"));
        assertEquals("重新作答", submit.getText().toString());
        assertFalse(input.isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_analysis).getVisibility());

        // An answer with angle brackets and an ampersand reopens from the records as it was typed.
        submit.performClick();
        // The text holds characters that have meaning in HTML, to check that the record keeps them
        // as typed.
        input.setText("if a<b && b>c");
        submit.performClick();
        waitFor(() -> recordSummary(a).equals("次数 2"));
        // Opens the answer-record pop; it is added to the window's decor view, not to the
        // activity's content, so it is looked up from the root below.
        a.findViewById(R.id.ll_answer_record).performClick();
        View root = a.getWindow().getDecorView();
        // Two records are expected, one per submission, before a row is tapped.
        waitFor(() -> root.findViewById(R.id.rvRecords) != null && ((RecyclerView) root.findViewById(R.id.rvRecords)).getAdapter().getItemCount() == 2);
        RecyclerView records = root.findViewById(R.id.rvRecords);
        layOut(records);
        // Row 0 holds the newest attempt, the one with the angle brackets.
        records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAction).performClick();
        // Tapping a record's action starts a new screen; the started intent is read back from the
        // shadow and built into a second activity to inspect it.
        EssayQuestionActivity review = Robolectric.buildActivity(EssayQuestionActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("if a<b && b>c", text(review, R.id.et_answer));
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
        // The pop's heading repeats the summary: one attempt, 0% correct.
        assertTrue(visibleTexts(root).contains("您已作答 1 次，正确率 0%"));
        RecyclerView records = root.findViewById(R.id.rvRecords);
        // Same layout step as layOut, so that row 0 has a view holder.
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        records.layout(0, 0, 1080, records.getMeasuredHeight());
        View row = records.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("错误", ((TextView) row.findViewById(R.id.tvResult)).getText().toString());
        row.findViewById(R.id.tvAction).performClick();

        Intent again = shadowOf(a).getNextStartedActivity();
        // The record reopens the question with the stored answer "C" and "hideBottom" set, which
        // hides the submit bar.
        assertEquals("C", again.getStringExtra("userAnswer"));
        assertTrue(again.getBooleanExtra("hideBottom", false));
        SingleChoiceQuestionActivity review = Robolectric.buildActivity(SingleChoiceQuestionActivity.class, again).setup().get();
        waitFor(() -> true);
        assertEquals(View.GONE, review.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_analysis).getVisibility());
        // userAnswer is read straight from the activity's field, since the choice is not shown as
        // text.
        assertEquals("C", review.userAnswer);
        tapOption(review.findViewById(R.id.rv_options), 0);
        // In review the options ignore taps, so the stored answer stays "C".
        assertEquals("C", review.userAnswer); // taps change nothing
    }

    /** Loads a paper as the reader does (RequestQuestionViewModel.requestReadCheck). */
    private static PaperResponse loadPaper(String id) {
        // Same pattern as loadQuestion, but through the paper result and requestReadCheck,
        // returning the whole test paper.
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
        // The exam screen takes the whole paper as JSON in "questionList" plus its title, not a
        // single question.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamQuestionActivity.class)
                .putExtra("questionList", new Gson().toJson(paper)).putExtra("title", paper.getTitle());
        ExamQuestionActivity a = Robolectric.buildActivity(ExamQuestionActivity.class, intent).setup().get();
        // Pages are fragments created by the pager, so the first page's fragment and its view must
        // exist before its header is read.
        waitFor(() -> a.questionAdapter.fragmentsByPosition.get(0) != null && a.questionAdapter.fragmentsByPosition.get(0).getView() != null);
        assertEquals("一、单选题（10分）", text(a, R.id.tv_question_type));
        assertEquals("1 / 1", text(a, R.id.tv_question_info));
        View next = a.findViewById(R.id.fl_next);
        // The paper has five questions, one of each type, so four taps on next reach index 4, the
        // last question.
        for (int i = 0; i < 4; i++) next.performClick();
        waitFor(() -> a.currentIndex == 4);
        assertEquals("五、连线题（10分）", text(a, R.id.tv_question_type));
        // On the last question the next button turns into submit.
        assertEquals("提交", text(a, R.id.tv_submit));
        next.performClick();
        // The submit runs on a delayed post, so the looper's clock is moved past it before the
        // toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the submit runs 100 ms later
        // Submitting with no question answered is refused with this toast.
        assertEquals("至少答一题", ShadowToast.getTextOfLatestToast());

        // back to the first question, answer it, move away and back: the answer is kept
        for (int i = 0; i < 4; i++) a.findViewById(R.id.fl_previous).performClick();
        waitFor(() -> a.currentIndex == 0);
        // Option 0 is A, the right answer to question 1001, which is the paper's first question.
        tapOption(a.questionAdapter.fragmentsByPosition.get(0).getView().findViewById(R.id.rv_options), 0);
        next.performClick();
        waitFor(() -> a.currentIndex == 1);
        // Leaving the page stores its answer in answerManager, keyed by question id.
        assertEquals("A", a.answerManager.getAnswer("1001"));
        a.findViewById(R.id.fl_previous).performClick();
        waitFor(() -> a.currentIndex == 0);
        // Coming back, the fragment shows the kept answer again.
        assertEquals("A", a.questionAdapter.fragmentsByPosition.get(0).getUserAnswer());

        for (int i = 0; i < 4; i++) next.performClick();
        waitFor(() -> a.currentIndex == 4);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.ll_answer_record).performClick();
        View root = a.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.rvRecords) != null);
        // With only the first question answered, and right, the paper scores 10, its points for
        // that question; the full list of texts is the failure message.
        assertTrue(visibleTexts(root).toString(), visibleTexts(root).contains("您已作答 1 次，最高分 10"));
    }

    @Test
    public void matchingQuestionDrawsLinesAndJudgesPairs() throws Exception {
        newStudent();
        MatchingQuestionActivity a = open(MatchingQuestionActivity.class, "1009");
        TextView submit = a.findViewById(R.id.btn_submit);
        submit.performClick();
        // Submitting with no line drawn is refused.
        assertEquals("请至少连接一条线", ShadowToast.getTextOfLatestToast());
        RecyclerView left = a.findViewById(R.id.rv_left_items), right = a.findViewById(R.id.rv_right_items);
        assertEquals(3, left.getAdapter().getItemCount());
        tapOption(left, 0); // apple
        // After a left item is chosen, the instructions ask for a tap on the right column.
        assertEquals("请点击右侧选项完成连线", text(a, R.id.tv_instructions));
        tapOption(right, 1); // 水果: right
        tapOption(left, 1); // dog
        tapOption(right, 0); // 颜色: wrong
        // Each connection records the left index, the right index and the line colour; both lines
        // drawn so far use the same colour.
        assertEquals(Arrays.asList(new MatchConnection(0, 1, "#008aa6"), new MatchConnection(1, 0, "#008aa6")),
                a.matchingLineView.getConnections());
        submit.performClick();
        // One wrong pair makes the whole attempt wrong, so one right and one wrong line still
        // score 0%.
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(a).equals("次数 1 正确率 0%"));
        assertEquals("重新作答", submit.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_analysis).getVisibility());
        // The analysis lists the expected pairs, one per line, in left-column order.
        assertEquals("apple —— 水果\ndog —— 动物\nred —— 颜色", text(a, R.id.tv_answer));
        submit.performClick(); // retry clears the lines
        assertTrue(a.matchingLineView.getConnections().isEmpty());
        // Each pair is a left index then a right index; this set is judged right, so the second
        // attempt brings the rate to 1 of 2, 50%.
        for (int[] p : new int[][] {{2, 0}, {0, 1}, {1, 2}}) {
            tapOption(left, p[0]);
            tapOption(right, p[1]);
        }
        assertEquals(3, a.matchingLineView.getConnections().size());
        submit.performClick();
        waitFor(() -> recordSummary(a).equals("次数 2 正确率 50%"));
    }

    /**
     * Same measure and layout step as blank(), for any list whose rows must have view holders
     * before they are read.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void compositeQuestionNeedsEverySubAnswerAndGradesThem() throws Exception {
        newStudent();
        CompositeQuestionActivity a = open(CompositeQuestionActivity.class, "1007");
        TextView submit = a.findViewById(R.id.btn_submit);
        RecyclerView list = a.findViewById(R.id.rv_questions);
        // Row 0 is the shared stem, row 1 a choice sub-question and row 2 a fill-in sub-question.
        assertEquals(3, list.getAdapter().getItemCount()); // stem, choice, fill-in
        layOut(list);
        tapOption(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_options), 0); // A: right
        submit.performClick();
        // With the fill-in still empty, the submit is refused until every sub-question has an
        // answer.
        assertEquals("请完成所有题目后再提交", ShadowToast.getTextOfLatestToast());
        blank(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rv_fill_blanks), 0).setText("is");
        submit.performClick();
        // The composite screen shows no rate, so the summary has the count only.
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()) && recordSummary(a).equals("次数 1"));
        assertEquals("重新作答", submit.getText().toString());
        // The list is laid out again because submission rebinds the rows and shows their analysis.
        layOut(list);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_analysis).getVisibility());
        // the screen shows no overall verdict; the record it reloaded holds the one it sent
        List<?> records = (List<?>) ((SuccessResult) a.getMViewModel().getRecordListEvent().getValue()).data;
        // Both sub-answers were right, so the record the screen reloaded is marked correct.
        assertTrue(((StudentAnswerRecordItemResponse) records.get(0)).getCorrect());
    }

    /** Opens the answer card from the toolbar and taps the first card of a type group. */
    private static void jumpByCard(ExamQuestionActivity a, int group, int index) {
        // The toolbar's right icon is found by tag and opens the answer card in a drawer on the
        // decor view.
        a.findViewById(R.id.toolbar).findViewWithTag("right_icon").performClick();
        RecyclerView types = a.getWindow().getDecorView().findViewById(R.id.rv_question_types);
        layOut(types);
        // Group is the adapter position of a type in the card; its first question button is
        // tapped, so group 2 leads to paper index 2.
        tapOption(types.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.rv_questions), 0);
        // The jump restores the target page on a delayed post, so the clock must pass it before
        // currentIndex is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // a far jump restores the page 300 ms later
        waitFor(() -> a.currentIndex == index);
    }

    @Test
    public void answerCardJumpsByTypeAndPaperScoresFilledBlanks() throws Exception {
        newStudent();
        PaperResponse paper = loadPaper("501");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamQuestionActivity.class)
                .putExtra("questionList", new Gson().toJson(paper)).putExtra("title", paper.getTitle());
        ExamQuestionActivity a = Robolectric.buildActivity(ExamQuestionActivity.class, intent).setup().get();
        waitFor(() -> a.questionAdapter.fragmentsByPosition.get(0) != null);
        a.findViewById(R.id.toolbar).findViewWithTag("right_icon").performClick();
        View root = a.getWindow().getDecorView();
        RecyclerView types = root.findViewById(R.id.rv_question_types);
        layOut(types);
        // The card shows one numbered group per type, each worth 10 points.
        assertTrue(visibleTexts(types).containsAll(Arrays.asList("1. 单选题", "2. 多选题", "3. 填空题", "4. 判断题", "5. 连线题", "(10分)")));
        // The total counts all five questions of the paper.
        assertEquals("5", ((TextView) root.findViewById(R.id.tv_total_questions)).getText().toString());
        root.findViewById(R.id.iv_close).performClick();

        jumpByCard(a, 2, 2);
        assertEquals("三、填空题（10分）", text(a, R.id.tv_question_type));
        // Jumping from the card closes the drawer, so its list is gone from the window.
        assertEquals(null, root.findViewById(R.id.rv_question_types)); // the drawer closed
        RecyclerView blanks = a.questionAdapter.fragmentsByPosition.get(2).getView().findViewById(R.id.rv_fill_blanks);
        // "am" and "is" are the right blanks for this paper's fill-in question.
        blank(blanks, 0).setText("am");
        blank(blanks, 1).setText("is");
        jumpByCard(a, 4, 4);
        assertEquals("五、连线题（10分）", text(a, R.id.tv_question_type));
        a.findViewById(R.id.fl_next).performClick(); // submit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> "答案已提交".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.ll_answer_record).performClick();
        waitFor(() -> root.findViewById(R.id.rvRecords) != null);
        // Only the fill-in question was answered, and right, so the paper scores 10.
        assertTrue(visibleTexts(root).toString(), visibleTexts(root).contains("您已作答 1 次，最高分 10"));
    }
}
