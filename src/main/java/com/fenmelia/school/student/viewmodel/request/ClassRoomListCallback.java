/*
 * Maps a class room page request to a ListDataUiState on the view model's pageListResult. The
 * (view model, refresh) constructor creates the page handler, and the (refresh, view model)
 * constructor creates the error handler. Only the page handler increments pageNum.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged class room list; kind 0 handles a loaded page, kind 1 a request error.
 */
public final class ClassRoomListCallback implements Function1 {
    public final int kind;
    public final RequestClassRoomViewModel viewModel;
    public final boolean isRefresh;

    public ClassRoomListCallback(RequestClassRoomViewModel viewmodel, boolean refresh) {
        kind = 0;
        viewModel = viewmodel;
        isRefresh = refresh;
    }

    public ClassRoomListCallback(boolean refresh, RequestClassRoomViewModel viewmodel) {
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
                final RequestClassRoomViewModel vm = this.viewModel;
                // Each success adds one, including an empty last page; failures skip this step.
                vm.pageNum += 1;
                // The empty-on-refresh argument needs both a refresh and no items: refresh true
                // plus an empty page gives true, and any non-empty page gives false.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.pageListResult.setValue(state);
                return Unit.INSTANCE;
            default:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // The error state carries the message, the refresh flag, a new empty list and
                // false for the remaining flags.
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.pageListResult.setValue(errorState);
                return Unit.INSTANCE;
        }
    }
}
