/*
 * Handles the clicks on the essay-question screen. The type given at construction picks one of
 * three actions: submit or reset the answer, show the answering guide, or request the answer
 * record list. It reads and writes the activity's fields directly (answerState, userAnswer,
 * referenceAnswer, questionId, question, showRecordsPending). Network work goes to the activity's
 * QuestionViewModel, so results arrive through that view model rather than here.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import kotlin.text.StringsKt;

/**
 * EssayQuestionActivity 的点击事件
 */
public final class EssayAnswerClickListener implements View.OnClickListener {

    /**
     * 0: 提交答案 / 重新作答
     * 1: 答题指引
     * 其他: 查看答题记录
     */
    public final int type;
    /**
     * Activity whose state is read and changed; each listener instance is bound to one activity
     * and one fixed type.
     */
    public final EssayQuestionActivity activity;

    public EssayAnswerClickListener(EssayQuestionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // With answerState 1 the click resets it to 0 and redraws the question so the student
            // can answer again. A state other than 0 or 1 does nothing.
            case 0: {
                // answerState: 0 作答中, 1 已提交
                int answerState = activity.answerState;
                if (answerState != 0) {
                    if (answerState == 1) {
                        activity.answerState = 0;
                        QuestionResponse question = activity.question;
                        if (question != null) {
                            activity.showQuestion(question);
                        }
                    }
                } else if (kotlin.text.StringsKt.trim(activity.userAnswer).toString().length() == 0) {
                    // Reached when the trimmed answer is empty, so input made only of whitespace
                    // counts as blank.
                    u1.ContextExt.toast(activity, "请输入答案");
                } else if (activity.userAnswer.length() > 1000) {
                    // The 1000 limit is checked on the untrimmed text, so surrounding whitespace
                    // counts toward it; e.g. 998 letters plus three trailing spaces is rejected.
                    u1.ContextExt.toast(activity, "答案字数不能超过1000字");
                } else {
                    // isCorrect stays null when there is no reference answer, so no verdict is
                    // sent. Otherwise it is an exact, case-sensitive match of both trimmed
                    // strings; e.g. " B " against "B" gives true.
                    Boolean isCorrect = null;
                    if (activity.referenceAnswer.length() > 0) {
                        isCorrect = kotlin.text.StringsKt.trim(activity.userAnswer).toString()
                                .equals(kotlin.text.StringsKt.trim(activity.referenceAnswer).toString());
                    }
                    QuestionViewModel viewModel = (QuestionViewModel) activity.getMViewModel();
                    // A questionId that does not parse as a long, such as "abc", is sent as 0.
                    Long questionId = StringsKt.toLongOrNull(activity.questionId);
                    // The first argument 1 matches the one used by the record-list request below.
                    // Book and chapter ids fall back to 0 when the question or its ids are
                    // missing. The fifth argument is null, and the answer text goes through
                    // escapeHtml before sending.
                    viewModel.studentAnswerRecordCreate(
                            1,
                            questionId != null ? questionId.longValue() : 0L,
                            activity.question != null && activity.question.getBookId() != null ? activity.question.getBookId() : 0,
                            activity.question != null && activity.question.getChapterId() != null ? activity.question.getChapterId() : 0,
                            null,
                            k1.HtmlFormatter.escapeHtml(activity.userAnswer),
                            isCorrect);
                }
                return;
            }
            case 1: {
                // 答题指引
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                // The guide popup closes on back press or an outside touch, has a shadowed but
                // unblurred background, and is destroyed on dismiss, so each click builds a fresh
                // QuestionGuidePop.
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
                QuestionResponse question = activity.question;
                String guide;
                // A missing question or guide still opens the popup, showing an empty string.
                if (question == null || (guide = question.getGuide()) == null) {
                    guide = "";
                }
                BasePopupView guidePop = new QuestionGuidePop(activity, guide);
                guidePop.popupInfo = popupInfo;
                guidePop.show();
                return;
            }
            default: {
                // 查看答题记录
                activity.showRecordsPending = true;
                // showRecordsPending is raised before the request is sent, so it is already set
                // when any response is handled. An unparsable questionId is sent as 0, as on
                // submit.
                QuestionViewModel viewModel = (QuestionViewModel) activity.getMViewModel();
                Long questionId = StringsKt.toLongOrNull(activity.questionId);
                viewModel.requestStudentAnswerRecordList(1, questionId != null ? questionId.longValue() : 0L);
                return;
            }
        }
    }
}
