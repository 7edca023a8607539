/*
 * Acts as every callback of the true/false question page, with the behaviour picked by the mode
 * given at construction. Mode 0 closes the page; modes 1 and 2 pass a Result2 to parseState, which
 * routes it to new handlers in modes 3/4 (record list) or 5/6 (submit). A loaded list sets the
 * count and accuracy summary and, when bottomHidden is set, opens a record popup whose taps reopen
 * the page for that record. A successful submit re-requests the records, sets state to 1 and shows
 * the question again.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.databinding.ActivityTrueFalseQuestionBinding;
import com.fenmelia.school.student.ui.pop.AnswerRecordPop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

import app.result.Result2;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.math.MathKt;

/**
 * 判断题页面的回调。
 */
public final class TrueFalseQuestionHandler implements Function1 {
    /**
     * Mode 0 closes, 1 and 2 unpack results, and 3 to 6 are their success and error branches. Any
     * other value opens a tapped record.
     */
    public final int mode;
    public final TrueFalseQuestionActivity activity;

    public TrueFalseQuestionHandler(TrueFalseQuestionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * obj is cast unchecked to the type the mode expects; the result is Unit except in mode 5 when
     * no question is loaded.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        TrueFalseQuestionActivity activity = this.activity;
        switch (mode) {
            case 0:
                Toolbar toolbar = (Toolbar) obj;
                activity.finish();
                return unit;
            case 1:
                Result2 resultState = (Result2) obj;
                // On success the record list goes to mode 3; on failure the AppException goes to
                // mode 4.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new TrueFalseQuestionHandler(activity, 3), new TrueFalseQuestionHandler(activity, 4));
                return unit;
            case 2:
                Result2 resultState2 = (Result2) obj;
                // On success the submit result goes to mode 5; on failure the AppException goes to
                // mode 6.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState2, new TrueFalseQuestionHandler(activity, 5), new TrueFalseQuestionHandler(activity, 6));
                return unit;
            case 3:
                ArrayList<StudentAnswerRecordItemResponse> records = (ArrayList) obj;
                // A null list counts as size 0 with 0 correct.
                int size = records != null ? records.size() : 0;
                int correctCount;
                if (records != null && !records.isEmpty()) {
                    Iterator<StudentAnswerRecordItemResponse> iterator = records.iterator();
                    correctCount = 0;
                    while (iterator.hasNext()) {
                        // 计数溢出时抛出异常
                        if (iterator.next().getCorrect() && ++correctCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                } else {
                    correctCount = 0;
                }
                // Accuracy is the correct share as a rounded percentage: for example, 2 correct
                // out of 3 gives 66.67 and shows 67. With no records the text shows only the
                // count.
                int accuracy = size > 0 ? MathKt.roundToInt((double) correctCount / size * 100) : 0;
                ((ActivityTrueFalseQuestionBinding) activity.getBinding()).layoutBottom.tvRecordSummary.setText(size > 0 ? "次数 " + size + " 正确率 " + accuracy + '%' : "次数 " + size);
                // Here bottomHidden gates the popup and is cleared first, so a later list result
                // doesn't open it again.
                if (activity.bottomHidden) {
                    activity.bottomHidden = false;
                    PopupInfo options = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    options.dismissOnBackPressed = enabled;
                    options.dismissOnTouchOutside = enabled;
                    options.autoDismiss = enabled;
                    options.hasShadowBg = enabled;
                    Boolean disabled = Boolean.FALSE;
                    options.hasBlurBg = disabled;
                    options.atView = null;
                    options.watchView = null;
                    options.popupAnimation = null;
                    options.autoOpenSoftInput = disabled;
                    options.moveUpToKeyboard = enabled;
                    options.popupPosition = null;
                    options.hasStatusBarShadow = disabled;
                    options.hasStatusBar = enabled;
                    options.hasNavigationBar = enabled;
                    options.navigationBarColor = 0;
                    options.enableDrag = enabled;
                    options.centerHorizontal = false;
                    options.requestFocus = false;
                    options.autoFocusEditText = disabled;
                    // A null list becomes an empty one, and type 4 is always passed.
                    AnswerRecordPop answerRecordPop = new AnswerRecordPop(activity, records == null ? new ArrayList() : records, 4);
                    answerRecordPop.setOnRecordClickListener(new TrueFalseQuestionHandler(activity, 7));
                    answerRecordPop.popupInfo = options;
                    answerRecordPop.show();
                }
                return unit;
            case 4:
                AppException appException = (AppException) obj;
                // A failed fetch only clears the flag, so no popup opens and no message is shown.
                activity.bottomHidden = false;
                return unit;
            case 5:
                Integer submitCount = (Integer) obj;
                QuestionViewModel model = (QuestionViewModel) activity.getMViewModel();
                Long orNull = kotlin.text.StringsKt.toLongOrNull(activity.questionId);
                // A questionId that isn't a long falls back to 0 for the page-1 request.
                model.requestStudentAnswerRecordList(1, orNull != null ? orNull.longValue() : 0L);
                activity.state = 1;
                u1.ContextExt.toast(activity, "答案已提交");
                QuestionResponse question = activity.question;
                // Without a loaded question nothing is redrawn, and null is returned instead of
                // Unit.
                if (question != null) {
                    activity.showQuestion(question);
                } else {
                    unit = null;
                }
                return unit;
            case 6:
                AppException appException2 = (AppException) obj;
                u1.ContextExt.toast(activity, "提交失败: " + appException2.getErrorMsg());
                return unit;
            default:
                // Reopens this page for the tapped record: the question is passed re-serialised
                // with Gson, along with the record's answer and with showResult and hideBottom set
                // to true.
                StudentAnswerRecordItemResponse record = (StudentAnswerRecordItemResponse) obj;
                Intent intent = new Intent(activity, TrueFalseQuestionActivity.class);
                intent.putExtra("questionId", activity.questionId);
                intent.putExtra("questionData", new Gson().toJson(activity.question));
                intent.putExtra("showResult", true);
                intent.putExtra("userAnswer", record.getAnswer());
                intent.putExtra("hideBottom", true);
                activity.startActivity(intent);
                return unit;
        }
    }
}
