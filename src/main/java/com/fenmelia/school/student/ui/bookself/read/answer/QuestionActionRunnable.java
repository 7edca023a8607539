/*
 * Runs one deferred step of the exam question screen on the activity it was given, chosen by an
 * action code. The steps are: optionally marking questions for result display and then restoring
 * their answers, refreshing every tracked page, scheduling a save of all answers, submitting, and
 * saving every question's answer. They read and write the activity's question list, its answer
 * manager's answers and scores maps, its adapter and its read-only flag. Action 2 posts action 4
 * after 100 ms, and the click listener posts action 3 after saving the current answer.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.util.Log;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionListResponse;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ActivityExamQuestionBinding;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 have their own cases, and any other value saves all
     * answers.
     */
    public final int action;
    /**
     * Activity whose fields every branch reads and changes; run takes no other input.
     */
    public final ExamQuestionActivity activity;

    public QuestionActionRunnable(ExamQuestionActivity examQuestionActivity, int action) {
        this.action = action;
        this.activity = examQuestionActivity;
    }

    @Override
    public final void run() {
        ExamQuestionActivity examQuestionActivity = this.activity;
        switch (this.action) {
            // Case 0: when the activity's state exceeds 1 or answer checking is allowed, each
            // question's score entry is set to 1 before its answer is restored. Submission writes
            // that same value when it shows results. Otherwise only the restore runs.
            case 0: {
                int size = examQuestionActivity.questions.size();
                for (int i = 0; i < size; i++) {
                    if (examQuestionActivity.state > 1 || examQuestionActivity.allowCheckAnswer) {
                        String id = ((QuestionResponse) examQuestionActivity.questions.get(i)).getId();
                        // A missing id maps to the empty-string key, the fallback used throughout,
                        // so all questions without an id share one entry.
                        if (id == null) {
                            id = "";
                        }
                        examQuestionActivity.answerManager.scores.put(id, 1);
                    }
                    examQuestionActivity.restoreAnswerForQuestion(i);
                }
                return;
            }
            // Case 1: re-applies the stored answers and scores to every fragment the adapter has
            // created.
            case 1: {
                QuestionAdapter questionAdapter = examQuestionActivity.questionAdapter;
                if (questionAdapter != null) {
                    questionAdapter.refreshAllFragments();
                    return;
                } else {
                    // questionAdapter is a late-initialized property, so reaching here before it
                    // is set throws; the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("questionAdapter");
                    throw null;
                }
            }
            // Case 2: posts action 4 to the pager view with a 100 ms delay, so saving all answers
            // runs later on the main thread instead of inside this call.
            case 2: {
                int initialIndex = ExamQuestionActivity.INITIAL_INDEX;
                ((ActivityExamQuestionBinding) examQuestionActivity.getBinding()).vpQuestions.postDelayed(new QuestionActionRunnable(examQuestionActivity, 4), 100L);
                return;
            }
            case 3: {
                // Case 3 submits. It works on a copy of the answers map, so the checks below all
                // see one fixed set of entries.
                Map answerMap = kotlin.collections.MapsKt.toMap(examQuestionActivity.answerManager.answers);
                Log.d("ExamQuestionActivity", "QuestionAnswers size: " + answerMap.size());
                Log.d("ExamQuestionActivity", "QuestionAnswers content: " + answerMap);
                // Collects the 1-based numbers of unanswered questions; for example, three
                // questions with only the second answered give [1, 3]. Only the size of this list
                // is used below.
                ArrayList unanswered = new ArrayList();
                int size = examQuestionActivity.questions.size();
                for (int i = 0; i < size; i++) {
                    QuestionResponse questionResponse = (QuestionResponse) examQuestionActivity.questions.get(i);
                    String id = questionResponse.getId();
                    if (id == null) {
                        id = "";
                    }
                    boolean containsKey = answerMap.containsKey(id);
                    Log.d("ExamQuestionActivity", "Checking question " + i + ", ID: " + id + ", hasAnswer: " + containsKey);
                    if (!answerMap.containsKey(id)) {
                        unanswered.add(Integer.valueOf(i + 1));
                    }
                }
                // Unless the exam has type 2 with submit-limit mode 1, submitting with nothing
                // answered is refused with a toast. With one of three questions answered, the
                // sizes 2 and 3 differ and the submit goes on.
                if (examQuestionActivity.type != 2 || examQuestionActivity.submitLimitMode != 1) {
                    if (unanswered.size() == examQuestionActivity.questions.size()) {
                        u1.ContextExt.toast(examQuestionActivity, "至少答一题");
                        return;
                    }
                }
                String examId = examQuestionActivity.examId;
                AnswerManager answerManager = examQuestionActivity.answerManager;
                // With no exam id, the answers are graded on the device and recorded through the
                // view model. With an exam id, the time checks apply and the activity's
                // submitAnswers does the work.
                if (examId == null || examId.length() <= 0) {
                    u1.ContextExt.toast(examQuestionActivity, "答案已提交，现在可以查看结果");
                    // Builds one map per stored answer holding its question id, answer text and
                    // correctness, then serializes the list with Gson. An answer whose id matches
                    // no question is recorded as incorrect.
                    ArrayList results = new ArrayList();
                    Iterator entryIterator = kotlin.collections.MapsKt.toMap(answerManager.answers).entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String questionId = (String) entry.getKey();
                        String answer = (String) entry.getValue();
                        Iterator questionIterator = examQuestionActivity.questions.iterator();
                        Object match;
                        // Linear search for the first question whose id equals the answer's key;
                        // match stays null when none does.
                        while (true) {
                            if (!questionIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = questionIterator.next();
                            if (Intrinsics.areEqual(((QuestionResponse) match).getId(), questionId)) {
                                break;
                            }
                        }
                        QuestionResponse matchedQuestion = (QuestionResponse) match;
                        boolean isAnswerCorrect;
                        if (matchedQuestion != null) {
                            isAnswerCorrect = ExamQuestionActivity.isAnswerCorrect(matchedQuestion, answer);
                        } else {
                            isAnswerCorrect = false;
                        }
                        results.add(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("id", questionId), new Pair("answer", answer), new Pair("correct", Boolean.valueOf(isAnswerCorrect))}));
                    }
                    String json = new Gson().toJson(results);
                    // Sums the score of each correctly answered question, counting a null score as
                    // 0 and a missing answer as the empty string. For example, correct answers on
                    // questions worth 5 and null plus a wrong one worth 3 give 5.0.
                    Iterator scoreIterator = examQuestionActivity.questions.iterator();
                    double totalScore = 0.0d;
                    while (scoreIterator.hasNext()) {
                        QuestionResponse question = (QuestionResponse) scoreIterator.next();
                        String id = question.getId();
                        if (id == null) {
                            id = "";
                        }
                        String answer = answerManager.getAnswer(id);
                        if (answer == null) {
                            answer = "";
                        }
                        if (ExamQuestionActivity.isAnswerCorrect(question, answer)) {
                            Integer score = question.getScore();
                            totalScore += score != null ? score.intValue() : 0;
                        }
                    }
                    QuestionViewModel questionViewModel = (QuestionViewModel) examQuestionActivity.getMViewModel();
                    QuestionListResponse questionListResponse = examQuestionActivity.questionListResponse;
                    String listId;
                    Long parsedId;
                    // The list id falls back to 0 when the response, the id or its numeric parse
                    // is missing. The book and chapter ids below fall back to 0 only when absent
                    // and are otherwise parsed strictly with Long.parseLong.
                    long longValue = (questionListResponse == null || (listId = questionListResponse.getId()) == null || (parsedId = kotlin.text.StringsKt.toLongOrNull(listId)) == null) ? 0L : parsedId.longValue();
                    QuestionListResponse bookResponse = examQuestionActivity.questionListResponse;
                    String bookId;
                    long parseLong = (bookResponse == null || (bookId = bookResponse.getBookId()) == null) ? 0L : Long.parseLong(bookId);
                    QuestionListResponse chapterResponse = examQuestionActivity.questionListResponse;
                    String chapterId;
                    long chapterValue = (chapterResponse == null || (chapterId = chapterResponse.getChapterId()) == null) ? 0L : Long.parseLong(chapterId);
                    Intrinsics.checkNotNull(json);
                    questionViewModel.studentAnswerRecordCreate(2, longValue, parseLong, chapterValue, Double.valueOf(totalScore), json, null);
                } else {
                    // Submission is refused once endTime, compared in milliseconds against the
                    // clock, has passed.
                    if (examQuestionActivity.endTime < System.currentTimeMillis()) {
                        u1.ContextExt.toast(examQuestionActivity, "时间已截止，不能提交");
                        return;
                    }
                    // For type 2, submitting is also refused until submitLimitMinute minutes after
                    // startTime. For example, a 30-minute limit with startTime 1,000,000 ms allows
                    // submission from 2,800,000 ms on.
                    if (examQuestionActivity.type == 2 && examQuestionActivity.submitLimitMinute * 60000 + examQuestionActivity.startTime > System.currentTimeMillis()) {
                        u1.ContextExt.toast(examQuestionActivity, "考试提交时间未到，不能提交");
                        return;
                    }
                    examQuestionActivity.submitAnswers(2);
                }
                // After either path, every question's score entry is set to 1, the activity
                // becomes read-only and the pages are refreshed to show results. Any exception in
                // this block is printed and reported with a failure toast rather than propagating.
                try {
                    Iterator resultIterator = examQuestionActivity.questions.iterator();
                    while (resultIterator.hasNext()) {
                        QuestionResponse question = (QuestionResponse) resultIterator.next();
                        String id = question.getId();
                        if (id == null) {
                            id = "";
                        }
                        answerManager.scores.put(id, 1);
                        Log.d("ExamQuestionActivity", "Setting result state for question: " + id);
                    }
                    examQuestionActivity.readOnly = true;
                    QuestionAdapter questionAdapter = examQuestionActivity.questionAdapter;
                    if (questionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("questionAdapter");
                        throw null;
                    }
                    questionAdapter.refreshAllFragments();
                    // The current page is also restored explicitly with its own answer and score.
                    // fragmentsByPosition returns null for a position never created, which skips
                    // this step.
                    QuestionAdapter currentAdapter = examQuestionActivity.questionAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("questionAdapter");
                        throw null;
                    }
                    int currentIndex = examQuestionActivity.currentIndex;
                    BaseQuestionFragment baseQuestionFragment = (BaseQuestionFragment) currentAdapter.fragmentsByPosition.get(currentIndex);
                    if (baseQuestionFragment != null) {
                        QuestionResponse currentQuestion = (QuestionResponse) examQuestionActivity.questions.get(examQuestionActivity.currentIndex);
                        String currentId = currentQuestion.getId();
                        String currentAnswer = "";
                        if (currentId == null) {
                            currentId = currentAnswer;
                        }
                        String savedAnswer = answerManager.getAnswer(currentId);
                        if (savedAnswer != null) {
                            currentAnswer = savedAnswer;
                        }
                        int state = answerManager.getScore(currentId);
                        Log.d("ExamQuestionActivity", "Refreshing current fragment - position: " + examQuestionActivity.currentIndex + ", questionId: " + currentId + ", state: " + state);
                        baseQuestionFragment.restoreAnswer(state, currentAnswer);
                    }
                    examQuestionActivity.refreshQuestionInfo();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    u1.ContextExt.toast(examQuestionActivity, "提交失败，请重试");
                    return;
                }
            }
            // Any other action code, such as the 4 posted by case 2, saves each question's answer
            // through the activity in index order and then logs the resulting map.
            default: {
                int initialIndex = ExamQuestionActivity.INITIAL_INDEX;
                Log.d("ExamQuestionActivity", "=== Init All Question States ===");
                int size = examQuestionActivity.questions.size();
                for (int i = 0; i < size; i++) {
                    examQuestionActivity.saveAnswerForQuestion(i);
                }
                AnswerManager answerManager = examQuestionActivity.answerManager;
                Log.d("ExamQuestionActivity", "After init - QuestionAnswers size: " + kotlin.collections.MapsKt.toMap(answerManager.answers).size());
                Log.d("ExamQuestionActivity", "After init - QuestionAnswers content: " + kotlin.collections.MapsKt.toMap(answerManager.answers));
                return;
            }
        }
    }
}
