/*
 * Converts a page request of the "me" screen into a ListDataUiState on the view model's
 * pageListEvent. The (view model, refresh) constructor handles a loaded page and advances
 * pageIndex, while the (refresh, view model) constructor handles an AppException and leaves
 * pageIndex untouched.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged list of the "me" screen; kind 0 handles a loaded page, kind 1 a request error.
 */
public final class MeListCallback implements Function1 {
    public final int kind;
    public final RequestMeViewModel viewModel;
    public final boolean isRefresh;

    public MeListCallback(RequestMeViewModel viewmodel, boolean refresh) {
        kind = 0;
        viewModel = viewmodel;
        isRefresh = refresh;
    }

    public MeListCallback(boolean refresh, RequestMeViewModel viewmodel) {
        kind = 1;
        isRefresh = refresh;
        viewModel = viewmodel;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                final boolean refresh = isRefresh;
                ApiPagerResponse it = (ApiPagerResponse) obj;
                final RequestMeViewModel vm = this.viewModel;
                // This view model counts with pageIndex, not pageNum, and each success adds one.
                vm.pageIndex += 1;
                // Example: refresh true with an empty page sets the empty and empty-on-refresh
                // arguments to true, and refresh false with an empty page sets only the empty
                // argument.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.pageListEvent.setValue(state);
                return Unit.INSTANCE;
            default:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // The error state uses the exception's message, keeps the refresh flag and passes
                // a new empty list.
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.pageListEvent.setValue(errorState);
                return Unit.INSTANCE;
        }
    }
}
