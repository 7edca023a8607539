/*
 * Builds the list state for one author page request and sets it on the view model's
 * schoolPageListData. Parameter order selects the handler: (view model, refresh) handles a loaded
 * page, and (refresh, view model) handles an AppException. Each success moves the view model's
 * pageNum forward by one, while errors leave it alone.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged author list; kind 0 handles a loaded page, kind 1 a request error.
 */
public final class AuthorListCallback implements Function1 {
    public final int kind;
    public final RequestAuthorViewModel viewModel;
    public final boolean isRefresh;

    public AuthorListCallback(RequestAuthorViewModel requestAuthorViewModel, boolean refresh) {
        kind = 0;
        viewModel = requestAuthorViewModel;
        isRefresh = refresh;
    }

    public AuthorListCallback(boolean refresh, RequestAuthorViewModel requestAuthorViewModel) {
        kind = 1;
        isRefresh = refresh;
        viewModel = requestAuthorViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                final boolean refresh = isRefresh;
                ApiPagerResponse it = (ApiPagerResponse) obj;
                final RequestAuthorViewModel vm = this.viewModel;
                // Advanced before the state is built, and only in this branch, so each successful
                // page counts once whether or not it holds items.
                vm.pageNum += 1;
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.schoolPageListData.setValue(state);
                return Unit.INSTANCE;
            default:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // The error state keeps the request's refresh flag, carries the exception's
                // message and a new empty list, and sets every other flag to false.
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.schoolPageListData.setValue(errorState);
                return Unit.INSTANCE;
        }
    }
}
