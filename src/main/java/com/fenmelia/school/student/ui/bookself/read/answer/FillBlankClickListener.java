/*
 * Handles taps on the fill-in-the-blank screen, with the action number choosing the button. Action
 * 0 submits or resets the answer, action 1 shows the question guide, and any other value asks for
 * the answer records. Submitting first checks the blanks locally and grades them against
 * correctAnswers. It then sends the answers as a JSON array through QuestionViewModel.
 * FillBlankCallback holds the handlers for the submit and record-list results, and the two classes
 * coordinate through the activity's viewState, userAnswers and answerFlag fields.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.View;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;

import k1.HtmlFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class FillBlankClickListener implements View.OnClickListener {
    public final int action;
    public final FillBlankQuestionActivity activity;

    public FillBlankClickListener(FillBlankQuestionActivity fillBlankQuestionActivity, int i) {
        this.action = i;
        this.activity = fillBlankQuestionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FillBlankQuestionActivity fillBlankQuestionActivity = this.activity;
        // Shared fallback of 0 for ids that cannot be read: chapterId in action 0 and questionId
        // in the default action.
        long j = 0;
        boolean z = false;
        switch (action) {
            case 0:
                // viewState 0 means answering and 1 means submitted; any other value makes the tap
                // do nothing.
                int i = fillBlankQuestionActivity.viewState;
                if (i == 0) {
                    ArrayList arrayList = fillBlankQuestionActivity.userAnswers;
                    // Every blank must hold at least one character. Entries made only of spaces
                    // pass, since nothing is trimmed here, and an empty answer list skips the
                    // check entirely.
                    if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            if (((String) it.next()).length() <= 0) {
                                u1.ContextExt.toast(fillBlankQuestionActivity, "请填写所有空白");
                                return;
                            }
                        }
                    }
                    // A size mismatch with correctAnswers marks the attempt incorrect without
                    // comparing any blank.
                    boolean z2 = fillBlankQuestionActivity.userAnswers.size() == fillBlankQuestionActivity.correctAnswers.size();
                    if (z2) {
                        int size = fillBlankQuestionActivity.userAnswers.size();
                        // Correct only if every blank matches its answer after trimming
                        boolean z3 = true;
                        for (int i2 = 0; i2 < size; i2++) {
                            // Example: a correct answer of " 42 " and a user entry of "42 " both
                            // trim to "42" and match, while "42" against "42.0" fails because
                            // equality is exact and case-sensitive. With both lists empty the loop
                            // never runs and the attempt counts as correct.
                            if (!Intrinsics.areEqual(StringsKt.trim(HtmlFormatter.stripHtml((String) fillBlankQuestionActivity.correctAnswers.get(i2))).toString(), StringsKt.trim((String) fillBlankQuestionActivity.userAnswers.get(i2)).toString())) {
                                z3 = false;
                                break;
                            }
                        }
                        z = z3;
                    }
                    // Answers are sent as a JSON array in blank order.
                    String json = new Gson().toJson(fillBlankQuestionActivity.userAnswers);
                    QuestionViewModel questionViewModel = (QuestionViewModel) fillBlankQuestionActivity.getMViewModel();
                    Long longOrNull = StringsKt.toLongOrNull(fillBlankQuestionActivity.questionId);
                    long longValue = longOrNull != null ? longOrNull.longValue() : 0L;
                    QuestionResponse questionResponse = fillBlankQuestionActivity.question;
                    Integer bookId;
                    // Book and chapter ids fall back to 0 when the question or the id is missing.
                    long intValue = (questionResponse == null || (bookId = questionResponse.getBookId()) == null) ? 0L : bookId.intValue();
                    QuestionResponse questionResponse2 = fillBlankQuestionActivity.question;
                    Integer chapterId;
                    if (questionResponse2 != null && (chapterId = questionResponse2.getChapterId()) != null) {
                        j = chapterId.intValue();
                    }
                    Intrinsics.checkNotNull(json);
                    // Sends the question, book and chapter ids, a null argument, the JSON answers
                    // and the locally computed correctness; viewState stays 0 here, and only the
                    // submit-success handler moves it to 1.
                    questionViewModel.studentAnswerRecordCreate(1, longValue, intValue, j, null, json, z);
                    return;
                } else if (i == 1) {
                    // Reset: returns to answering with every blank cleared, then redraws from the
                    // stored question.
                    fillBlankQuestionActivity.viewState = 0;
                    fillBlankQuestionActivity.userAnswers.clear();
                    QuestionResponse questionResponse3 = fillBlankQuestionActivity.question;
                    if (questionResponse3 != null) {
                        fillBlankQuestionActivity.renderQuestion(questionResponse3);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                int i3 = FillBlankQuestionActivity.unsetState;
                // Same popup options as the record-list popup in FillBlankCallback.
                com.lxj.xpopup.core.PopupInfo popupOptions = new com.lxj.xpopup.core.PopupInfo();
                Boolean bool = Boolean.TRUE;
                popupOptions.dismissOnBackPressed = bool;
                Boolean bool2 = Boolean.TRUE;
                popupOptions.dismissOnTouchOutside = bool2;
                Boolean bool3 = Boolean.TRUE;
                popupOptions.autoDismiss = bool3;
                Boolean bool4 = Boolean.TRUE;
                popupOptions.hasShadowBg = bool4;
                Boolean bool5 = Boolean.FALSE;
                popupOptions.hasBlurBg = bool5;
                popupOptions.atView = null;
                popupOptions.popupAnimation = null;
                popupOptions.customAnimator = null;
                Boolean bool6 = Boolean.FALSE;
                popupOptions.autoOpenSoftInput = bool6;
                Boolean bool7 = Boolean.TRUE;
                popupOptions.destroyOnDismiss = bool7;
                popupOptions.popupPosition = null;
                Boolean bool8 = Boolean.FALSE;
                popupOptions.hasStatusBarShadow = bool8;
                Boolean bool9 = Boolean.TRUE;
                popupOptions.hasStatusBar = bool9;
                Boolean bool10 = Boolean.TRUE;
                popupOptions.hasNavigationBar = bool10;
                popupOptions.navigationBarColor = 0;
                Boolean bool11 = Boolean.TRUE;
                popupOptions.moveUpToKeyboard = bool11;
                popupOptions.viewMode = false;
                popupOptions.isLightNavigationBar = false;
                Boolean bool12 = Boolean.FALSE;
                popupOptions.isClickThrough = bool12;
                QuestionResponse questionResponse4 = fillBlankQuestionActivity.question;
                String str;
                // A missing question or guide shows an empty guide instead of failing.
                if (questionResponse4 == null || (str = questionResponse4.getGuide()) == null) {
                    str = "";
                }
                BasePopupView questionGuidePop = new QuestionGuidePop(fillBlankQuestionActivity, str);
                questionGuidePop.popupInfo = popupOptions;
                questionGuidePop.show();
                return;
            default:
                // Marks the request as coming from the record button, so the record-list success
                // handler opens the popup.
                fillBlankQuestionActivity.answerFlag = true;
                QuestionViewModel questionViewModel2 = (QuestionViewModel) fillBlankQuestionActivity.getMViewModel();
                Long longOrNull2 = StringsKt.toLongOrNull(fillBlankQuestionActivity.questionId);
                if (longOrNull2 != null) {
                    j = longOrNull2.longValue();
                }
                questionViewModel2.requestStudentAnswerRecordList(1, j);
                return;
        }
    }
}
