/*
 * Handles the exam screen's buttons, with the action code fixed at construction choosing what a
 * click does. The actions are: show the current question's guide in a popup, request the student's
 * answer records, go to the previous question, or go forward. Moving past the last question either
 * resets everything for a new attempt when the screen is read-only, or saves the current answer
 * and posts the submit step of QuestionActionRunnable after 100 ms. The branches share the
 * activity's current index, question list, answer manager, adapter and flags.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.QuestionListResponse;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ActivityExamQuestionBinding;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.Iterator;
import java.util.Map;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {
    public final int action;
    public final ExamQuestionActivity activity;

    public QuestionClickListener(ExamQuestionActivity examQuestionActivity, int action) {
        this.action = action;
        this.activity = examQuestionActivity;
    }

    @Override
    public final void onClick(View view) {
        ExamQuestionActivity examQuestionActivity = this.activity;
        String guide;
        switch (this.action) {
            case 0:
                // Case 0 uses getOrNull, so an index outside the list shows no popup instead of
                // throwing; a null or empty guide also shows nothing.
                QuestionResponse questionResponse = (QuestionResponse) kotlin.collections.CollectionsKt.getOrNull(examQuestionActivity.questions, examQuestionActivity.currentIndex);
                if (questionResponse != null && (guide = questionResponse.getGuide()) != null && guide.length() != 0) {
                    // The popup dismisses on back press or an outside touch, has a shadow but no
                    // blur, allows dragging and opens no keyboard. The guide text is then read
                    // again with an empty-string fallback.
                    PopupInfo popupOptions = new PopupInfo();
                    Boolean bool = Boolean.TRUE;
                    popupOptions.dismissOnBackPressed = bool;
                    popupOptions.dismissOnTouchOutside = bool;
                    popupOptions.autoDismiss = bool;
                    popupOptions.hasShadowBg = bool;
                    Boolean bool2 = Boolean.FALSE;
                    popupOptions.hasBlurBg = bool2;
                    popupOptions.atView = null;
                    popupOptions.popupAnimation = null;
                    popupOptions.customAnimator = null;
                    popupOptions.autoOpenSoftInput = bool2;
                    popupOptions.moveUpToKeyboard = bool;
                    popupOptions.popupPosition = null;
                    popupOptions.hasStatusBarShadow = bool2;
                    popupOptions.hasStatusBar = bool;
                    popupOptions.hasNavigationBar = bool;
                    popupOptions.offsetX = 0;
                    popupOptions.enableDrag = bool;
                    popupOptions.centerHorizontal = false;
                    popupOptions.requestFocus = false;
                    popupOptions.autoFocusEditText = bool2;
                    String guide2 = questionResponse.getGuide();
                    if (guide2 == null) {
                        guide2 = "";
                    }
                    BasePopupView pop = new QuestionGuidePop(examQuestionActivity, guide2);
                    pop.popupInfo = popupOptions;
                    pop.show();
                    return;
                }
                return;
            // Case 1 marks the activity as submitting and asks the view model for the answer
            // records of the current list. It uses 0 when the list, its id or a numeric parse of
            // that id is missing.
            case 1:
                examQuestionActivity.isSubmitting = true;
                QuestionViewModel questionViewModel = (QuestionViewModel) examQuestionActivity.getMViewModel();
                QuestionListResponse questionListResponse = examQuestionActivity.questionListResponse;
                String id = questionListResponse != null ? questionListResponse.getId() : null;
                Long longOrNull = id != null ? kotlin.text.StringsKt.toLongOrNull(id) : null;
                questionViewModel.requestStudentAnswerRecordList(2, longOrNull != null ? longOrNull.longValue() : 0L);
                return;
            // Case 2 steps back one page; on the first question nothing happens.
            case 2:
                int index = examQuestionActivity.currentIndex;
                if (index > 0) {
                    examQuestionActivity.currentIndex = index - 1;
                    ((ActivityExamQuestionBinding) examQuestionActivity.getBinding()).vpQuestions.setCurrentItem(examQuestionActivity.currentIndex);
                    return;
                }
                return;
            default:
                // The forward button advances before the last question; for example, with 5
                // questions, index 3 goes to 4, and a click on index 4 falls through to reset or
                // submit.
                if (examQuestionActivity.currentIndex < examQuestionActivity.questions.size() - 1) {
                    examQuestionActivity.currentIndex++;
                    ((ActivityExamQuestionBinding) examQuestionActivity.getBinding()).vpQuestions.setCurrentItem(examQuestionActivity.currentIndex);
                    return;
                }
                // In read-only mode, a click on the last page starts a new attempt. Answers and
                // scores are cleared, then every question gets an explicit score of 0, the value
                // logged as the answering state.
                if (examQuestionActivity.readOnly) {
                    Log.d("ExamQuestionActivity", "=== 开始重新作答 ===");
                    AnswerManager answerManager = examQuestionActivity.answerManager;
                    answerManager.answers.clear();
                    answerManager.scores.clear();
                    Log.d("AnswerManager", "已清空所有答案和状态");
                    Log.d("ExamQuestionActivity", "已清空所有答案和状态");
                    examQuestionActivity.readOnly = false;
                    Iterator questionIterator = examQuestionActivity.questions.iterator();
                    while (questionIterator.hasNext()) {
                        QuestionResponse question = (QuestionResponse) questionIterator.next();
                        String questionId = question.getId();
                        if (questionId == null) {
                            questionId = "";
                        }
                        answerManager.scores.put(questionId, 0);
                        Log.d("ExamQuestionActivity", "Setting answering state for question: " + questionId);
                    }
                    QuestionAdapter questionAdapter = examQuestionActivity.questionAdapter;
                    if (questionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("questionAdapter");
                        throw null;
                    }
                    Iterator entryIterator = questionAdapter.fragmentsByPosition.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        int intValue = ((Number) entry.getKey()).intValue();
                        BaseQuestionFragment baseQuestionFragment = (BaseQuestionFragment) entry.getValue();
                        // Only fragments that are attached and have a view are reset. A failure on
                        // one page is logged, and the loop moves on to the rest.
                        if (baseQuestionFragment.isAdded() && baseQuestionFragment.getView() != null) {
                            try {
                                baseQuestionFragment.reset();
                            } catch (Exception e) {
                                Log.e("ExamQuestionActivity", "Error resetting fragment at position " + intValue, e);
                            }
                        }
                    }
                    Log.d("ExamQuestionActivity", "已重置所有Fragment");
                    // lastIndex -1 matches no page; the pager then returns to the first question
                    // and the question info is refreshed.
                    examQuestionActivity.lastIndex = -1;
                    examQuestionActivity.currentIndex = 0;
                    ((ActivityExamQuestionBinding) examQuestionActivity.getBinding()).vpQuestions.setCurrentItem(examQuestionActivity.currentIndex);
                    examQuestionActivity.refreshQuestionInfo();
                    Log.d("ExamQuestionActivity", "=== 重新作答完成 ===");
                    u1.ContextExt.toast(examQuestionActivity, "已重置所有答案，可以重新作答");
                    return;
                }
                Log.d("ExamQuestionActivity", "=== Submit All Answers Debug ===");
                Log.d("ExamQuestionActivity", "Total questions: " + examQuestionActivity.questions.size());
                // The current page's input is saved first, so it is in the answer manager when the
                // submit step, posted 100 ms later on the main looper, checks and grades the
                // stored answers.
                examQuestionActivity.saveAnswerForQuestion(examQuestionActivity.currentIndex);
                new Handler(Looper.getMainLooper()).postDelayed(new QuestionActionRunnable(examQuestionActivity, 3), 100L);
                return;
        }
    }
}
