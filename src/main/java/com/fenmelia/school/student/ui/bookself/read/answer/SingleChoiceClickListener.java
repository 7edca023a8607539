/*
 * Click handling for the choice-question screen, where the action code picks submit-or-retry (0),
 * the guide popup (1) or the answer-record list (any other value). Submitting grades locally by
 * comparing the correct option ids from activity.parseOptions with the user's choice or choices.
 * It then sends the chosen ids as comma-separated text to the view model. The results of those
 * requests are handled by SingleChoiceStateHandler, which also sets mode to 1 after a successful
 * submit.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.View;

import com.fenmelia.school.student.data.model.bean.AnswerOption;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SingleChoiceQuestionActivity activity;

    public SingleChoiceClickListener(SingleChoiceQuestionActivity singleChoiceQuestionActivity, int action) {
        this.action = action;
        this.activity = singleChoiceQuestionActivity;
    }

    /**
     * Builds the same popup options as the matching screen; a null question or guide gives an
     * empty guide string.
     */
    private static void showGuide(SingleChoiceQuestionActivity activity, View view) {
        int defaultMode = SingleChoiceQuestionActivity.DEFAULT_MODE;
        PopupInfo popupOptions = new PopupInfo();
        Boolean enabled = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = enabled;
        popupOptions.dismissOnTouchOutside = enabled;
        popupOptions.autoDismiss = enabled;
        popupOptions.hasShadowBg = enabled;
        Boolean disabled = Boolean.FALSE;
        popupOptions.hasBlurBg = disabled;
        popupOptions.atView = null;
        popupOptions.popupAnimation = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = disabled;
        popupOptions.moveUpToKeyboard = enabled;
        popupOptions.popupPosition = null;
        popupOptions.hasStatusBarShadow = disabled;
        popupOptions.hasStatusBar = enabled;
        popupOptions.hasNavigationBar = enabled;
        popupOptions.navigationBarColor = 0;
        popupOptions.requestFocus = enabled;
        popupOptions.centerHorizontal = false;
        popupOptions.darkTheme = false;
        popupOptions.isClickThrough = disabled;
        QuestionResponse questionResponse = activity.questionResponse;
        String guide = questionResponse != null ? questionResponse.getGuide() : null;
        QuestionGuidePop questionGuidePop = new QuestionGuidePop(activity, guide == null ? "" : guide);
        questionGuidePop.popupInfo = popupOptions;
        questionGuidePop.show();
    }

    private static void showRecords(SingleChoiceQuestionActivity activity, View view) {
        // isLoaded asks for the record popup: onRecordsLoaded opens AnswerRecordPop only while it
        // is true and then clears it, and onRecordsError also clears it.
        activity.isLoaded = true;
        QuestionViewModel questionViewModel = (QuestionViewModel) activity.getMViewModel();
        Long longOrNull = kotlin.text.StringsKt.toLongOrNull(activity.questionId);
        questionViewModel.requestStudentAnswerRecordList(1, longOrNull != null ? longOrNull.longValue() : 0L);
    }

    /**
     * In mode 0 the answer is validated and submitted; in mode 1 the screen goes back to mode 0
     * and re-renders; other modes are ignored. The retry path does not clear selectedAnswers or
     * userAnswer.
     */
    private static void submitOrRetry(SingleChoiceQuestionActivity activity, View view) {
        int mode = activity.mode;
        ArrayList selectedAnswers = activity.selectedAnswers;
        if (mode != 0) {
            if (mode == 1) {
                activity.mode = 0;
                QuestionResponse questionResponse = activity.questionResponse;
                if (questionResponse != null) {
                    activity.renderQuestion(questionResponse);
                    return;
                }
                return;
            }
            return;
        }
        // Multiple choice needs at least one entry in selectedAnswers, and single choice needs a
        // non-empty userAnswer; otherwise a toast is shown and nothing is sent.
        if (activity.isMultipleChoice) {
            if (selectedAnswers.isEmpty()) {
                u1.ContextExt.toast(activity, "请至少选择一个答案");
                return;
            }
        } else if (activity.userAnswer.length() == 0) {
            u1.ContextExt.toast(activity, "请选择答案");
            return;
        }
        QuestionResponse answerQuestion = activity.questionResponse;
        // With no stored question, null is passed to parseOptions, and only options whose
        // getCorrect() is true are kept.
        Iterable options = activity.parseOptions(answerQuestion != null ? answerQuestion.getAnswer() : null);
        ArrayList correctOptions = new ArrayList();
        Iterator optionIterator = options.iterator();
        while (optionIterator.hasNext()) {
            Object option = optionIterator.next();
            if (((AnswerOption) option).getCorrect()) {
                correctOptions.add(option);
            }
        }
        ArrayList correctIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(correctOptions, 10));
        Iterator correctIterator = correctOptions.iterator();
        while (correctIterator.hasNext()) {
            correctIds.add(((AnswerOption) correctIterator.next()).getId());
        }
        // The correct option ids are compared sorted against the sorted chosen ids, so multiple
        // choice matches when both hold the same ids in any order. Single choice is compared as a
        // one-element list.
        List expectedAnswers = kotlin.collections.CollectionsKt.sorted(correctIds);
        List chosenAnswers = activity.isMultipleChoice ? kotlin.collections.CollectionsKt.sorted(selectedAnswers) : kotlin.collections.CollectionsKt.listOf(activity.userAnswer);
        // If options b and a are correct, the expected list is [a, b], and choosing a then b also
        // sorts to [a, b] and matches. Single choice can match only when exactly one option is
        // correct.
        boolean isCorrect = Intrinsics.areEqual(expectedAnswers, chosenAnswers);
        // The chosen ids are joined with commas and no prefix, suffix or limit, so [a, b] becomes
        // "a,b"; this text is the submitted answer.
        String answerText = kotlin.collections.CollectionsKt.joinToString(chosenAnswers, ",", "", "", -1, "...", null);
        QuestionViewModel questionViewModel = (QuestionViewModel) activity.getMViewModel();
        Long longOrNull = kotlin.text.StringsKt.toLongOrNull(activity.questionId);
        // An unparsable question id, or a missing book or chapter id, is sent as 0.
        long questionIdValue = longOrNull != null ? longOrNull.longValue() : 0L;
        QuestionResponse bookQuestion = activity.questionResponse;
        Integer bookId;
        long bookIdValue = 0L;
        if (bookQuestion != null && (bookId = bookQuestion.getBookId()) != null) {
            bookIdValue = bookId.intValue();
        }
        QuestionResponse chapterQuestion = activity.questionResponse;
        Integer chapterId;
        long chapterIdValue = 0L;
        if (chapterQuestion != null && (chapterId = chapterQuestion.getChapterId()) != null) {
            chapterIdValue = chapterId.intValue();
        }
        questionViewModel.studentAnswerRecordCreate(1, questionIdValue, bookIdValue, chapterIdValue, null, answerText, isCorrect);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                submitOrRetry(this.activity, view);
                return;
            case 1:
                showGuide(this.activity, view);
                return;
            default:
                showRecords(this.activity, view);
                return;
        }
    }
}
