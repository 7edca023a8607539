/*
 * Callbacks for the choice-question screen in the form of one Function1 class, where the action
 * code chooses what invoke does. Actions 0 and 1 receive result states and split them through
 * parseState into new handler instances: 5 and 6 for the record list, 3 and 4 for submission.
 * Action 2 closes the screen, and action 7 opens a past record. A successful submit re-requests
 * the records and switches to mode 1. Record loading refreshes the summary and opens
 * AnswerRecordPop only when the records button set isLoaded.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.databinding.ActivitySingleChoiceQuestionBinding;
import com.fenmelia.school.student.ui.pop.AnswerRecordPop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

import kotlin.Unit;
import com.lxj.xpopup.core.PopupInfo;
import app.result.Result2;
import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceStateHandler implements Function1 {
    /**
     * 0 record-list state, 1 submit state, 2 toolbar back, 3 submit success, 4 submit error, 5
     * records loaded, 6 records error, and any other value opens a record.
     */
    public final int action;
    public final SingleChoiceQuestionActivity activity;

    public SingleChoiceStateHandler(SingleChoiceQuestionActivity singleChoiceQuestionActivity, int action) {
        this.action = action;
        this.activity = singleChoiceQuestionActivity;
    }

    private static Unit handleRecordsState(SingleChoiceQuestionActivity activity, Result2 resultState) {
        Intrinsics.checkNotNullParameter(resultState, "resultState");
        // On success parseState hands the data to action 5, and on failure it hands it to action
        // 6.
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new SingleChoiceStateHandler(activity, 5), new SingleChoiceStateHandler(activity, 6));
        return Unit.INSTANCE;
    }

    private static Unit handleSubmitState(SingleChoiceQuestionActivity activity, Result2 resultState) {
        Intrinsics.checkNotNullParameter(resultState, "resultState");
        me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new SingleChoiceStateHandler(activity, 3), new SingleChoiceStateHandler(activity, 4));
        return Unit.INSTANCE;
    }

    private static Unit onSubmitSuccess(SingleChoiceQuestionActivity activity, Integer result) {
        QuestionViewModel questionViewModel = (QuestionViewModel) activity.getMViewModel();
        Long longOrNull = kotlin.text.StringsKt.toLongOrNull(activity.questionId);
        // The records are fetched again so the summary counts the new attempt; isLoaded is not set
        // here, so this reload alone opens no popup.
        questionViewModel.requestStudentAnswerRecordList(1, longOrNull != null ? longOrNull.longValue() : 0L);
        // Mode 1 is the result state; the submit button's mode 1 branch turns it back to 0.
        activity.mode = 1;
        u1.ContextExt.toast(activity, "答案已提交");
        QuestionResponse questionResponse = activity.questionResponse;
        if (questionResponse != null) {
            activity.renderQuestion(questionResponse);
        } else {
            return null;
        }
        return Unit.INSTANCE;
    }

    private static Unit onSubmitError(SingleChoiceQuestionActivity activity, AppException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        u1.ContextExt.toast(activity, "提交失败: " + it.getErrorMsg());
        return Unit.INSTANCE;
    }

    private static Unit onRecordsLoaded(SingleChoiceQuestionActivity activity, ArrayList records) {
        int correctCount;
        int accuracy = 0;
        // When records is null, total and correct stay null, the summary text is left unchanged,
        // and the popup, if opened, gets an empty list.
        Integer total = records != null ? Integer.valueOf(records.size()) : null;
        Integer correct = null;
        if (records != null) {
            if (records.isEmpty()) {
                correctCount = 0;
            } else {
                Iterator it = records.iterator();
                correctCount = 0;
                while (it.hasNext()) {
                    // Counts the records whose getCorrect() is true, and throws if the counter
                    // ever wraps negative.
                    if (((StudentAnswerRecordItemResponse) it.next()).getCorrect() && (correctCount = correctCount + 1) < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            correct = Integer.valueOf(correctCount);
        }
        if (total != null) {
            if (total.intValue() <= 0 || correct == null) {
                accuracy = 0;
            } else {
                // The percentage is rounded, so 2 correct out of 3 gives 66.67, which rounds to
                // 67.
                accuracy = kotlin.math.MathKt.roundToInt((double) correct.intValue() / total.intValue() * 100);
            }
        }
        // With at least one record the text shows the count and percentage; with zero records it
        // shows only the count.
        if (total != null) {
            ((ActivitySingleChoiceQuestionBinding) activity.getBinding()).layoutBottom.tvRecordSummary.setText(total.intValue() > 0 ? "次数 " + total + " 正确率 " + accuracy + '%' : "次数 " + total);
        }
        // The flag is cleared before the popup opens, so later loads, such as the one after a
        // submit, only update the summary.
        if (activity.isLoaded) {
            activity.isLoaded = false;
            // The question type defaults to 1 when there is no question or its type is null.
            int questionType = 1;
            QuestionResponse questionResponse = activity.questionResponse;
            if (questionResponse != null) {
                Integer type = questionResponse.getType();
                if (type != null) {
                    questionType = type;
                }
            }
            AnswerRecordPop answerRecordPop = new AnswerRecordPop(activity, records == null ? new ArrayList() : records, questionType);
            // A click on a record comes back through action 7, which is openRecord.
            answerRecordPop.setOnRecordClickListener(new SingleChoiceStateHandler(activity, 7));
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
            answerRecordPop.popupInfo = popupOptions;
            answerRecordPop.show();
        }
        return Unit.INSTANCE;
    }

    private static Unit onRecordsError(SingleChoiceQuestionActivity activity, AppException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing the flag on failure stops a later successful load from opening the popup
        // unasked.
        activity.isLoaded = false;
        return Unit.INSTANCE;
    }

    private static Unit openRecord(SingleChoiceQuestionActivity activity, StudentAnswerRecordItemResponse record) {
        Intrinsics.checkNotNullParameter(record, "record");
        // Opens a new instance of this screen for the clicked record, passing the question as
        // JSON, the record's answer, and flags to show the result and hide the bottom bar.
        Intent intent = new Intent(activity, (Class<?>) SingleChoiceQuestionActivity.class);
        intent.putExtra("questionId", activity.questionId);
        intent.putExtra("questionData", new Gson().toJson(activity.questionResponse));
        intent.putExtra("showResult", true);
        intent.putExtra("userAnswer", record.getAnswer());
        intent.putExtra("hideBottom", true);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    private static Unit onToolbarBack(SingleChoiceQuestionActivity activity, Toolbar it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its handler expects, so a handler built with
        // the wrong action code fails with a ClassCastException.
        switch (this.action) {
            case 0:
                return handleRecordsState(this.activity, (Result2) obj);
            case 1:
                return handleSubmitState(this.activity, (Result2) obj);
            case 2:
                return onToolbarBack(this.activity, (Toolbar) obj);
            case 3:
                return onSubmitSuccess(this.activity, (Integer) obj);
            case 4:
                return onSubmitError(this.activity, (AppException) obj);
            case 5:
                return onRecordsLoaded(this.activity, (ArrayList) obj);
            case 6:
                return onRecordsError(this.activity, (AppException) obj);
            default:
                return openRecord(this.activity, (StudentAnswerRecordItemResponse) obj);
        }
    }
}
