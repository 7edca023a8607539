/*
 * Dispatches the Kotlin one-argument callbacks for the fill-in-the-blank question screen, choosing
 * the behavior from the action number given at construction. Actions 1 and 2 unwrap network result
 * states with parseState. They hand the payload to new instances for actions 3 and 4, which cover
 * answer submission, or actions 5 and 6, which cover the answer record list. Every branch reads or
 * writes shared fields of the same activity, such as viewState, answerFlag, question and
 * questionId. Action 5 can open a record popup whose item taps come back here as action 7, which
 * starts a result view of that record.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.databinding.ActivityFillBlankQuestionBinding;
import com.fenmelia.school.student.ui.pop.AnswerRecordPop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import me.hgj.jetpackmvvm.network.AppException;
import kotlin.jvm.internal.Intrinsics;

public final class FillBlankCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and every other value, 7 in this
     * file, falls to the record-tap branch.
     */
    public final int action;
    /**
     * Activity whose fields each branch reads and updates; every callback created here is given
     * this same activity.
     */
    public final FillBlankQuestionActivity activity;

    public FillBlankCallback(FillBlankQuestionActivity fillBlankQuestionActivity, int i) {
        this.action = i;
        this.activity = fillBlankQuestionActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit;
        int i = this.action;
        FillBlankQuestionActivity fillBlankQuestionActivity = this.activity;
        switch (i) {
            case 0:
                // Toolbar navigation tap: the argument is only null-checked, and closing the
                // screen is the sole effect.
                Toolbar it = (Toolbar) obj;
                int i2 = FillBlankQuestionActivity.unsetState;
                Intrinsics.checkNotNullParameter(it, "it");
                fillBlankQuestionActivity.finish();
                return kotlin.Unit.INSTANCE;
            case 1:
                // Submission result: parseState passes a success payload to action 3 and an
                // AppException to action 4.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(fillBlankQuestionActivity, (app.result.Result2) obj, new FillBlankCallback(fillBlankQuestionActivity, 3), new FillBlankCallback(fillBlankQuestionActivity, 4));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Record-list result: success goes to action 5 with the list, and failure goes to
                // action 6.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(fillBlankQuestionActivity, (app.result.Result2) obj, new FillBlankCallback(fillBlankQuestionActivity, 5), new FillBlankCallback(fillBlankQuestionActivity, 6));
                return kotlin.Unit.INSTANCE;
            case 3:
                Integer num = (Integer) obj;
                int i3 = FillBlankQuestionActivity.unsetState;
                // Reloads the record list after a submit so the summary includes the new attempt;
                // a questionId that does not parse as a long is sent as 0.
                QuestionViewModel questionViewModel = (QuestionViewModel) fillBlankQuestionActivity.getMViewModel();
                Long longOrNull = StringsKt.toLongOrNull(fillBlankQuestionActivity.questionId);
                questionViewModel.requestStudentAnswerRecordList(1, longOrNull != null ? longOrNull.longValue() : 0L);
                // viewState 1 marks the question as answered, so FillBlankClickListener action 0
                // treats the next tap as a reset instead of a submit.
                fillBlankQuestionActivity.viewState = 1;
                u1.ContextExt.toast(fillBlankQuestionActivity, "答案已提交");
                // Redraws from the stored question so the screen shows the new viewState; with no
                // question loaded nothing is redrawn and null is returned instead of Unit.
                QuestionResponse questionResponse = fillBlankQuestionActivity.question;
                if (questionResponse != null) {
                    fillBlankQuestionActivity.renderQuestion(questionResponse);
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    unit = null;
                }
                return unit;
            case 4:
                AppException it2 = (AppException) obj;
                int i4 = FillBlankQuestionActivity.unsetState;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Failure leaves viewState at its current value, so the user can submit again; the
                // toast appends the server's error message.
                u1.ContextExt.toast(fillBlankQuestionActivity, "提交失败: " + it2.getErrorMsg());
                return kotlin.Unit.INSTANCE;
            case 5:
                ArrayList arrayList = (ArrayList) obj;
                int i5 = FillBlankQuestionActivity.unsetState;
                // Number of records, or null when the success payload carried no list.
                Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
                Integer num2 = null;
                if (arrayList != null) {
                    Iterable iterable = (Iterable) arrayList;
                    Collection collection = (Collection) iterable;
                    int i6 = 0;
                    // Counts records marked correct; the negative check catches the counter
                    // overflowing int.
                    if (!collection.isEmpty()) {
                        Iterator it3 = iterable.iterator();
                        int i7 = 0;
                        while (true) {
                            i6 = i7;
                            if (!it3.hasNext()) {
                                break;
                            }
                            Object next = it3.next();
                            i7 = i6;
                            if (((StudentAnswerRecordItemResponse) next).getCorrect()) {
                                i7 = i6 + 1;
                                if (i7 < 0) {
                                    kotlin.collections.CollectionsKt.throwCountOverflow();
                                }
                            }
                        }
                    }
                    num2 = Integer.valueOf(i6);
                }
                if (valueOf != null && valueOf.intValue() > 0 && num2 != null) {
                    num2.intValue();
                    valueOf.intValue();
                }
                ((ActivityFillBlankQuestionBinding) fillBlankQuestionActivity.getBinding()).layoutBottom.tvRecordSummary.setText("次数 " + valueOf + " ");
                // The popup opens only when answerFlag was set by the record button in
                // FillBlankClickListener, so the automatic reload after a submit leaves it closed.
                // Clearing the flag first stops later reloads from reopening it.
                if (fillBlankQuestionActivity.answerFlag) {
                    fillBlankQuestionActivity.answerFlag = false;
                    // Popup options: it closes on back press, on an outside touch or by
                    // auto-dismiss, has a shadow background without blur, opens no keyboard and is
                    // destroyed on dismiss.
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
                    // A null list is replaced by an empty one, so the popup is always built with a
                    // list.
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    AnswerRecordPop answerRecordPop = new AnswerRecordPop(fillBlankQuestionActivity, arrayList, 3);
                    // Tapping a record in the popup calls back into this class as action 7.
                    answerRecordPop.setOnRecordClickListener(new FillBlankCallback(fillBlankQuestionActivity, 7));
                    answerRecordPop.popupInfo = popupOptions;
                    answerRecordPop.show();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                AppException it4 = (AppException) obj;
                int i8 = FillBlankQuestionActivity.unsetState;
                Intrinsics.checkNotNullParameter(it4, "it");
                // A failed load drops the pending request, so a later successful reload does not
                // pop the list up unexpectedly.
                fillBlankQuestionActivity.answerFlag = false;
                return kotlin.Unit.INSTANCE;
            default:
                StudentAnswerRecordItemResponse item = (StudentAnswerRecordItemResponse) obj;
                int i9 = FillBlankQuestionActivity.unsetState;
                Intrinsics.checkNotNullParameter(item, "record");
                // Opens another instance of this screen in result mode, passing the same question
                // id, the question serialized with Gson, the record's stored answer and a flag
                // that hides the bottom bar.
                Intent intent = new Intent(fillBlankQuestionActivity, FillBlankQuestionActivity.class);
                intent.putExtra("questionId", fillBlankQuestionActivity.questionId);
                intent.putExtra("questionData", new Gson().toJson(fillBlankQuestionActivity.question));
                intent.putExtra("showResult", true);
                intent.putExtra("userAnswer", item.getAnswer());
                intent.putExtra("hideBottom", true);
                fillBlankQuestionActivity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
