/*
 * Converts the results of two paged requests into ListDataUiState values on one view model. Kinds
 * 0 and 1 write to reviewCommentPageResult, and kinds 2 and 3 write to noteEditResult. Unlike the
 * single-list callbacks, both constructors take the kind explicitly, and parameter order does not
 * choose it. Both success kinds increment the same pageNum field, so loading either list advances
 * the one shared counter.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged book read lists; kinds 0/1 handle page/error of the first list,
 * kinds 2/3 page/error of the second list.
 */
public final class BookReadListCallback implements Function1 {
    public final int kind;
    public final RequestBookReadViewModel viewModel;
    public final boolean isRefresh;

    /**
     * Stores the given kind as is; neither constructor checks its range.
     */
    public BookReadListCallback(RequestBookReadViewModel viewmodel, boolean refresh, int kind) {
        this.kind = kind;
        viewModel = viewmodel;
        isRefresh = refresh;
    }

    public BookReadListCallback(boolean refresh, RequestBookReadViewModel viewmodel, int kind) {
        this.kind = kind;
        isRefresh = refresh;
        viewModel = viewmodel;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Any kind other than 0, 1 or 2 falls to the default branch and is treated as a
        // noteEditResult error.
        switch (kind) {
            case 0:
                final boolean refresh = isRefresh;
                ApiPagerResponse it = (ApiPagerResponse) obj;
                final RequestBookReadViewModel vm = this.viewModel;
                vm.pageNum += 1;
                // Example: a refreshed page with no items yields true for both the empty flag and
                // the empty-on-refresh flag, while the same page with refresh false yields false
                // for the latter.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.reviewCommentPageResult.setValue(state);
                return Unit.INSTANCE;
            case 1:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // Errors keep the refresh flag and the message, pass a new empty list, and do not
                // change pageNum.
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.reviewCommentPageResult.setValue(errorState);
                return Unit.INSTANCE;
            case 2:
                final boolean listRefresh = isRefresh;
                ApiPagerResponse listResponse = (ApiPagerResponse) obj;
                final RequestBookReadViewModel listVm = this.viewModel;
                // This is the same counter kind 0 raises, so the review list and the note list
                // advance it together.
                listVm.pageNum += 1;
                ListDataUiState listState = new ListDataUiState<>(true, null, listRefresh, listResponse.isEmpty(), listResponse.hasMore(), listRefresh && listResponse.isEmpty(), (ArrayList) listResponse.getList(), 2, null);
                listVm.noteEditResult.setValue(listState);
                return Unit.INSTANCE;
            default:
                final boolean listRefreshOnError = isRefresh;
                AppException listError = (AppException) obj;
                ListDataUiState listErrorState = new ListDataUiState<>(false, listError.getErrorMsg(), listRefreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.noteEditResult.setValue(listErrorState);
                return Unit.INSTANCE;
        }
    }
}
