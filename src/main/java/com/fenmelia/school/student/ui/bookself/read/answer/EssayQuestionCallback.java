/*
 * Serves as a single Kotlin function object for several callbacks of the essay question screen,
 * with the action code choosing the handler. Actions 0 and 1 unpack a network result with
 * parseState and hand success or failure to new instances: 0 routes to 5 and 6 for submitting an
 * answer, and 1 routes to 3 and 4 for the record list. After a successful submit the record list
 * is requested again, and the list handler fills in the attempt count and opens the record popup
 * only when showRecordsPending was set. Clicking a record opens a fresh copy of the screen that
 * shows that attempt.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.content.Intent;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.databinding.ActivityEssayQuestionBinding;
import com.fenmelia.school.student.ui.pop.AnswerRecordPop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

public final class EssayQuestionCallback implements Function1 {
    public final int action;
    public final EssayQuestionActivity activity;

    public EssayQuestionCallback(EssayQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit except a successful submit with no question loaded, which
        // returns null.
        Object result = kotlin.Unit.INSTANCE;
        // This is the popup record type used when the question or its type is missing.
        int recordType = 5;
        int state;
        switch (this.action) {
            case 0:
                state = EssayQuestionActivity.DEFAULT_STATE;
                // For a submit result, success goes to action 5 and failure to action 6.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, (app.result.Result2) obj, (Function1) (new EssayQuestionCallback(this.activity, 5)), (Function1) (new EssayQuestionCallback(this.activity, 6)));
                break;
            case 1:
                state = EssayQuestionActivity.DEFAULT_STATE;
                // For a record list result, success goes to action 3 and failure to action 4.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(this.activity, (app.result.Result2) obj, (Function1) (new EssayQuestionCallback(this.activity, 3)), (Function1) (new EssayQuestionCallback(this.activity, 4)));
                break;
            case 2:
                state = EssayQuestionActivity.DEFAULT_STATE;
                this.activity.finish();
                break;
            case 3:
                ArrayList records = (ArrayList) obj;
                state = EssayQuestionActivity.DEFAULT_STATE;
                // A null list leaves both counts null. Each correct record adds one, and a count
                // that wraps below zero throws instead of going negative.
                Integer totalCount = records != null ? records.size() : null;
                Integer correctCount;
                if (records != null) {
                    int count = 0;
                    Iterator iterator = records.iterator();

                    while (iterator.hasNext()) {
                        StudentAnswerRecordItemResponse item = (StudentAnswerRecordItemResponse) iterator.next();
                        if (item.getCorrect()) {
                            ++count;
                            if (count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }

                    correctCount = count;
                } else {
                    correctCount = null;
                }

                if (totalCount != null && totalCount.intValue() > 0 && correctCount != null) {
                    correctCount.intValue();
                    totalCount.intValue();
                }

                ((ActivityEssayQuestionBinding) this.activity.getMDatabind()).layoutBottom.tvRecordSummary.setText((CharSequence) ("次数 " + totalCount));
                // Only a list load made while the flag is set opens the popup. The flag is cleared
                // first, so the next load just updates the summary.
                if (this.activity.showRecordsPending) {
                    this.activity.showRecordsPending = false;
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
                    // A null list is shown as an empty one.
                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    QuestionResponse current = this.activity.question;
                    if (current != null) {
                        Integer num = current.getType();
                        if (num != null) {
                            recordType = num;
                        }
                    }

                    AnswerRecordPop pop = new AnswerRecordPop(this.activity, records, recordType);
                    // Clicking a record in the popup runs the default branch with that record.
                    pop.setOnRecordClickListener(new EssayQuestionCallback(this.activity, 7));
                    com.lxj.xpopup.core.PopupInfo popupOptions = opts;
                    pop.popupInfo = popupOptions;
                    pop.show();
                }
                break;
            case 4:
                state = EssayQuestionActivity.DEFAULT_STATE;
                // A failed list load clears the flag, so a later successful load does not open the
                // popup unasked.
                this.activity.showRecordsPending = false;
                break;
            case 5:
                state = EssayQuestionActivity.DEFAULT_STATE;
                QuestionViewModel viewModel = this.activity.getMViewModel();
                Long parsedId = kotlin.text.StringsKt.toLongOrNull(this.activity.questionId);

                // The list is reloaded without setting showRecordsPending, which refreshes the
                // attempt count after a submit. The id is 0 when it is not numeric.
                viewModel.requestStudentAnswerRecordList(1, parsedId != null ? parsedId.longValue() : 0L);
                // answerState becomes 1 before showQuestion is called.
                this.activity.answerState = 1;
                u1.ContextExt.toast(this.activity, "答案已提交");
                QuestionResponse question = this.activity.question;
                if (question != null) {
                    this.activity.showQuestion(question);
                } else {
                    result = null;
                }
                break;
            case 6:
                state = EssayQuestionActivity.DEFAULT_STATE;
                u1.ContextExt.toast(this.activity, "提交失败: " + ((AppException) obj).getErrorMsg());
                break;
            default:
                state = EssayQuestionActivity.DEFAULT_STATE;
                StudentAnswerRecordItemResponse record = (StudentAnswerRecordItemResponse) obj;
                // Opens a new instance of this screen for the chosen record. It passes the same
                // question id, the question as JSON and that record's answer, with showResult and
                // hideBottom set to true.
                Intent intent = new Intent(this.activity, EssayQuestionActivity.class);
                intent.putExtra("questionId", this.activity.questionId);
                intent.putExtra("questionData", (new Gson()).toJson(this.activity.question));
                intent.putExtra("showResult", true);
                intent.putExtra("userAnswer", record.getAnswer());
                intent.putExtra("hideBottom", true);
                this.activity.startActivity(intent);
                break;
        }

        return result;
    }
}
