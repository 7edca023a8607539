/*
 * Acts as every callback of the composite question page, with the behaviour picked by the mode
 * given at construction. Modes 0 and 1 pass a Result2 to parseState, which routes it to new
 * handlers in modes 3/4 (submit) or 5/6 (record list). A successful submit re-requests the records
 * and switches the page to result display. A loaded list updates the summary and may open a record
 * popup whose taps reopen the page. All shared state lives on the activity.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.data.model.bean.StudentAnswerRecordItemResponse;
import com.fenmelia.school.student.databinding.ActivityCompositeQuestionBinding;
import com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter;
import com.fenmelia.school.student.ui.pop.AnswerRecordPop;
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

import app.result.Result2;

import com.lxj.xpopup.core.PopupInfo;

/**
 * 综合题页面的回调。
 */
public final class CompositeQuestionHandler implements Function1 {
    /**
     * Mode 0 and 1 unpack results, 2 closes the page, and 3 to 6 are the success and error
     * branches created by 0 and 1. Any other value opens a tapped record.
     */
    public final int mode;
    public final CompositeQuestionActivity activity;

    public CompositeQuestionHandler(CompositeQuestionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * obj is cast to the type the mode expects without any check, so a handler given the wrong
     * argument throws ClassCastException; the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        CompositeQuestionActivity activity = this.activity;
        switch (mode) {
            case 0:
                Result2 resultState = (Result2) obj;
                // On success the submit result goes to mode 3; on failure the AppException goes to
                // mode 4.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState, new CompositeQuestionHandler(activity, 3), new CompositeQuestionHandler(activity, 4));
                return unit;
            case 1:
                Result2 resultState2 = (Result2) obj;
                // On success the record list goes to mode 5; on failure the AppException goes to
                // mode 6.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, resultState2, new CompositeQuestionHandler(activity, 5), new CompositeQuestionHandler(activity, 6));
                return unit;
            case 2:
                Toolbar toolbar = (Toolbar) obj;
                activity.finish();
                return unit;
            case 3:
                Integer submitCount = (Integer) obj;
                QuestionViewModel model = (QuestionViewModel) activity.getMViewModel();
                // A questionId that doesn't parse as a long falls back to 0 for the page-1 record
                // request.
                Long orNull = kotlin.text.StringsKt.toLongOrNull(activity.questionId);
                model.requestStudentAnswerRecordList(1, orNull != null ? orNull.longValue() : 0L);
                // showResult is set before bindQuestions runs, so the rebinding sees the new
                // value.
                activity.showResult = true;
                activity.bindQuestions();
                u1.ContextExt.toast(activity, "答案已提交");
                CompositeQuestionAdapter adapter = activity.getAdapter();
                // Setting the footer flag alone changes nothing on screen; notifyDataSetChanged
                // redraws all rows so it takes effect.
                adapter.hasFooter = true;
                adapter.notifyDataSetChanged();
                return unit;
            case 4:
                AppException appException = (AppException) obj;
                u1.ContextExt.toast(activity, "提交失败: " + appException.getErrorMsg());
                return unit;
            case 5:
                // The list may be null, and then both counts stay null; an empty list gives a
                // count of 0.
                ArrayList<StudentAnswerRecordItemResponse> records = (ArrayList) obj;
                Integer recordCount = records != null ? Integer.valueOf(records.size()) : null;
                Integer correctCount;
                if (records != null) {
                    int count = 0;
                    if (!records.isEmpty()) {
                        Iterator<StudentAnswerRecordItemResponse> iterator = records.iterator();
                        while (iterator.hasNext()) {
                            // 计数溢出时抛出异常
                            if (iterator.next().getCorrect() && ++count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    correctCount = Integer.valueOf(count);
                } else {
                    correctCount = null;
                }
                if (recordCount != null && recordCount.intValue() > 0 && correctCount != null) {
                    int correct = correctCount.intValue();
                    recordCount.intValue();
                }
                ((ActivityCompositeQuestionBinding) activity.getBinding()).layoutBottom.tvRecordSummary.setText("次数 " + recordCount);
                // The popup opens only while showRecordsPending is true, and the flag is cleared
                // first so a later list result doesn't open it again.
                if (activity.showRecordsPending) {
                    activity.showRecordsPending = false;
                    // Popup options: it closes on back, on an outside touch or by auto-dismiss,
                    // shows a shadow without blur, allows dragging, and opens no keyboard and
                    // takes no focus.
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
                    // A null list becomes an empty one, so the popup always gets a list.
                    if (records == null) {
                        records = new ArrayList();
                    }
                    QuestionResponse questionResponse = activity.question;
                    Integer type;
                    // Falls back to type 7 when there is no question or the question has no type.
                    int questionType = (questionResponse == null || (type = questionResponse.getType()) == null) ? 7 : type.intValue();
                    AnswerRecordPop answerRecordPop = new AnswerRecordPop(activity, records, questionType);
                    answerRecordPop.setOnRecordClickListener(new CompositeQuestionHandler(activity, 7));
                    answerRecordPop.popupInfo = options;
                    answerRecordPop.show();
                }
                return unit;
            case 6:
                AppException appException2 = (AppException) obj;
                // A failed fetch only clears the pending flag, so no popup is shown and no message
                // appears.
                activity.showRecordsPending = false;
                return unit;
            default:
                // Reopens this page for the tapped record, passing the same question, chapter and
                // book plus the record's answer, with showResult and hideBottom set to true.
                StudentAnswerRecordItemResponse record = (StudentAnswerRecordItemResponse) obj;
                Intent intent = new Intent(activity, CompositeQuestionActivity.class);
                intent.putExtra("questionId", activity.questionId);
                intent.putExtra("chapterId", activity.chapterId);
                intent.putExtra("bookId", activity.bookId);
                intent.putExtra("questionData", activity.questionData);
                intent.putExtra("showResult", true);
                intent.putExtra("userAnswer", record.getAnswer());
                intent.putExtra("hideBottom", true);
                activity.startActivity(intent);
                return unit;
        }
    }
}
