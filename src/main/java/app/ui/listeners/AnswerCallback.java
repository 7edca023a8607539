/*
 * Handles answer and ordering events for question screens as one Kotlin two-argument function,
 * with the behaviour chosen by `kind` and applied to `target`. Kinds 0 and 1 run inside question
 * view holders and turn a user edit or choice into a question id plus an answer string for that
 * holder's listener. Kinds 2 and 5 record answers in a per-question map and hand the whole map to
 * an adapter. Kind 4 and the default kind record fill-in-the-blank text by blank index. Kind 3 is
 * a comparator over `target`'s list. `target` must have the type that its kind casts to, or
 * `invoke` throws ClassCastException.
 */
package app.ui.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenmelia.school.student.data.model.bean.AnswerOption;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ItemCompositeSingleChoiceBinding;
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;
import com.fenmelia.school.student.ui.adapter.FillBlankViewHolder;
import com.fenmelia.school.student.ui.adapter.SingleChoiceViewHolder;
import com.fenmelia.school.student.ui.bookself.read.answer.CompositeQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.ExamQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.FillBlankQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.CompositeQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.FillBlankQuestionFragment;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerCallback implements Function2 {

    /**
     * Selects the branch in `invoke`: 0 to 5 as listed, and any other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Receiver of the callback; each branch casts it to its own type and keeps no other state.
     */
    public final Object target;

    public AnswerCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = null;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                int i2 = FillBlankViewHolder.defaultType;
                // First argument is the blank's index, second is the text typed into it.
                int intValue = ((Integer) obj).intValue();
                String answer = (String) obj2;
                Intrinsics.checkNotNullParameter(answer, "answer");
                FillBlankViewHolder fillBlankViewHolder = (FillBlankViewHolder) obj3;
                // Edits are ignored while the holder shows the answer key, so a revealed answer
                // cannot be changed.
                if (!fillBlankViewHolder.showAnswer) {
                    QuestionResponse questionResponse = fillBlankViewHolder.question;
                    if (questionResponse != null) {
                        str = questionResponse.getId();
                    }
                    // Nothing is padded, stored or sent without a non-empty question id; such
                    // input is only logged.
                    if (str != null && str.length() != 0) {
                        // Pads with empty strings so `set` cannot go out of range, e.g. size 1 and
                        // index 3 adds three entries to reach size 4, then fills index 3.
                        while (fillBlankViewHolder.answers.size() <= intValue) {
                            fillBlankViewHolder.answers.add("");
                        }
                        fillBlankViewHolder.answers.set(intValue, answer);
                        List<String> list = fillBlankViewHolder.answers;
                        // Fallback payload: if building the JSON throws, the listener still gets
                        // an empty JSON array.
                        String str2 = "[]";
                        try {
                            JsonArray jsonArray = new JsonArray();
                            for (String str3 : (Iterable<? extends String>) list) {
                                JsonObject jsonObject = new JsonObject();
                                // Each blank becomes {"content": ...}, where non-empty text is
                                // escaped and wrapped in a paragraph tag and an empty blank gives
                                // an empty string, so blank positions stay aligned with their
                                // indexes.
                                jsonObject.addProperty("content", str3.length() > 0 ? "<p>" + k1.HtmlFormatter.escapeHtml(str3) + "</p>" : "");
                                jsonArray.add(jsonObject);
                            }
                            str2 = new Gson().toJson(jsonArray);
                        } catch (Exception e) {
                            Log.e("FillBlankViewHolder", "Error converting answers to JSON: " + e.getMessage(), e);
                        }
                        Function2 function2 = fillBlankViewHolder.answerChangeListener;
                        if (function2 != null) {
                            // Sends the full answer list for every single edit, not just the
                            // changed blank.
                            function2.invoke(str, str2);
                        }
                    } else {
                        Log.e("FillBlankAdapter", "数据有误：题目ID为空");
                    }
                }
                return unit;
            case 1:
                int i3 = SingleChoiceViewHolder.INITIAL_INDEX;
                // First argument is the tapped option; the second, an Integer, is read but not
                // used.
                AnswerOption option = (AnswerOption) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(option, "option");
                SingleChoiceViewHolder singleChoiceViewHolder = (SingleChoiceViewHolder) obj3;
                Log.e("ChoiceOptionAdapter", "点击了选项 currentShowResult=" + singleChoiceViewHolder.locked);
                // When the holder is locked (for example while showing results) taps are logged
                // and do nothing else.
                if (!singleChoiceViewHolder.locked) {
                    Log.e("ChoiceOptionAdapter", "点击了选项 " + option.getContent());
                    QuestionResponse questionResponse2 = singleChoiceViewHolder.question;
                    String id = questionResponse2 != null ? questionResponse2.getId() : null;
                    ItemCompositeSingleChoiceBinding itemCompositeSingleChoiceBinding = singleChoiceViewHolder.binding;
                    // Needs both a question id and an option id; otherwise the user gets a toast
                    // and nothing is recorded.
                    if (id != null && id.length() != 0 && option.getId().length() != 0) {
                        Function2 function22 = singleChoiceViewHolder.onAnswerChanged;
                        if (function22 != null) {
                            function22.invoke(id, option.getId());
                        }
                        // Marks the tapped option as the selection in the adapter before the loop
                        // below redraws the rows.
                        singleChoiceViewHolder.getOptionAdapter().setSelectedIds(option.getId());
                        int size = singleChoiceViewHolder.getOptionAdapter().options.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            // Returns null for positions that are not laid out, so only visible
                            // rows are updated here and the rest pick up the selection when bound.
                            RecyclerView.ViewHolder findViewHolderForAdapterPosition = itemCompositeSingleChoiceBinding.rvOptions.findViewHolderForAdapterPosition(i4);
                            ChoiceOptionAdapter.OptionViewHolder optionViewHolder = findViewHolderForAdapterPosition instanceof ChoiceOptionAdapter.OptionViewHolder ? (ChoiceOptionAdapter.OptionViewHolder) findViewHolderForAdapterPosition : null;
                            if (optionViewHolder != null) {
                                AnswerOption answerOption = (AnswerOption) singleChoiceViewHolder.getOptionAdapter().options.get(i4);
                                singleChoiceViewHolder.getOptionAdapter().updateItemSelection(optionViewHolder, answerOption);
                            }
                        }
                    } else {
                        u1.ContextExt.toast(itemCompositeSingleChoiceBinding.getRoot().getContext(), "数据有误，请稍后重试。");
                        Log.e("ChoiceOptionAdapter", "数据有误：题目ID为空");
                    }
                }
                return unit;
            case 2:
                int i5 = CompositeQuestionActivity.DEFAULT_SCROLL_OFFSET;
                String questionId = (String) obj;
                String answer2 = (String) obj2;
                Intrinsics.checkNotNullParameter(questionId, "questionId");
                Intrinsics.checkNotNullParameter(answer2, "answer");
                CompositeQuestionActivity compositeQuestionActivity = (CompositeQuestionActivity) obj3;
                compositeQuestionActivity.getClass();
                Log.e("saveUserAnswer", "questionId: " + questionId + ", answer: " + answer2);
                // Insertion-ordered map keyed by question id: a repeat id overwrites its answer
                // but keeps its first position.
                LinkedHashMap linkedHashMap = compositeQuestionActivity.userAnswers;
                linkedHashMap.put(questionId, answer2);
                // Passes the whole map each time so the adapter sees every saved answer, not only
                // the latest one.
                compositeQuestionActivity.getAdapter().setAnswers(linkedHashMap);
                return unit;
            case 3:
                int i6 = ExamQuestionActivity.INITIAL_INDEX;
                List list2 = (List) obj3;
                // Orders two Integers by their position in `target`'s list; values not in the list
                // get index -1 and so sort before all listed ones.
                return Intrinsics.compare(list2.indexOf((Integer) obj), list2.indexOf((Integer) obj2));
            case 4:
                int i7 = FillBlankQuestionActivity.unsetState;
                int intValue2 = ((Integer) obj).intValue();
                String answer3 = (String) obj2;
                Intrinsics.checkNotNullParameter(answer3, "answer");
                FillBlankQuestionActivity fillBlankQuestionActivity = (FillBlankQuestionActivity) obj3;
                // Answers are stored only while `viewState` is 0; other states drop the edit.
                if (fillBlankQuestionActivity.viewState == 0) {
                    // Same padding as kind 0, so any blank index can be written even before
                    // earlier blanks exist.
                    while (fillBlankQuestionActivity.userAnswers.size() <= intValue2) {
                        fillBlankQuestionActivity.userAnswers.add("");
                    }
                    fillBlankQuestionActivity.userAnswers.set(intValue2, answer3);
                }
                return unit;
            case 5:
                CompositeQuestionFragment.Companion compositeQuestionFragmentCompanion = CompositeQuestionFragment.Companion;
                String questionId2 = (String) obj;
                String answer4 = (String) obj2;
                Intrinsics.checkNotNullParameter(questionId2, "questionId");
                Intrinsics.checkNotNullParameter(answer4, "answer");
                CompositeQuestionFragment compositeQuestionFragment = (CompositeQuestionFragment) obj3;
                // Saves only when `viewMode` is 0 and `state` is at most 1, so other modes leave
                // answers unchanged.
                if (compositeQuestionFragment.viewMode == 0 && compositeQuestionFragment.state <= 1) {
                    Log.e("saveUserAnswer", "questionId: " + questionId2 + ", answer: " + answer4);
                    LinkedHashMap linkedHashMap2 = compositeQuestionFragment.subAnswers;
                    linkedHashMap2.put(questionId2, answer4);
                    compositeQuestionFragment.getAdapter().setAnswers(linkedHashMap2);
                }
                return unit;
            default:
                FillBlankQuestionFragment.Companion fillBlankQuestionFragmentCompanion = FillBlankQuestionFragment.Companion;
                int intValue3 = ((Integer) obj).intValue();
                String answer5 = (String) obj2;
                Intrinsics.checkNotNullParameter(answer5, "answer");
                FillBlankQuestionFragment fillBlankQuestionFragment = (FillBlankQuestionFragment) obj3;
                // Same gate as kind 5; when it passes, the list is padded to the blank index and
                // that slot is overwritten.
                if (fillBlankQuestionFragment.viewMode == 0 && fillBlankQuestionFragment.state <= 1) {
                    while (fillBlankQuestionFragment.userAnswers.size() <= intValue3) {
                        fillBlankQuestionFragment.userAnswers.add("");
                    }
                    fillBlankQuestionFragment.userAnswers.set(intValue3, answer5);
                }
                return unit;
        }
    }
}
