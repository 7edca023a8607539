/*
 * Turns the outcome of one author code page request into a ListDataUiState and sets it on the view
 * model's authCodeListEvent. The constructor's parameter order picks the branch: (view model,
 * refresh) builds a page handler, and (refresh, view model) builds an error handler. Only the page
 * handler touches the view model's pageNum.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged author code list; kind 0 handles a loaded page, kind 1 a request error.
 */
public final class AuthorCodeListCallback implements Function1 {
    public final int kind;
    public final RequestAuthorCodeViewModel viewModel;
    public final boolean isRefresh;

    public AuthorCodeListCallback(RequestAuthorCodeViewModel viewmodel, boolean refresh) {
        kind = 0;
        viewModel = viewmodel;
        isRefresh = refresh;
    }

    public AuthorCodeListCallback(boolean refresh, RequestAuthorCodeViewModel viewmodel) {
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
                final RequestAuthorCodeViewModel vm = this.viewModel;
                // Raised only on success, even for an empty page, so a failed request leaves the
                // counter unchanged.
                vm.pageNum += 1;
                // The sixth argument is true only for an empty page on a refresh: refresh true
                // with no items gives true, and an empty load-more gives false.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.authCodeListEvent.setValue(state);
                return Unit.INSTANCE;
            default:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.authCodeListEvent.setValue(errorState);
                return Unit.INSTANCE;
        }
    }
}
