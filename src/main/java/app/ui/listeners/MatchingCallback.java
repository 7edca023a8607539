/*
 * Handles taps in a matching question and a failed feedback request as one Kotlin one-argument
 * function, with the behaviour chosen by `kind`. Kinds 0 and 1 take a left or right item index: a
 * left tap picks the item to pair, a right tap joins it to the chosen right item, sends all pairs
 * as JSON through the holder's `onChange`, clears the selection and redraws both lists and their
 * lines. While `flag` is true both taps are ignored. The default kind posts a failed list state
 * built from an error.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.QuestionResponse;
import com.fenmelia.school.student.databinding.ItemCompositeMatchingBinding;
import com.fenmelia.school.student.ui.adapter.MatchingLeftAdapter;
import com.fenmelia.school.student.ui.adapter.MatchingRightAdapter;
import com.fenmelia.school.student.ui.adapter.MatchingViewHolder;
import com.fenmelia.school.student.ui.bookself.read.answer.MatchConnection;
import com.fenmelia.school.student.viewmodel.request.RequestFeedbackViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.hgj.jetpackmvvm.network.AppException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MatchingCallback implements Function1 {

    public final int kind;
    /**
     * For kinds 0 and 1, true makes taps do nothing; for the default kind it is passed as the
     * third value of the posted state.
     */
    public final boolean flag;
    public final Object target;

    public MatchingCallback(Object obj, int i, boolean z) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        MatchingRightAdapter rightAdapter = null;
        MatchingLeftAdapter leftAdapter = null;
        switch (i) {
            case 0:
                int i3 = MatchingViewHolder.ZERO;
                int intValue = ((Integer) obj).intValue();
                if (!z) {
                    MatchingViewHolder matchingViewHolder = (MatchingViewHolder) obj2;
                    matchingViewHolder.hideKeyboard();
                    // Tapping the selected left item again clears the choice (-1); tapping another
                    // index selects it instead.
                    matchingViewHolder.selectedIndex = matchingViewHolder.selectedIndex == intValue ? -1 : intValue;
                    RecyclerView.Adapter adapter2 = matchingViewHolder.binding.rvLeftItems.getAdapter();
                    if (adapter2 instanceof MatchingLeftAdapter) {
                        leftAdapter = (MatchingLeftAdapter) adapter2;
                    }
                    if (leftAdapter != null) {
                        leftAdapter.setSelectedPosition(matchingViewHolder.selectedIndex);
                    }
                    matchingViewHolder.updateHint();
                }
                return unit;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                if (!z) {
                    int i4 = MatchingViewHolder.ZERO;
                    MatchingViewHolder matchingViewHolder2 = (MatchingViewHolder) obj2;
                    int i5 = matchingViewHolder2.selectedIndex;
                    // A right tap with no left item selected (-1) is ignored.
                    if (i5 != -1) {
                        matchingViewHolder2.hideKeyboard();
                        ArrayList arrayList = matchingViewHolder2.userMatches;
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                MatchConnection matchConnection = (MatchConnection) next;
                                if (matchConnection.leftIndex == i5 && matchConnection.rightIndex == intValue2) {
                                    // Reuses the variable that held `target` for the found pair;
                                    // the holder was already taken from it above.
                                    obj2 = next;
                                    break;
                                }
                            } else {
                                obj2 = null;
                                break;
                            }
                        }
                        // A left/right pair that is already present is not added twice and no
                        // change is sent.
                        if (((MatchConnection) obj2) == null) {
                            arrayList.add(new MatchConnection(i5, intValue2, "#008aa6"));
                            Gson gson = new Gson();
                            // Builds one map per pair, e.g. pairs (0,2) and (1,0) give
                            // [{"left":0,"right":2},{"left":1,"right":0}].
                            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                MatchConnection matchConnection2 = (MatchConnection) it2.next();
                                arrayList2.add(kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("left", Integer.valueOf(matchConnection2.leftIndex)), new Pair("right", Integer.valueOf(matchConnection2.rightIndex))}));
                            }
                            String json = gson.toJson(arrayList2);
                            Function2 function2 = matchingViewHolder2.onChange;
                            if (function2 != null) {
                                QuestionResponse questionResponse = matchingViewHolder2.question;
                                String id = questionResponse != null ? questionResponse.getId() : null;
                                if (id == null) {
                                    // A missing question id is sent as an empty string, so the
                                    // listener always gets a non-null id.
                                    id = "";
                                }
                                Intrinsics.checkNotNull(json);
                                function2.invoke(id, json);
                            }
                        }
                        // Cleared in both cases, so tapping an existing pair only deselects the
                        // left item.
                        matchingViewHolder2.selectedIndex = -1;
                        ItemCompositeMatchingBinding itemCompositeMatchingBinding = matchingViewHolder2.binding;
                        RecyclerView.Adapter adapter3 = itemCompositeMatchingBinding.rvLeftItems.getAdapter();
                        MatchingLeftAdapter matchingLeftAdapter = adapter3 instanceof MatchingLeftAdapter ? (MatchingLeftAdapter) adapter3 : null;
                        if (matchingLeftAdapter != null) {
                            matchingLeftAdapter.setSelectedPosition(-1);
                            // Both adapters get the full pair map so their match colours agree;
                            // the selection passed here is already -1.
                            matchingLeftAdapter.setMatchState(matchingViewHolder2.leftItems, MatchingViewHolder.toPairMap(arrayList), matchingViewHolder2.selectedIndex);
                        }
                        RecyclerView.Adapter adapter4 = itemCompositeMatchingBinding.rvRightItems.getAdapter();
                        if (adapter4 instanceof MatchingRightAdapter) {
                            rightAdapter = (MatchingRightAdapter) adapter4;
                        }
                        if (rightAdapter != null) {
                            rightAdapter.setMatchState(matchingViewHolder2.rightItems, MatchingViewHolder.toPairMap(arrayList));
                        }
                        // Redraws the connecting lines from the updated pairs after both lists
                        // have their new state.
                        matchingViewHolder2.refreshLines();
                        matchingViewHolder2.updateHint();
                    }
                }
                return unit;
            default:
                AppException appException = (AppException) obj;
                Intrinsics.checkNotNullParameter(appException, "it");
                ((RequestFeedbackViewModel) obj2).feedbackList.postValue(new ListDataUiState(false, appException.getErrorMsg(), z, false, false, false, new ArrayList(), 56, null));
                return unit;
        }
    }
}
