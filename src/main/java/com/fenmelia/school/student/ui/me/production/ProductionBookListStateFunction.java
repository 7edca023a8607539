/*
 * A single-argument callback whose behaviour depends on the type fixed at construction. Type 0
 * receives a ListDataUiState and applies it to the book list screen, while any other type receives
 * a Toolbar and finishes the activity. The list path stops the pull-to-refresh spinner and hides
 * the skeleton placeholder if one exists. It then hands the state, adapter, load service, recycler
 * view and refresh layout to ToolbarHelper.handleListState.
 */
package com.fenmelia.school.student.ui.me.production;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kingja.loadsir.core.LoadService;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.ui.adapter.ProductionBookAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.functions.Function1;

import com.ethanhua.skeleton.SkeletonScreen;
import toolbar.ToolbarHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProductionBookListStateFunction implements Function1 {
    public final int type;
    public final ProductionBookListActivity activity;

    public ProductionBookListStateFunction(ProductionBookListActivity bookListActivity, int i) {
        this.type = i;
        this.activity = bookListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                final ListDataUiState listDataUiState = (ListDataUiState) obj;
                int i = ProductionBookListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(listDataUiState, "it");
                // Refreshing is switched off before the state is examined, so the spinner stops
                // whatever the state holds.
                this.activity.getBinding().includeRecyclerview.swipeRefresh.setRefreshing(false);
                SkeletonScreen loadingHelper = this.activity.skeletonScreen;
                // skeletonScreen may be null, and the null check lets the update go on without it.
                if (loadingHelper != null) {
                    loadingHelper.hide();
                }
                ProductionBookAdapter productionBookAdapter = this.activity.getAdapter();
                final ProductionBookListActivity productionBookListActivity = this.activity;
                LoadService loadService = productionBookListActivity.loadService;
                // loadService must be set before the first state arrives; if it is null, an
                // UninitializedPropertyAccessException naming loadsir is thrown and the list is
                // not updated.
                if (loadService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadsir");
                    throw null;
                }
                SwipeRecyclerView recyclerView = productionBookListActivity.getBinding().includeRecyclerview.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                SwipeRefreshLayout swipeRefreshLayout = productionBookListActivity.getBinding().includeRecyclerview.swipeRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefresh");
                ToolbarHelper.INSTANCE.handleListState(listDataUiState, productionBookAdapter, loadService, recyclerView, swipeRefreshLayout);
                return unit;
            default:
                // Any type other than 0 casts its argument to Toolbar, only null-checks it, and
                // then closes the activity.
                Toolbar toolbar = (Toolbar) obj;
                int i2 = ProductionBookListActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(toolbar, "it");
                this.activity.finish();
                return unit;
        }
    }
}
