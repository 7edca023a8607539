/*
 * Implements the Kotlin callbacks of the exam-question screen in one Function1, choosing behaviour
 * by the type code fixed at construction. Types 0 to 2 unwrap a Result2 with parseState and create
 * new instances of this class as its success and error handlers, so one class carries the chain
 * from observed value to UI reaction. Other types build and show the question-card drawer,
 * summarise and show answer records, move the ViewPager between questions, and reopen the activity
 * read-only for a chosen record. All state lives on the ExamQuestionActivity passed in, whose
 * public fields the branches read and write directly.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.fenmelia.school.student.data.model.bean.QuestionListResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.databinding.ActivityExamQuestionBinding;
import com.fenmelia.school.student.ui.pop.AnswerRecordPop;
import com.fenmelia.school.student.ui.pop.ExamQuestionCardPop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * ExamQuestionActivity 中各回调的 Function1 实现
 */
public final class ExamQuestionCallback implements Function1 {

    /**
     * Type codes for the switch in invoke. Some handlers are created with raw numbers (5 to 8)
     * instead of these names, so the values must stay as they are.
     */
    private static final int TYPE_OBSERVE_EXAM_INFO_RESULT = 0;
    private static final int TYPE_OBSERVE_EXAM_DETAIL_RESULT = 1;
    private static final int TYPE_OBSERVE_SUBMIT_ANSWER_RESULT = 2;
    private static final int TYPE_SETUP_TOOLBAR_NAV = 3;
    private static final int TYPE_SHOW_QUESTION_CARD_POP = 4;
    private static final int TYPE_OBSERVE_ANSWER_RECORD_LIST_RESULT = 5;
    private static final int TYPE_OBSERVE_ANSWER_RECORD_LIST_RESULT_ON_ERROR = 6;
    private static final int TYPE_OBSERVE_ANSWER_RECORD_RESULT = 7;
    private static final int TYPE_OBSERVE_ANSWER_RECORD_RESULT_ON_ERROR = 8;
    private static final int TYPE_SHOW_QUESTION_CARD_POP_ON_QUESTION_CLICK_LISTENER = 9;
    private static final int TYPE_OBSERVE_EXAM_INFO_RESULT_ON_SUCCESS = 10;
    private static final int TYPE_OBSERVE_EXAM_INFO_RESULT_ON_ERROR = 11;
    private static final int TYPE_SHOW_ANSWER_RECORDS_POPUP_PARSED_ANSWER_RECORD_ON_RECORD_CLICK_LISTENER = 12;

    /**
     * 回调类型，见上方 TYPE_* 常量
     */
    public final int type;

    public final ExamQuestionActivity activity;

    public ExamQuestionCallback(ExamQuestionActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke(Object it) {
        // Each branch returns Unit.INSTANCE, which is what the Kotlin callers of a Unit-returning
        // Function1 expect.
        switch (this.type) {
            case TYPE_OBSERVE_EXAM_INFO_RESULT: {
                app.result.Result2 resultState = (app.result.Result2) it;
                // On success, type 10 requests the answer record list and reports the submission;
                // on error, type 11 toasts the error message.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new ExamQuestionCallback(activity, TYPE_OBSERVE_EXAM_INFO_RESULT_ON_SUCCESS), new ExamQuestionCallback(activity, TYPE_OBSERVE_EXAM_INFO_RESULT_ON_ERROR));
                return Unit.INSTANCE;
            }
            case TYPE_OBSERVE_EXAM_DETAIL_RESULT: {
                app.result.Result2 resultState = (app.result.Result2) it;
                // Routed to the answer-record-list branches: type 5 receives the list on success
                // and type 6 runs on error.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new ExamQuestionCallback(activity, 5), new ExamQuestionCallback(activity, 6));
                return Unit.INSTANCE;
            }
            case TYPE_OBSERVE_SUBMIT_ANSWER_RESULT: {
                app.result.Result2 resultState = (app.result.Result2) it;
                // Type 7 on success sets RESULT_OK and closes the screen; type 8 on error logs and
                // toasts the message.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new ExamQuestionCallback(activity, 7), new ExamQuestionCallback(activity, 8));
                return Unit.INSTANCE;
            }
            case TYPE_SETUP_TOOLBAR_NAV:
                // Closes the screen without setting a result.
                activity.finish();
                return Unit.INSTANCE;
            case TYPE_SHOW_QUESTION_CARD_POP: {
                Log.d("ExamQuestionActivity", "showQuestionCardPop called");
                String submitAnswer;
                Map answers;
                // Submitted answers are parsed only when hideBottom is set or state is above 1,
                // and submitAnswer is non-empty. Otherwise the live answers of answerManager are
                // copied.
                if ((activity.hideBottom || activity.state > 1)
                        && (submitAnswer = activity.submitAnswer) != null && submitAnswer.length() != 0) {
                    // 从已提交的答案 JSON 中解析 id -> answer
                    try {
                        answers = new LinkedHashMap<>();
                        // submitAnswer is read as a JSON array of objects; e.g.
                        // [{"id":"3","answer":"A"}] gives the map 3 -> A. Entries whose id is
                        // missing, null or empty are dropped, and a missing or null answer becomes
                        // "".
                        JsonArray answerArray = new JsonParser().parse(activity.submitAnswer).getAsJsonArray();
                        int count = answerArray.size();
                        for (int index = 0; index < count; index++) {
                            JsonObject answerObject = answerArray.get(index).getAsJsonObject();
                            String id;
                            if (answerObject.has("id") && !answerObject.get("id").isJsonNull()) {
                                id = answerObject.get("id").getAsString();
                            } else {
                                id = "";
                            }
                            String answer = answerObject.has("answer") && !answerObject.get("answer").isJsonNull()
                                    ? answerObject.get("answer").getAsString() : "";
                            if (id.length() > 0) {
                                answers.put(id, answer);
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure, such as a root that is not an array, falls back to a
                        // copy of the live answers so the card still opens.
                        e.printStackTrace();
                        answers = kotlin.collections.MapsKt.toMap(activity.answerManager.answers);
                    }
                } else {
                    answers = kotlin.collections.MapsKt.toMap(activity.answerManager.answers);
                }
                List questionList = activity.questions;
                // When hideBottom is false the card gets the live answers, so the parsed map
                // reaches the card only when hideBottom is true.
                Map cardAnswers = !activity.hideBottom ? kotlin.collections.MapsKt.toMap(activity.answerManager.answers) : answers;
                Map answerStatus = kotlin.collections.MapsKt.toMap(activity.answerManager.scores);
                int currentIndex = activity.currentIndex;
                // Results are shown for read-only screens, for states above 1, or when hideBottom
                // is set.
                boolean showResult = activity.readOnly || activity.state > 1 || activity.hideBottom;
                int state = activity.state;
                double score = activity.score;
                String resultInfo = activity.checkResult;
                String cardResultInfo = resultInfo == null ? "" : resultInfo;
                String cardSubmitAnswer;
                // With hideBottom set, or with a null submitAnswer, the card gets an empty
                // submitAnswer string.
                if (activity.hideBottom || (cardSubmitAnswer = activity.submitAnswer) == null) {
                    cardSubmitAnswer = "";
                }
                // A new card popup is built on each call and replaces the one held in
                // questionCardPop.
                activity.questionCardPop = new ExamQuestionCardPop(activity, questionList, cardAnswers, answerStatus,
                        currentIndex, showResult, state, score, cardResultInfo, cardSubmitAnswer);
                Log.d("ExamQuestionActivity", "questionCardPop created, questionList size: " + activity.questions.size());
                ExamQuestionCardPop questionCardPop = activity.questionCardPop;
                if (questionCardPop != null) {
                    // Clicks on a question number come back as type 9 with the clicked index.
                    questionCardPop.setOnQuestionClickListener(new ExamQuestionCallback(activity, TYPE_SHOW_QUESTION_CARD_POP_ON_QUESTION_CLICK_LISTENER));
                }
                // 右侧抽屉弹窗
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                popupInfo.dismissOnBackPressed = Boolean.TRUE;
                popupInfo.dismissOnTouchOutside = Boolean.TRUE;
                popupInfo.autoDismiss = Boolean.TRUE;
                popupInfo.hasShadowBg = Boolean.TRUE;
                popupInfo.hasBlurBg = Boolean.FALSE;
                popupInfo.atView = null;
                popupInfo.popupAnimation = null;
                popupInfo.customAnimator = null;
                popupInfo.autoOpenSoftInput = Boolean.FALSE;
                popupInfo.hasStatusBar = Boolean.TRUE;
                popupInfo.hasNavigationBar = Boolean.TRUE;
                popupInfo.navigationBarColor = 0;
                popupInfo.moveUpToKeyboard = Boolean.TRUE;
                popupInfo.isLightNavigationBar = false;
                popupInfo.isClickThrough = Boolean.FALSE;
                // Unlike the guide and record popups, this drawer opens from the right, uses
                // viewMode, has a status-bar shadow, and is kept rather than destroyed on dismiss.
                popupInfo.viewMode = true;
                popupInfo.destroyOnDismiss = Boolean.FALSE;
                popupInfo.popupPosition = PopupPosition.Right;
                popupInfo.hasStatusBarShadow = Boolean.TRUE;
                ExamQuestionCardPop cardPop = activity.questionCardPop;
                cardPop.popupInfo = popupInfo;
                // The same instance is stored as drawerPopup and shown through that field.
                activity.drawerPopup = cardPop;
                Log.d("ExamQuestionActivity", "XPopup created, about to show");
                BasePopupView drawerPopup = activity.drawerPopup;
                if (drawerPopup != null) {
                    drawerPopup.show();
                }
                Log.d("ExamQuestionActivity", "XPopup show() called");
                return Unit.INSTANCE;
            }
            case TYPE_OBSERVE_ANSWER_RECORD_LIST_RESULT: {
                // A null list is treated as empty, which gives a summary with count 0.
                ArrayList<StudentAnswerRecordItemResponse> records = (ArrayList<StudentAnswerRecordItemResponse>) it;
                if (records == null) {
                    records = new ArrayList<StudentAnswerRecordItemResponse>();
                }
                int size = records.size();
                int correctCount = 0;
                boolean empty = records.isEmpty();
                if (!empty) {
                    Iterator<StudentAnswerRecordItemResponse> correctCountIterator = records.iterator();
                    while (correctCountIterator.hasNext()) {
                        StudentAnswerRecordItemResponse item = correctCountIterator.next();
                        if (item.getCorrect()) {
                            correctCount++;
                        }
                    }
                }
                // 取最高分的记录
                Iterator<StudentAnswerRecordItemResponse> scoreIterator = records.iterator();
                // Keeps the first record with the highest score, because a later record replaces
                // it only on a strictly greater compare; e.g. scores 60, 85, 85 keep the second
                // record.
                StudentAnswerRecordItemResponse topRecord;
                if (!scoreIterator.hasNext()) {
                    topRecord = null;
                } else {
                    topRecord = scoreIterator.next();
                    if (scoreIterator.hasNext()) {
                        double maxScore = topRecord.getScore();
                        do {
                            StudentAnswerRecordItemResponse next = scoreIterator.next();
                            double nextScore = next.getScore();
                            if (Double.compare(maxScore, nextScore) < 0) {
                                topRecord = next;
                                maxScore = nextScore;
                            }
                        } while (scoreIterator.hasNext());
                    }
                }
                // When a record exists topScore is a Double, so a score of 85 prints as 85.0, e.g.
                // "次数 3 最高分 85.0 ". With no records the summary shows only the count, e.g. "次数 0".
                Number topScore = topRecord != null ? (Number) Double.valueOf(topRecord.getScore()) : Integer.valueOf(0);
                ((ActivityExamQuestionBinding) activity.getMDatabind()).layoutBottom.tvRecordSummary.setText(size > 0 ? "次数" + " " + size + " 最高分" + " " + topScore + " " : "次数" + " " + size);
                // isSubmitting marks a list that follows a submission. It is cleared before the
                // popup opens, so a later list result only updates the summary.
                if (this.activity.isSubmitting) {
                    // 提交后显示答题记录弹窗
                    this.activity.isSubmitting = false;
                    com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                    popupInfo.dismissOnBackPressed = Boolean.TRUE;
                    popupInfo.dismissOnTouchOutside = Boolean.TRUE;
                    popupInfo.autoDismiss = Boolean.TRUE;
                    popupInfo.hasShadowBg = Boolean.TRUE;
                    popupInfo.hasBlurBg = Boolean.FALSE;
                    popupInfo.atView = null;
                    popupInfo.popupAnimation = null;
                    popupInfo.customAnimator = null;
                    popupInfo.autoOpenSoftInput = Boolean.FALSE;
                    popupInfo.destroyOnDismiss = Boolean.TRUE;
                    popupInfo.popupPosition = null;
                    popupInfo.hasStatusBarShadow = Boolean.FALSE;
                    popupInfo.hasStatusBar = Boolean.TRUE;
                    popupInfo.hasNavigationBar = Boolean.TRUE;
                    popupInfo.navigationBarColor = 0;
                    popupInfo.moveUpToKeyboard = Boolean.TRUE;
                    popupInfo.viewMode = false;
                    popupInfo.isLightNavigationBar = false;
                    popupInfo.isClickThrough = Boolean.FALSE;

                    // The third argument is passed as 0. Tapping a record comes back as type 12
                    // with that record.
                    AnswerRecordPop answerRecordsPopup = new AnswerRecordPop(this.activity, records, 0);
                    answerRecordsPopup.setOnRecordClickListener(new ExamQuestionCallback(activity, TYPE_SHOW_ANSWER_RECORDS_POPUP_PARSED_ANSWER_RECORD_ON_RECORD_CLICK_LISTENER));
                    answerRecordsPopup.popupInfo = popupInfo;
                    answerRecordsPopup.show();
                }
                return Unit.INSTANCE;
            }
            case TYPE_OBSERVE_ANSWER_RECORD_LIST_RESULT_ON_ERROR:
                // Clearing the flag keeps a failed load from leaving a popup pending for the next
                // list result.
                activity.isSubmitting = false;
                return Unit.INSTANCE;
            case TYPE_OBSERVE_ANSWER_RECORD_RESULT:
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1);
                activity.finish();
                return Unit.INSTANCE;
            case TYPE_OBSERVE_ANSWER_RECORD_RESULT_ON_ERROR: {
                // The error is cast to AppException, so only that type may reach this handler. The
                // error text is both logged and toasted with the prefix shown.
                AppException error = (AppException) it;
                String tag = "BookDetailActivity";
                String message = "获取图书详情失败: " + error.getErrorMsg();
                Log.e(tag, message);
                u1.ContextExt.toast(activity, "获取图书详情失败: " + error.getErrorMsg());
                return Unit.INSTANCE;
            }
            case TYPE_SHOW_QUESTION_CARD_POP_ON_QUESTION_CLICK_LISTENER: {
                // it carries the clicked question index as an Integer.
                int index = (Integer) it;
                Log.d("ExamQuestionActivity", "QuestionCard clicked: from " + this.activity.currentIndex + " to " + index);
                // A jump of more than one page saves the current answer, switches pages, and
                // restores the target's answer 300 ms later through RestoreAnswerRunnable. That
                // runnable starts at retry count 3, which leaves two retries before it forces the
                // restore. A jump to the same or a neighbouring page just switches; e.g. 2 to 5 is
                // far and 2 to 3 is near.
                if (Math.abs(index - this.activity.currentIndex) > 1) {
                    // 远跳：使用重试机制
                    Log.d("ExamQuestionActivity", "Long jump detected: from " + this.activity.currentIndex + " to " + index + ", using retry mechanism");
                    // 先保存当前页
                    this.activity.saveAnswerForQuestion(this.activity.currentIndex);
                    // 设置当前页
                    ((ActivityExamQuestionBinding) this.activity.getMDatabind()).vpQuestions.setCurrentItem(index);
                    // 使用重试机制加载目标页
                    ((ActivityExamQuestionBinding) this.activity.getMDatabind()).vpQuestions.postDelayed(new RestoreAnswerRunnable(this.activity, index, 3), 300L);
                } else {
                    // 近跳：直接切换
                    ((ActivityExamQuestionBinding) this.activity.getMDatabind()).vpQuestions.setCurrentItem(index);
                }
                return Unit.INSTANCE;
            }
            case TYPE_OBSERVE_EXAM_INFO_RESULT_ON_SUCCESS: {
                QuestionViewModel viewModel = (QuestionViewModel) activity.getMViewModel();
                // The record id comes from questionListResponse.getId(). A missing response, a
                // null id or a non-numeric id sends 0.
                QuestionListResponse questionListInfo = activity.questionListResponse;
                String id;
                Long parsedId;
                long recordId;
                if (questionListInfo != null && (id = questionListInfo.getId()) != null
                        && (parsedId = StringsKt.toLongOrNull(id)) != null) {
                    recordId = parsedId;
                } else {
                    recordId = 0L;
                }
                // Requests the list with first argument 2 and marks RESULT_OK, but does not close
                // the screen.
                viewModel.requestStudentAnswerRecordList(2, recordId);
                this.activity.setResult(-1);
                u1.ContextExt.toast(this.activity, "答案已提交");
                return Unit.INSTANCE;
            }
            case TYPE_OBSERVE_EXAM_INFO_RESULT_ON_ERROR: {
                AppException error = (AppException) it;
                // Shows the failure reason from the AppException's message.
                u1.ContextExt.toast(activity, "提交失败: " + error.getErrorMsg());
                return Unit.INSTANCE;
            }
            default: {
                // 点击答题记录，以只读方式打开该记录
                StudentAnswerRecordItemResponse record = (StudentAnswerRecordItemResponse) it;
                // Opens a new ExamQuestionActivity for the tapped record, carrying the exam id,
                // title, question list JSON, and this record's answer and score.
                Intent intent = new Intent(activity, ExamQuestionActivity.class);
                intent.putExtra("id", activity.examId);
                intent.putExtra("title", activity.title);
                intent.putExtra("questionList", activity.questionListJson);
                // 传递当前记录的答案和分数
                intent.putExtra("submitAnswer", record.getAnswer());
                intent.putExtra("score", record.getScore());
                // state 3 together with hideBottom true makes the new screen parse submitAnswer
                // for its card and show results.
                intent.putExtra("state", 3);
                intent.putExtra("hideBottom", true);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
