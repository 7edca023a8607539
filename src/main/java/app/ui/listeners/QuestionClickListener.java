/*
 * Click handler for answer controls in question view holders. Types 0 and 1 select "true" or
 * "false" on a true/false question. Any other value clears every pairing in a matching question
 * and resets its two lists, its connection lines, its change callback and its hint. Each branch
 * casts holder to one view holder class, so a type paired with the wrong holder throws
 * ClassCastException. Nothing happens when checked is true.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelia.school.student.app.base.BaseQuestionViewHolder;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ItemCompositeMatchingBinding;
import com.fenmelia.school.student.ui.adapter.MatchingLeftAdapter;
import com.fenmelia.school.student.ui.adapter.MatchingRightAdapter;
import com.fenmelia.school.student.ui.adapter.MatchingViewHolder;
import com.fenmelia.school.student.ui.adapter.TrueFalseViewHolder;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class QuestionClickListener implements View.OnClickListener {
    public final int type;
    public final boolean checked;
    public final BaseQuestionViewHolder holder;

    public QuestionClickListener(boolean checked, BaseQuestionViewHolder holder, int type) {
        this.type = type;
        this.checked = checked;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                TrueFalseViewHolder trueViewHolder = (TrueFalseViewHolder) holder;
                int trueType = TrueFalseViewHolder.TYPE_TRUE_FALSE;

                // Tapping an option that is already checked does nothing; otherwise the keyboard
                // is hidden before the new answer is selected.
                if (!checked) {
                    trueViewHolder.hideKeyboard();
                    trueViewHolder.selectOption("true");
                }
                break;

            case 1:
                TrueFalseViewHolder falseViewHolder = (TrueFalseViewHolder) holder;
                int falseType = TrueFalseViewHolder.TYPE_TRUE_FALSE;

                if (!checked) {
                    falseViewHolder.hideKeyboard();
                    falseViewHolder.selectOption("false");
                }
                break;

            default:
                MatchingViewHolder matchingViewHolder = (MatchingViewHolder) holder;
                int matchingType = MatchingViewHolder.TYPE_MATCHING;

                if (!checked) {
                    matchingViewHolder.hideKeyboard();
                    ArrayList userMatches = matchingViewHolder.userMatches;
                    // Matches and selection are cleared before the adapters are refreshed, because
                    // both refresh calls read the now empty userMatches and the -1 selectedIndex.
                    userMatches.clear();
                    matchingViewHolder.selectedIndex = -1;

                    ItemCompositeMatchingBinding binding = matchingViewHolder.binding;

                    RecyclerView.Adapter adapter = binding.rvLeftItems.getAdapter();
                    // Either list may lack an adapter of the expected kind, and that side is then
                    // skipped rather than failing.
                    MatchingLeftAdapter leftAdapter = adapter instanceof MatchingLeftAdapter ? (MatchingLeftAdapter) adapter : null;

                    if (leftAdapter != null) {
                        // The left list drops its highlight and then redraws against an empty pair
                        // map.
                        leftAdapter.setSelectedPosition(-1);
                        leftAdapter.setMatchState(matchingViewHolder.leftItems, MatchingViewHolder.toPairMap(userMatches), matchingViewHolder.selectedIndex);
                    }

                    RecyclerView.Adapter rightRecyclerAdapter = binding.rvRightItems.getAdapter();
                    MatchingRightAdapter rightAdapter = rightRecyclerAdapter instanceof MatchingRightAdapter ? (MatchingRightAdapter) rightRecyclerAdapter : null;

                    if (rightAdapter != null) {
                        rightAdapter.setMatchState(matchingViewHolder.rightItems, MatchingViewHolder.toPairMap(userMatches));
                    }

                    // The drawn connection lines are cleared so they match the empty pairings.
                    binding.matchingLineView.setConnections(EmptyList.INSTANCE);

                    Function2 onChange = matchingViewHolder.onChange;

                    if (onChange != null) {
                        QuestionResponse question = matchingViewHolder.question;
                        String questionId;
                        // A missing question or id is sent as an empty string, and the answer
                        // value sent is empty.
                        if (question == null || (questionId = question.getId()) == null) {
                            questionId = "";
                        }
                        onChange.invoke(questionId, "");
                    }

                    // The hint is refreshed last, after all state has been reset.
                    matchingViewHolder.updateHint();
                }
                break;
        }
    }
}
