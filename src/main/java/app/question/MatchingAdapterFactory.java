/*
 * Builds the two column adapters for a matching question on demand, through the Function0
 * interface. Variant 0 yields the left-column adapter and any other value the right-column one.
 * Each adapter gets a MatchingItemSelectListener with the matching variant, so taps in each column
 * reach the fragment's shared selection and match state.
 */
package app.question;

import com.fenmelia.school.student.ui.adapter.MatchingLeftAdapter;
import com.fenmelia.school.student.ui.adapter.MatchingRightAdapter;
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.MatchingQuestionFragment;

import kotlin.jvm.functions.Function0;

// 按 variant 创建左侧或右侧列表的适配器
public final class MatchingAdapterFactory implements Function0 {

    public final int variant;
    public final MatchingQuestionFragment fragment;
    public MatchingAdapterFactory(MatchingQuestionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each call creates a fresh adapter, so the caller should keep the result rather than
        // invoke this repeatedly.
        switch(this.variant) {
            case 0:
                MatchingQuestionFragment.Companion companion = MatchingQuestionFragment.Companion;
                MatchingQuestionFragment host = this.fragment;
                MatchingLeftAdapter leftAdapter = new MatchingLeftAdapter();
                // Listener variant 0 handles left taps by toggling the fragment's selected left
                // index.
                leftAdapter.onItemClick = new MatchingItemSelectListener(host, 0);
                return leftAdapter;
            default:
                MatchingQuestionFragment.Companion fragmentCompanion = MatchingQuestionFragment.Companion;
                MatchingQuestionFragment owner = this.fragment;
                MatchingRightAdapter rightAdapter = new MatchingRightAdapter();
                // Listener variant 1 turns a right tap into a connection with the selected left
                // item.
                rightAdapter.onItemClick = new MatchingItemSelectListener(owner, 1);
                return rightAdapter;
        }
    }
}
