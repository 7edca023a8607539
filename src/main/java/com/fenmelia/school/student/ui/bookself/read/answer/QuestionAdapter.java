/*
 * Supplies ViewPager2 with one fragment per question, choosing the fragment class from the
 * question's numeric type and handing it the question as JSON with the source type, review and
 * result flags. Each new fragment gets the shared state listener if one is set, and its stored
 * answer and score from the answer manager are applied through a lifecycle observer or a posted
 * task. Created fragments are kept by position, so refreshAllFragments can push the manager's
 * current answers and scores to all of them. Item ids are hashes of question id and type, and
 * containsItem recomputes them.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.CompositeQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.EssayQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.FillBlankQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.MatchingQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.SingleChoiceQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.TrueFalseQuestionFragment;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.question.QuestionArgs;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionAdapter extends FragmentStateAdapter {
    /**
     * Copied into each fragment only at creation, so it must be set before pages are created to
     * reach them.
     */
    public BaseQuestionFragment.OnQuestionStateListener stateListener;
    public final List<QuestionResponse> questions;
    public final boolean reviewMode;
    public final AnswerManager answerManager;
    public final boolean showResult;
    public final int sourceType;
    /**
     * Position-to-fragment map filled by createFragment. A later fragment for the same position
     * replaces the earlier one, and this class never removes entries.
     */
    public final LinkedHashMap<Integer, BaseQuestionFragment> fragmentsByPosition;

    public QuestionAdapter(ExamQuestionActivity examQuestionActivity,
                           List<QuestionResponse> questionList,
                           boolean reviewMode,
                           AnswerManager answerManager,
                           boolean showResult,
                           int sourceType) {
        super(examQuestionActivity);
        Intrinsics.checkNotNullParameter(examQuestionActivity, "activity");
        Intrinsics.checkNotNullParameter(questionList, "questionList");
        Intrinsics.checkNotNullParameter(answerManager, "answerManager");
        this.questions = questionList;
        this.reviewMode = reviewMode;
        this.answerManager = answerManager;
        this.showResult = showResult;
        this.sourceType = sourceType;
        this.fragmentsByPosition = new LinkedHashMap<>();
    }

    /**
     * Tells ViewPager2 whether an item id still belongs to the list by recomputing each question's
     * id-and-type hash, the same one getItemId returns; an empty list gives false. The int hash is
     * widened to long for the comparison.
     */
    @Override
    public boolean containsItem(long itemId) {
        List<QuestionResponse> list = this.questions;
        boolean isCollection = list instanceof Collection;
        boolean found = false;
        // A List is always a Collection, so only the emptiness check matters here.
        if (!isCollection || !list.isEmpty()) {
            for (QuestionResponse questionResponse : list) {
                String id = questionResponse.getId();
                if (id == null) {
                    id = "";
                }
                if ((id + "_" + questionResponse.getType()).hashCode() == itemId) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Builds the fragment for one position. Types 1 and 2 use single choice, 3 fill-blank, 4
     * true/false, 5 and 6 essay, 7 composite and 9 matching. A null type or any other value, such
     * as 8, falls back to single choice. Every branch passes QuestionArgs the same five values,
     * with a null id sent as the empty string.
     */
    @Override
    public Fragment createFragment(int position) {
        BaseQuestionFragment fragment;
        QuestionResponse questionResponse = this.questions.get(position);
        // The question is serialized with Gson, so the fragment receives it as a JSON string
        // rather than the list element itself.
        String json = new Gson().toJson(questionResponse);
        Integer type = questionResponse.getType();
        int sourceType = this.sourceType;
        boolean showResult = this.showResult;
        boolean reviewMode = this.reviewMode;
        if ((type != null && type.intValue() == 1) || (type != null && type.intValue() == 2)) {
            SingleChoiceQuestionFragment.Companion singleChoiceQuestionFragmentCompanion = SingleChoiceQuestionFragment.Companion;
            String id = questionResponse.getId();
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNull(json);
            singleChoiceQuestionFragmentCompanion.getClass();
            SingleChoiceQuestionFragment singleChoiceQuestionFragment = new SingleChoiceQuestionFragment();
            BaseQuestionFragment.Companion.getClass();
            singleChoiceQuestionFragment.setArguments(QuestionArgs.create(sourceType, id, json, reviewMode, showResult));
            fragment = singleChoiceQuestionFragment;
        } else if (type != null && type.intValue() == 3) {
            FillBlankQuestionFragment.Companion fillBlankQuestionFragmentCompanion = FillBlankQuestionFragment.Companion;
            String id = questionResponse.getId();
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNull(json);
            fillBlankQuestionFragmentCompanion.getClass();
            FillBlankQuestionFragment fillBlankQuestionFragment = new FillBlankQuestionFragment();
            BaseQuestionFragment.Companion.getClass();
            fillBlankQuestionFragment.setArguments(QuestionArgs.create(sourceType, id, json, reviewMode, showResult));
            fragment = fillBlankQuestionFragment;
        } else if (type != null && type.intValue() == 4) {
            TrueFalseQuestionFragment.Companion trueFalseQuestionFragmentCompanion = TrueFalseQuestionFragment.Companion;
            String id = questionResponse.getId();
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNull(json);
            trueFalseQuestionFragmentCompanion.getClass();
            TrueFalseQuestionFragment trueFalseQuestionFragment = new TrueFalseQuestionFragment();
            BaseQuestionFragment.Companion.getClass();
            trueFalseQuestionFragment.setArguments(QuestionArgs.create(sourceType, id, json, reviewMode, showResult));
            fragment = trueFalseQuestionFragment;
        } else if ((type != null && type.intValue() == 5) || (type != null && type.intValue() == 6)) {
            EssayQuestionFragment.Companion essayQuestionFragmentCompanion = EssayQuestionFragment.Companion;
            String id = questionResponse.getId();
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNull(json);
            essayQuestionFragmentCompanion.getClass();
            EssayQuestionFragment essayQuestionFragment = new EssayQuestionFragment();
            BaseQuestionFragment.Companion.getClass();
            essayQuestionFragment.setArguments(QuestionArgs.create(sourceType, id, json, reviewMode, showResult));
            fragment = essayQuestionFragment;
        } else if (type != null && type.intValue() == 7) {
            CompositeQuestionFragment.Companion compositeQuestionFragmentCompanion = CompositeQuestionFragment.Companion;
            String id = questionResponse.getId();
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNull(json);
            compositeQuestionFragmentCompanion.getClass();
            CompositeQuestionFragment compositeQuestionFragment = new CompositeQuestionFragment();
            BaseQuestionFragment.Companion.getClass();
            compositeQuestionFragment.setArguments(QuestionArgs.create(sourceType, id, json, reviewMode, showResult));
            fragment = compositeQuestionFragment;
        } else if (type != null && type.intValue() == 9) {
            MatchingQuestionFragment.Companion matchingQuestionFragmentCompanion = MatchingQuestionFragment.Companion;
            String id = questionResponse.getId();
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNull(json);
            matchingQuestionFragmentCompanion.getClass();
            MatchingQuestionFragment matchingQuestionFragment = new MatchingQuestionFragment();
            BaseQuestionFragment.Companion.getClass();
            matchingQuestionFragment.setArguments(QuestionArgs.create(sourceType, id, json, reviewMode, showResult));
            fragment = matchingQuestionFragment;
        } else {
            SingleChoiceQuestionFragment.Companion singleChoiceQuestionFragmentCompanion = SingleChoiceQuestionFragment.Companion;
            String id = questionResponse.getId();
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNull(json);
            singleChoiceQuestionFragmentCompanion.getClass();
            SingleChoiceQuestionFragment singleChoiceQuestionFragment = new SingleChoiceQuestionFragment();
            BaseQuestionFragment.Companion.getClass();
            singleChoiceQuestionFragment.setArguments(QuestionArgs.create(sourceType, id, json, reviewMode, showResult));
            fragment = singleChoiceQuestionFragment;
        }
        BaseQuestionFragment.OnQuestionStateListener onQuestionStateListener = this.stateListener;
        if (onQuestionStateListener != null) {
            fragment.stateListener = onQuestionStateListener;
        }
        String questionId = questionResponse.getId();
        if (questionId == null) {
            questionId = "";
        }
        // A missing answer becomes the empty string, and the value from getScore is passed along
        // as the page state.
        String answer = this.answerManager.getAnswer(questionId);
        if (answer == null) {
            answer = "";
        }
        int state = this.answerManager.getScore(questionId);
        Log.d("ExamQuestionActivity", "createFragment - position: " + position + ", questionId: " + questionId + ", answer: " + answer + ", state: " + state);
        // A fragment constructed just above has not yet created its view, so getView returns null
        // and the observer, given the adapter, id and fragment, handles the restore. The posted
        // task, given the answer, state and 2, applies only when a view already exists.
        View view = fragment.getView();
        if (view != null) {
            view.post(new app.ui.listeners.QuestionViewTask(fragment, answer, state, 2));
        } else {
            fragment.getLifecycle().addObserver(new AnswerRestoreObserver(this, questionId, fragment));
        }
        // Recorded so refreshAllFragments and the activity can reach this page later.
        this.fragmentsByPosition.put(Integer.valueOf(position), fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    /**
     * Builds a stable id from the question id and type joined by an underscore. For example, id 42
     * with type 3 hashes "42_3", and a null type gives "42_null". Questions with equal id and
     * type, including two without ids, share an item id.
     */
    @Override
    public long getItemId(int position) {
        QuestionResponse questionResponse = this.questions.get(position);
        String id = questionResponse.getId();
        if (id == null) {
            id = "";
        }
        Integer type = questionResponse.getType();
        String uniqueId = id + "_" + type;
        Log.d("QuestionPagerAdapter", "getItemId - position: " + position + ", questionId: " + id + ", type: " + type + ", uniqueId: " + uniqueId);
        return uniqueId.hashCode();
    }

    /**
     * Pushes the manager's current answer (the empty string if none) and score into every recorded
     * fragment, in the order positions were first recorded. Positions are looked up in the
     * question list, so they must still be valid indexes.
     */
    public final void refreshAllFragments() {
        for (Map.Entry<Integer, BaseQuestionFragment> entry : this.fragmentsByPosition.entrySet()) {
            int intValue = entry.getKey().intValue();
            BaseQuestionFragment value = entry.getValue();
            String id = this.questions.get(intValue).getId();
            if (id == null) {
                id = "";
            }
            String answer = this.answerManager.getAnswer(id);
            if (answer == null) {
                answer = "";
            }
            int state = this.answerManager.getScore(id);
            Log.d("ExamQuestionActivity", "refreshAllFragments - position: " + intValue + ", questionId: " + id + ", answer: " + answer + ", state: " + state);
            value.restoreAnswer(state, answer);
        }
    }
}
