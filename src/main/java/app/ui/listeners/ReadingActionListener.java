/*
 * One Function2 class whose kind picks one of six click handlers: kind 0 toggles an option in a
 * composite multiple-choice holder, kind 1 saves an edited note as JSON, kinds 2 and 3 select
 * options in the question activity and fragment, kind 4 opens a free chapter from the catalog
 * fragment, and any other kind forwards a catalog popup click. target and extra are fixed at
 * construction, while first and second arrive with each call and are cast by kind, so a caller
 * pairing kind with the wrong types gets a ClassCastException. The selection handlers keep option
 * ids in a list, join them with commas for the adapter, then refresh only the row holders that are
 * currently bound.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.data.model.bean.AnswerOption;
import com.fenmelia.school.student.data.model.bean.ChapterResponse;
import com.fenmelia.school.student.data.model.bean.NoteJsonBean;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ActivitySingleChoiceQuestionBinding;
import com.fenmelia.school.student.databinding.FragmentSingleChoiceQuestionBinding;
import com.fenmelia.school.student.databinding.ItemCompositeSingleChoiceBinding;
import com.fenmelia.school.student.ui.adapter.BookCatalogAdapter;
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;
import com.fenmelia.school.student.ui.adapter.MultipleChoiceViewHolder;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.SingleChoiceQuestionActivity;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.SingleChoiceQuestionFragment;
import com.fenmelia.school.student.ui.fragment.BookCatalogFragment;
import com.fenmelia.school.student.ui.pop.BookCataloguePop;
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.json.JSONObject;

public final class ReadingActionListener implements Function2 {
    // Selects which of the handlers below this instance runs
    public final int kind;
    /**
     * The object whose state a handler reads and changes (holder, activity, fragment or adapter),
     * cast to the type that kind expects.
     */
    public final Object target;
    /**
     * A second fixed object: an option adapter, note bean, book id or popup, depending on kind.
     */
    public final Object extra;

    public ReadingActionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Always returns Unit.INSTANCE; the handlers act only through side effects on target and
     * extra.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int intValue;
        Unit result = Unit.INSTANCE;
        // Loop counter for kinds 2 and 3; each call runs one case, so starting at 0 is enough.
        int index = 0;
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                MultipleChoiceViewHolder multipleChoiceViewHolder = (MultipleChoiceViewHolder) target;
                ChoiceOptionAdapter choiceOptionAdapter = (ChoiceOptionAdapter) extra;
                AnswerOption answerOption = (AnswerOption) first;
                // second is the clicked option's adapter position, used to find its row holder.
                intValue = ((Integer) second).intValue();
                int zero = MultipleChoiceViewHolder.ZERO;
                Log.e("ChoiceOptionAdapter", "多选题点击了选项 currentShowResult=" + multipleChoiceViewHolder.submitted);
                // After submission, clicks are ignored and the selection stays fixed.
                if (!multipleChoiceViewHolder.submitted) {
                    QuestionResponse questionResponse = multipleChoiceViewHolder.question;
                    String id = questionResponse != null ? questionResponse.getId() : null;
                    ItemCompositeSingleChoiceBinding binding = multipleChoiceViewHolder.binding;
                    // A missing question id or an empty option id shows a toast and leaves the
                    // selection untouched.
                    if (id == null || id.length() == 0 || answerOption.getId().length() == 0) {
                        u1.ContextExt.toast(binding.getRoot().getContext(), "数据有误，请稍后重试。");
                        Log.e("ChoiceOptionAdapter", "数据有误：题目ID为空");
                    } else {
                        ArrayList arrayList = multipleChoiceViewHolder.optionList;
                        // Toggles membership: with [A], a click on B gives [A, B], and another
                        // click on A gives [B].
                        if (arrayList.contains(answerOption.getId())) {
                            arrayList.remove(answerOption.getId());
                        } else {
                            arrayList.add(answerOption.getId());
                        }
                        // A limit of -1 means no truncation, so the "..." marker is never added;
                        // ids keep their click order, e.g. "A,B".
                        String joinToString = kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
                        Function2 function2 = multipleChoiceViewHolder.onChange;
                        if (function2 != null) {
                            // The owner receives the question id and the joined ids, e.g. ("q1",
                            // "A,B"), before the adapter is updated.
                            function2.invoke(id, joinToString);
                        }
                        choiceOptionAdapter.setSelectedIds(joinToString);
                        // Returns null when the row is not laid out or is off screen; then only
                        // the adapter's selected ids change here.
                        RecyclerView.ViewHolder findViewHolderForAdapterPosition = binding.rvOptions.findViewHolderForAdapterPosition(intValue);
                        ChoiceOptionAdapter.OptionViewHolder optionViewHolder = findViewHolderForAdapterPosition instanceof ChoiceOptionAdapter.OptionViewHolder ? (ChoiceOptionAdapter.OptionViewHolder) findViewHolderForAdapterPosition : null;
                        if (optionViewHolder != null) {
                            // The row refresh goes through the holder's own adapter getter, while
                            // the selected ids were set on the extra adapter.
                            multipleChoiceViewHolder.getAdapter().updateItemSelection(optionViewHolder, answerOption);
                        }
                    }
                }
                return result;
            case 1:
                ReadBookDetailActivity readBookDetailActivity = (ReadBookDetailActivity) target;
                NoteJsonBean noteJsonBean = (NoteJsonBean) extra;
                // first is the edited note text and second the chosen style, stored under "style".
                String content = (String) first;
                String color = (String) second;
                int defaultValue = ReadBookDetailActivity.DEFAULT_VALUE;
                String chapterId = readBookDetailActivity.chapterId;
                if (chapterId != null) {
                    Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(chapterId);
                    if (intOrNull != null) {
                        intOrNull.intValue();
                    }
                }
                // Wraps the note's fields plus the new text and style into one JSON string. If any
                // put throws, content keeps the raw text, so noteJson then holds plain text rather
                // than JSON.
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("paragraphId", noteJsonBean.getParagraphId());
                    jSONObject.put("paragraphText", noteJsonBean.getParagraphText());
                    jSONObject.put("comment", noteJsonBean.getComment());
                    jSONObject.put("type", noteJsonBean.getType());
                    jSONObject.put("markId", noteJsonBean.getMarkId());
                    jSONObject.put("style", color);
                    jSONObject.put("chapterId", noteJsonBean.getChapterId());
                    jSONObject.put("value", content);
                    content = jSONObject.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stored on the activity before the request, so the activity keeps the latest
                // payload, and the same value is sent.
                readBookDetailActivity.noteJson = content;
                RequestBookReadViewModel.editNote(readBookDetailActivity.getBookReadViewModel(), noteJsonBean.getNoteId(), noteJsonBean.getChapterId(), readBookDetailActivity.noteJson, 3, true);
                return result;
            case 2:
                SingleChoiceQuestionActivity singleChoiceQuestionActivity = (SingleChoiceQuestionActivity) target;
                ChoiceOptionAdapter choiceOptionAdapter2 = (ChoiceOptionAdapter) extra;
                AnswerOption answerOption2 = (AnswerOption) first;
                intValue = ((Integer) second).intValue();
                int defaultMode = SingleChoiceQuestionActivity.DEFAULT_MODE;
                // While results are shown, option clicks are ignored.
                if (!singleChoiceQuestionActivity.showingResult) {
                    boolean isMultipleChoice = singleChoiceQuestionActivity.isMultipleChoice;
                    ArrayList arrayList2 = singleChoiceQuestionActivity.selectedAnswers;
                    // Multiple choice toggles ids as in kind 0, but with no id check and no
                    // onChange callback.
                    if (isMultipleChoice) {
                        if (arrayList2.contains(answerOption2.getId())) {
                            arrayList2.remove(answerOption2.getId());
                        } else {
                            arrayList2.add(answerOption2.getId());
                        }
                        choiceOptionAdapter2.setSelectedIds(kotlin.collections.CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", null));
                        RecyclerView.ViewHolder findViewHolderForAdapterPosition2 = ((ActivitySingleChoiceQuestionBinding) singleChoiceQuestionActivity.getBinding()).rvOptions.findViewHolderForAdapterPosition(intValue);
                        ChoiceOptionAdapter.OptionViewHolder optionViewHolder2 = findViewHolderForAdapterPosition2 instanceof ChoiceOptionAdapter.OptionViewHolder ? (ChoiceOptionAdapter.OptionViewHolder) findViewHolderForAdapterPosition2 : null;
                        if (optionViewHolder2 != null) {
                            singleChoiceQuestionActivity.getAdapter().updateItemSelection(optionViewHolder2, answerOption2);
                        }
                    } else {
                        // Single choice replaces the answer with the clicked id and clears the
                        // multi-choice list, so no earlier ids stay selected.
                        singleChoiceQuestionActivity.userAnswer = answerOption2.getId();
                        arrayList2.clear();
                        singleChoiceQuestionActivity.getAdapter().setSelectedIds(singleChoiceQuestionActivity.userAnswer);
                        // Every visible row is refreshed, not just the clicked one, because the
                        // previously chosen row must also lose its selection.
                        int size = singleChoiceQuestionActivity.getAdapter().options.size();
                        while (index < size) {
                            RecyclerView.ViewHolder findViewHolderForAdapterPosition3 = ((ActivitySingleChoiceQuestionBinding) singleChoiceQuestionActivity.getBinding()).rvOptions.findViewHolderForAdapterPosition(index);
                            ChoiceOptionAdapter.OptionViewHolder optionViewHolder3 = findViewHolderForAdapterPosition3 instanceof ChoiceOptionAdapter.OptionViewHolder ? (ChoiceOptionAdapter.OptionViewHolder) findViewHolderForAdapterPosition3 : null;
                            if (optionViewHolder3 != null) {
                                AnswerOption answerOption3 = (AnswerOption) singleChoiceQuestionActivity.getAdapter().options.get(index);
                                singleChoiceQuestionActivity.getAdapter().updateItemSelection(optionViewHolder3, answerOption3);
                            }
                            index++;
                        }
                    }
                }
                return result;
            case 3:
                SingleChoiceQuestionFragment singleChoiceQuestionFragment = (SingleChoiceQuestionFragment) target;
                ChoiceOptionAdapter choiceOptionAdapter3 = (ChoiceOptionAdapter) extra;
                AnswerOption answerOption4 = (AnswerOption) first;
                intValue = ((Integer) second).intValue();
                SingleChoiceQuestionFragment.Companion singleChoiceQuestionFragmentCompanion = SingleChoiceQuestionFragment.Companion;
                // Clicks count only while the answer is hidden and state is at most 1; state 2,
                // for example, ignores them.
                if (!singleChoiceQuestionFragment.answerRevealed && singleChoiceQuestionFragment.state <= 1) {
                    if (singleChoiceQuestionFragment.isMultipleChoice) {
                        ArrayList arrayList3 = singleChoiceQuestionFragment.selectedAnswers;
                        if (arrayList3.contains(answerOption4.getId())) {
                            arrayList3.remove(answerOption4.getId());
                        } else {
                            arrayList3.add(answerOption4.getId());
                        }
                        choiceOptionAdapter3.setSelectedIds(kotlin.collections.CollectionsKt.joinToString(arrayList3, ",", "", "", -1, "...", null));
                        RecyclerView.ViewHolder findViewHolderForAdapterPosition4 = ((FragmentSingleChoiceQuestionBinding) singleChoiceQuestionFragment.getBinding()).rvOptions.findViewHolderForAdapterPosition(intValue);
                        ChoiceOptionAdapter.OptionViewHolder optionViewHolder4 = findViewHolderForAdapterPosition4 instanceof ChoiceOptionAdapter.OptionViewHolder ? (ChoiceOptionAdapter.OptionViewHolder) findViewHolderForAdapterPosition4 : null;
                        if (optionViewHolder4 != null) {
                            singleChoiceQuestionFragment.getAdapter().updateItemSelection(optionViewHolder4, answerOption4);
                        }
                    } else {
                        // Single choice keeps just the clicked id; selectedAnswers is not touched
                        // on this path.
                        singleChoiceQuestionFragment.selectedAnswer = answerOption4.getId();
                        singleChoiceQuestionFragment.getAdapter().setSelectedIds(singleChoiceQuestionFragment.selectedAnswer);
                        int size2 = singleChoiceQuestionFragment.getAdapter().options.size();
                        while (index < size2) {
                            RecyclerView.ViewHolder findViewHolderForAdapterPosition5 = ((FragmentSingleChoiceQuestionBinding) singleChoiceQuestionFragment.getBinding()).rvOptions.findViewHolderForAdapterPosition(index);
                            ChoiceOptionAdapter.OptionViewHolder optionViewHolder5 = findViewHolderForAdapterPosition5 instanceof ChoiceOptionAdapter.OptionViewHolder ? (ChoiceOptionAdapter.OptionViewHolder) findViewHolderForAdapterPosition5 : null;
                            if (optionViewHolder5 != null) {
                                AnswerOption answerOption5 = (AnswerOption) singleChoiceQuestionFragment.getAdapter().options.get(index);
                                singleChoiceQuestionFragment.getAdapter().updateItemSelection(optionViewHolder5, answerOption5);
                            }
                            index++;
                        }
                    }
                }
                return result;
            case 4:
                BookCatalogFragment bookCatalogFragment = (BookCatalogFragment) target;
                String bookId = (String) extra;
                ChapterResponse chapterResponse = (ChapterResponse) first;
                ((Boolean) second).booleanValue();
                int defaultIndex = BookCatalogFragment.DEFAULT_INDEX;
                // Only free chapters open from here; a click on any other chapter does nothing.
                if (chapterResponse.isFree()) {
                    Context requireActivity = bookCatalogFragment.requireActivity();
                    // The chapter id is sent as a string, and isBuy is fixed at "1" for these free
                    // chapters.
                    Pair[] pairs = new Pair[]{new Pair("id", bookId), new Pair("chapterId", String.valueOf(chapterResponse.getId())), new Pair("bookTitle", chapterResponse.getTitle()), new Pair("isBuy", "1")};
                    Intent intent = new Intent(requireActivity, (Class<?>) ReadBookDetailActivity.class);
                    // Copies all four pairs into the varargs call that puts them into the intent
                    // extras.
                    u1.ContextExt.putExtras(intent, Arrays.copyOf(pairs, 4));
                    requireActivity.startActivity(intent);
                }
                return result;
            default:
                BookCatalogAdapter bookCatalogAdapter = (BookCatalogAdapter) target;
                BookCataloguePop bookCataloguePop = (BookCataloguePop) extra;
                ChapterResponse chapterResponse2 = (ChapterResponse) first;
                // second is passed unchanged to the popup's listener.
                boolean booleanValue = ((Boolean) second).booleanValue();
                int defaultPosition = BookCataloguePop.DEFAULT_POSITION;
                // A chapter opens if the adapter's buyState is set or the chapter is free;
                // otherwise the click is dropped.
                if (bookCatalogAdapter.buyState || chapterResponse2.isFree()) {
                    // With no listener set on the popup, the click is also dropped.
                    BookCataloguePop.OnItemClickListener onItemClickListener = bookCataloguePop.itemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(String.valueOf(chapterResponse2.getId()), booleanValue);
                    }
                }
                return result;
        }
    }
}
