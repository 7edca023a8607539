/*
 * Turns the schedule page request into a ListDataUiState on the view model's scheduleResult. Both
 * constructors set isRefresh to true, so every state reports a refresh. The one-argument
 * constructor gives the page handler, and the (view model, int) constructor gives the error
 * handler.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged schedule list, always treated as a refresh;
 * kind 0 handles a loaded page, kind 1 a request error.
 */
public final class TimeTableListCallback implements Function1 {
    public final int kind;
    public final RequestTimeTableViewModel viewModel;
    public final boolean isRefresh;

    public TimeTableListCallback(RequestTimeTableViewModel requestTimeTableViewModel) {
        kind = 0;
        viewModel = requestTimeTableViewModel;
        isRefresh = true;
    }

    /**
     * The int parameter only distinguishes this constructor; its value is not kept.
     */
    public TimeTableListCallback(RequestTimeTableViewModel requestTimeTableViewModel, int variant) {
        kind = 1;
        isRefresh = true;
        viewModel = requestTimeTableViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                final boolean refresh = isRefresh;
                ApiPagerResponse it = (ApiPagerResponse) obj;
                final RequestTimeTableViewModel vm = this.viewModel;
                // Only the success branch increments pageIndex, so an error keeps the counter.
                vm.pageIndex += 1;
                // With refresh fixed to true, the sixth argument equals isEmpty(): zero items
                // gives true, and any items give false.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.scheduleResult.setValue(state);
                return Unit.INSTANCE;
            default:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // The error state keeps refresh true and carries the message and a new empty list.
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.scheduleResult.setValue(errorState);
                return Unit.INSTANCE;
        }
    }
}
