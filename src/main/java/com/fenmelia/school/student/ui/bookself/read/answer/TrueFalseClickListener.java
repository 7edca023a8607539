package com.fenmelia.school.student.ui.bookself.read.answer;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.pop.QuestionGuidePop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

/**
 * Click listener for the true/false screen: 0 and 1 choose an answer, 2 submits or retries, 3
 * shows the guide, and any other value loads the records.
 */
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
                // Once the question is answered, the choice is locked and taps on the options are
                // ignored.
                if (trueActivity.answered) {
                    return;
                }
                trueActivity.selectedAnswer = "true";
                trueActivity.updateOptionViews();
                return;
            case 1:
                TrueFalseQuestionActivity falseActivity = this.activity;
                if (falseActivity.answered) {
                    return;
                }
                falseActivity.selectedAnswer = "false";
                falseActivity.updateOptionViews();
                return;
            case 2:
                TrueFalseQuestionActivity submitActivity = this.activity;
                // answerState 0 means not yet submitted and 1 means a result is shown. In state 1
                // the submit button goes back to answering by rebinding the question.
                switch (submitActivity.answerState) {
                    case 0:
                        if (submitActivity.selectedAnswer.length() == 0) {
                            u1.b_2.B(submitActivity, "请选择答案");
                            return;
                        }
                        // The match ignores case, so "True" and "true" both count.
                        boolean isCorrect = kotlin.text.k_2.P(submitActivity.selectedAnswer, submitActivity.correctAnswer, true);
                        QuestionViewModel viewModel = submitActivity.k();
                        Long parsedId = kotlin.text.j_2.N(submitActivity.questionId);
                        long questionId = parsedId != null ? parsedId.longValue() : 0L;
                        question = submitActivity.question;
                        // A missing question, book id or chapter id is sent as 0.
                        long bookId = (long) (question != null && (question.getBookId() != null) ? question.getBookId().intValue() : 0L);
                        question = submitActivity.question;
                        viewModel.submitAnswer(1, questionId, bookId, (long) (question != null && (question.getChapterId() != null) ? question.getChapterId().intValue() : 0L), null, submitActivity.selectedAnswer, isCorrect);
                        return;
                    case 1:
                        // The state must drop back to 0 before bindQuestion, which renders from
                        // that state.
                        submitActivity.answerState = 0;
                        question = submitActivity.question;
                        if (question != null) {
                            submitActivity.bindQuestion(question);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 3:
                TrueFalseQuestionActivity guideActivity = this.activity;
                int state = TrueFalseQuestionActivity.DEFAULT_STATE;
                u0.o_2 opts = new u0.o_2();
                opts.a = true;
                opts.b = true;
                opts.c = true;
                opts.d = true;
                opts.e = false;
                opts.f = null;
                opts.g = null;
                opts.h = null;
                opts.i = false;
                opts.j = true;
                opts.k = null;
                opts.l = false;
                opts.m = true;
                opts.n = true;
                opts.o = 0;
                opts.p = true;
                opts.q = false;
                opts.r = false;
                opts.s = false;
                question = guideActivity.question;
                String guide = question != null ? question.getGuide() : null;
                if (guide == null) {
                    guide = "";
                }
                BasePopupView pop = new QuestionGuidePop(guideActivity, guide);
                u0.o_2 popupOptions = opts;
                pop.a = popupOptions;
                pop.o();
                return;
            default:
                TrueFalseQuestionActivity recordActivity = this.activity;
                // The records popup only opens when the records callback finds this flag set.
                recordActivity.showRecordsPending = true;
                QuestionViewModel recordViewModel = recordActivity.k();
                Long parsedRecordId = kotlin.text.j_2.N(recordActivity.questionId);
                long questionId2 = parsedRecordId != null ? parsedRecordId.longValue() : 0L;
                recordViewModel.loadAnswerRecords(1, questionId2);
                return;
        }
    }
}
