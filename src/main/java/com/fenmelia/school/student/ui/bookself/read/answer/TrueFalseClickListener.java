/*
 * Handles the clicks of the true/false question screen, with the action given at construction
 * choosing the handler. Actions 0 and 1 record the choice "true" or "false" and restyle the
 * options, but only while the answer is not revealed. Action 2 submits the choice when the
 * screen's state is 0 and starts over when it is 1. Action 3 shows the guide popup, and any other
 * value requests the answer records.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

public final class TrueFalseClickListener implements View.OnClickListener {
    public final int action;
    public final TrueFalseQuestionActivity activity;

    public TrueFalseClickListener(TrueFalseQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        QuestionResponse question;
        switch (this.action) {
            case 0:
                TrueFalseQuestionActivity trueActivity = this.activity;
                // Once the answer is revealed the choice is locked, so the click does nothing.
                if (trueActivity.answerRevealed) {
                    return;
                }
                // The choice is stored as the text "true", which submit later compares with
                // correctAnswer.
                trueActivity.userAnswer = "true";
                trueActivity.refreshOptionStyles();
                return;
            case 1:
                TrueFalseQuestionActivity falseActivity = this.activity;
                if (falseActivity.answerRevealed) {
                    return;
                }
                falseActivity.userAnswer = "false";
                falseActivity.refreshOptionStyles();
                return;
            case 2:
                TrueFalseQuestionActivity submitActivity = this.activity;
                // state 0 means not yet submitted and 1 means a result is shown. In state 1
                // the submit button goes back to answering by rebinding the question.
                switch (submitActivity.state) {
                    case 0:
                        // An empty choice shows a toast and sends nothing.
                        if (submitActivity.userAnswer.length() == 0) {
                            u1.ContextExt.toast(submitActivity, "请选择答案");
                            return;
                        }
                        // The comparison ignores case, so "true" matches "True".
                        boolean isCorrect = kotlin.text.StringsKt.equals(submitActivity.userAnswer, submitActivity.correctAnswer, true);
                        QuestionViewModel viewModel = submitActivity.getMViewModel();
                        Long parsedId = kotlin.text.StringsKt.toLongOrNull(submitActivity.questionId);
                        // A question id that is not numeric, or a missing book or chapter id, is
                        // sent as 0; e.g. "15" gives 15 and "abc" gives 0.
                        long questionId = parsedId != null ? parsedId.longValue() : 0L;
                        question = submitActivity.question;
                        long bookId = (long) (question != null && (question.getBookId() != null) ? question.getBookId().intValue() : 0L);
                        question = submitActivity.question;
                        // Sends record type 1, the raw choice text as the answer and the result.
                        // The state is not changed here.
                        viewModel.studentAnswerRecordCreate(1, questionId, bookId, (long) (question != null && (question.getChapterId() != null) ? question.getChapterId().intValue() : 0L), null, submitActivity.userAnswer, isCorrect);
                        return;
                    case 1:
                        // The state must drop back to 0 before showQuestion, which renders from
                        // that state.
                        submitActivity.state = 0;
                        question = submitActivity.question;
                        if (question != null) {
                            submitActivity.showQuestion(question);
                            return;
                        }
                        // With no question loaded, the state is still reset but nothing is
                        // re-rendered.
                        return;
                    default:
                        return;
                }
            case 3:
                TrueFalseQuestionActivity guideActivity = this.activity;
                int state = TrueFalseQuestionActivity.DEFAULT_VALUE;
                com.lxj.xpopup.core.PopupInfo opts = new com.lxj.xpopup.core.PopupInfo();
                opts.dismissOnBackPressed = true;
                opts.dismissOnTouchOutside = true;
                opts.autoDismiss = true;
                opts.hasShadowBg = true;
                opts.hasBlurBg = false;
                opts.atView = null;
                opts.popupAnimation = null;
                opts.customAnimator = null;
                opts.autoOpenSoftInput = false;
                opts.destroyOnDismiss = true;
                opts.popupPosition = null;
                opts.hasStatusBarShadow = false;
                opts.hasStatusBar = true;
                opts.hasNavigationBar = true;
                opts.navigationBarColor = 0;
                opts.moveUpToKeyboard = true;
                opts.viewMode = false;
                opts.isLightNavigationBar = false;
                opts.isClickThrough = false;
                question = guideActivity.question;
                // A missing question or guide gives the popup empty text. The options match the
                // other guide popups: the popup closes on back or an outside touch, shows a shadow
                // without blur and is destroyed on dismiss.
                String guide = question != null ? question.getGuide() : null;
                if (guide == null) {
                    guide = "";
                }
                BasePopupView pop = new QuestionGuidePop(guideActivity, guide);
                com.lxj.xpopup.core.PopupInfo popupOptions = opts;
                pop.popupInfo = popupOptions;
                pop.show();
                return;
            default:
                TrueFalseQuestionActivity recordActivity = this.activity;
                // bottomHidden is set before the record list is requested. The id falls back to 0
                // when it is not numeric.
                recordActivity.bottomHidden = true;
                QuestionViewModel recordViewModel = recordActivity.getMViewModel();
                Long parsedRecordId = kotlin.text.StringsKt.toLongOrNull(recordActivity.questionId);
                long questionId2 = parsedRecordId != null ? parsedRecordId.longValue() : 0L;
                recordViewModel.requestStudentAnswerRecordList(1, questionId2);
                return;
        }
    }
}
