/*
 * Handles taps in the two columns of a matching question and edits the fragment's state directly.
 * A left tap selects or clears one left item, and a right tap links the selected left item to the
 * tapped right item in userMatches. Both paths do nothing while analysis is shown or the fragment
 * state is above 1, so answers can't change outside those states.
 */
package app.question;

import com.fenmelia.school.student.ui.bookself.read.answer.fragment.MatchingQuestionFragment;
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

// 连线题左右两列的点击选择监听
public final class MatchingItemSelectListener implements Function1 {

    public final int variant;
    public final MatchingQuestionFragment fragment;
    public MatchingItemSelectListener(MatchingQuestionFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int selection = -1;
        switch (this.variant) {
            case 0:
                // The adapter passes the tapped position boxed as a Number.
                int position = ((Number) obj).intValue();
                MatchingQuestionFragment host = this.fragment;
                if (!host.showAnalysis && host.state <= 1) {
                    int previous = host.selectedLeftIndex;
                    // Tapping the selected item again clears the selection: with 2 selected,
                    // tapping 2 gives -1, while tapping 3 gives 3.
                    if (previous != position) {
                        selection = position;
                    }
                    host.selectedLeftIndex = selection;
                    host.getLeftAdapter().setSelectedPosition(host.selectedLeftIndex);
                    host.updateInstructions();
                }
                return unit;
            default:
                int rightPosition = ((Number) obj).intValue();
                MatchingQuestionFragment owner = this.fragment;
                if (!owner.showAnalysis && owner.state <= 1) {
                    int leftPos = owner.selectedLeftIndex;
                    // A right tap with no left item selected (-1) is ignored.
                    if (leftPos != -1) {
                        Object existing = null;
                        boolean found = false;
                        // Looks for a connection with the same left and right index; existing ends
                        // up as the first such connection, or null if there is none.
                        Iterator it = owner.userMatches.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            MatchConnection connection = (MatchConnection) next;
                            if (connection.leftIndex == leftPos && connection.rightIndex == rightPosition) {
                                if (found) {
                                    break;
                                }
                                existing = next;
                                found = true;
                            }
                        }
                        // Only new pairs are added, so tapping an existing pair again neither
                        // duplicates nor removes it. For example, left 1 then right 3 adds (1,3)
                        // once.
                        if (((MatchConnection) existing) == null) {
                            owner.userMatches.add(new MatchConnection(leftPos, rightPosition, "#008aa6"));
                        }
                        // After a link attempt, the left selection is cleared and both lists, the
                        // drawn lines and the instructions are refreshed from userMatches.
                        owner.selectedLeftIndex = -1;
                        owner.getLeftAdapter().setSelectedPosition(-1);
                        owner.getLeftAdapter().setMatchListState(owner.selectedLeftIndex, owner.leftItems, owner.userMatches);
                        owner.getRightAdapter().setMatchListState(owner.rightItems, owner.userMatches);
                        owner.drawConnections();
                        owner.updateInstructions();
                    }
                }
                return unit;
        }
    }
}
