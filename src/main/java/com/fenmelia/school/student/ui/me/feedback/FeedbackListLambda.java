/*
 * Supplies FeedbackListActivity's callbacks as a Kotlin Function1. Id 0 receives a ListDataUiState
 * and hands it to ToolbarHelper.handleListState along with the activity's list adapter, load
 * service, recycler view and swipe-refresh layout. Every other id closes the activity. All of
 * these objects are read from the activity each time a state arrives, so the helper always gets
 * the views and adapter current at that moment.
 */
package com.fenmelia.school.student.ui.me.feedback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kingja.loadsir.core.LoadService;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.databinding.ActivityFeedbackListBinding;
import com.fenmelia.school.student.ui.me.feedback.adapter.FeedbackListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.functions.Function1;

import toolbar.ToolbarHelper;

import kotlin.Unit;

/**
 * Callbacks of {@link FeedbackListActivity}; {@code lambdaId} selects which one runs.
 */
public final class FeedbackListLambda implements Function1 {
    public final int lambdaId;
    public final FeedbackListActivity activity;

    public FeedbackListLambda(FeedbackListActivity feedbackListActivity, int i) {
        this.lambdaId = i;
        this.activity = feedbackListActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        FeedbackListActivity activity = this.activity;
        switch (this.lambdaId) {
            case 0: {
                // The cast throws ClassCastException if arg is of another type.
                ListDataUiState state = (ListDataUiState) arg;
                FeedbackListAdapter adapter = activity.getListAdapter();
                // Read straight from the activity field at call time, so whatever the field holds
                // when the state arrives is what the helper receives.
                LoadService loadService = activity.loadService;
                ActivityFeedbackListBinding binding = (ActivityFeedbackListBinding) activity.getBinding();
                // Both views come from the binding's included recycler-view layout, which the
                // helper receives together with the adapter.
                SwipeRecyclerView recyclerView = binding.includeRecyclerview.recyclerView;
                SwipeRefreshLayout swipeRefresh = binding.includeRecyclerview.swipeRefresh;
                ToolbarHelper.INSTANCE.handleListState(state, adapter, loadService, recyclerView, swipeRefresh);
                return unit;
            }
            // Every id other than 0 closes the screen and ignores arg.
            default:
                activity.finish();
                return unit;
        }
    }
}
