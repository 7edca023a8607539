/*
 * Turns an order page request into a ListDataUiState on the view model's orderListEvent. The
 * parameter order picks the handler: (view model, refresh) for a loaded page and (refresh, view
 * model) for an AppException. Only the page handler advances the view model's pageIndex.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged order list; kind 0 handles a loaded page, kind 1 a request error.
 */
public final class OrderListCallback implements Function1 {
    public final int kind;
    public final RequestOrderViewModel viewModel;
    public final boolean isRefresh;

    public OrderListCallback(RequestOrderViewModel requestOrderViewModel, boolean refresh) {
        kind = 0;
        viewModel = requestOrderViewModel;
        isRefresh = refresh;
    }

    public OrderListCallback(boolean refresh, RequestOrderViewModel requestOrderViewModel) {
        kind = 1;
        isRefresh = refresh;
        viewModel = requestOrderViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                final boolean refresh = isRefresh;
                ApiPagerResponse it = (ApiPagerResponse) obj;
                final RequestOrderViewModel vm = this.viewModel;
                // Advanced once per successful page, even an empty one; errors leave it unchanged.
                vm.pageIndex += 1;
                // The list is cast to ArrayList, and the sixth argument is true only when refresh
                // is set and the page is empty.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.orderListEvent.setValue(state);
                return Unit.INSTANCE;
            default:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // The message, the refresh flag and a new empty list go into the error state, with
                // all other flags false.
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.orderListEvent.setValue(errorState);
                return Unit.INSTANCE;
        }
    }
}
