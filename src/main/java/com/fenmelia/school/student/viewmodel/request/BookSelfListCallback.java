/*
 * Converts paged bookshelf responses into ListDataUiState values on one view model. Kinds 0 and 1
 * write to bookshelfListData, kinds 2 and 3 write to mallBookListData, and any kind other than 0,
 * 1 or 2 lands in the mall error branch. The kind is passed explicitly to both constructors, which
 * differ only in parameter order. Both success kinds raise the same pageNum field, so either list
 * advances one shared counter.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged bookshelf lists; kinds 0/1 handle page/error of the bookshelf list,
 * kinds 2/3 page/error of the mall book list.
 */
public final class BookSelfListCallback implements Function1 {
    public final int kind;
    public final RequestBookSelfViewModel viewModel;
    public final boolean isRefresh;

    public BookSelfListCallback(RequestBookSelfViewModel requestBookSelfViewModel, boolean refresh, int kind) {
        this.kind = kind;
        viewModel = requestBookSelfViewModel;
        isRefresh = refresh;
    }

    public BookSelfListCallback(boolean refresh, RequestBookSelfViewModel requestBookSelfViewModel, int kind) {
        this.kind = kind;
        isRefresh = refresh;
        viewModel = requestBookSelfViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Only the two success branches modify view model state beyond the published value.
        switch (kind) {
            case 0:
                final boolean refresh = isRefresh;
                ApiPagerResponse it = (ApiPagerResponse) obj;
                final RequestBookSelfViewModel vm = this.viewModel;
                vm.pageNum += 1;
                // The list is cast to ArrayList, so getList() must return one or the cast throws
                // ClassCastException.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.bookshelfListData.setValue(state);
                return Unit.INSTANCE;
            case 1:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // The error state is built inline with the message, the refresh flag and a new
                // empty list, and pageNum stays as it was.
                viewModel.bookshelfListData.setValue(new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null));
                return Unit.INSTANCE;
            case 2:
                final boolean listRefresh = isRefresh;
                ApiPagerResponse listResponse = (ApiPagerResponse) obj;
                final RequestBookSelfViewModel listVm = this.viewModel;
                // This is the same pageNum kind 0 increments; a bookshelf page followed by a mall
                // page raises it by two.
                listVm.pageNum += 1;
                ListDataUiState listState = new ListDataUiState<>(true, null, listRefresh, listResponse.isEmpty(), listResponse.hasMore(), listRefresh && listResponse.isEmpty(), (ArrayList) listResponse.getList(), 2, null);
                listVm.mallBookListData.setValue(listState);
                return Unit.INSTANCE;
            default:
                final boolean listRefreshOnError = isRefresh;
                AppException listError = (AppException) obj;
                // This mirrors kind 1 but targets the mall book list.
                viewModel.mallBookListData.setValue(new ListDataUiState<>(false, listError.getErrorMsg(), listRefreshOnError, false, false, false, new ArrayList(), 56, null));
                return Unit.INSTANCE;
        }
    }
}
