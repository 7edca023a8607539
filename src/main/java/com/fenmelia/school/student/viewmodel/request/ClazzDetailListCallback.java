/*
 * Maps the student class page request to a ListDataUiState on the view model's
 * studentClassPageResult. Both constructors fix isRefresh to true, so every result is delivered as
 * a refresh. The one-argument constructor gives the page handler, and the (view model, int)
 * constructor gives the error handler.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Callback for the paged student class list, always treated as a refresh;
 * kind 0 handles a loaded page, kind 1 a request error.
 */
public final class ClazzDetailListCallback implements Function1 {
    public final int kind;
    public final RequestClazzDetailViewModel viewModel;
    public final boolean isRefresh;

    public ClazzDetailListCallback(RequestClazzDetailViewModel requestClazzDetailViewModel) {
        kind = 0;
        viewModel = requestClazzDetailViewModel;
        isRefresh = true;
    }

    /**
     * Its int argument only selects this constructor, and the value is not stored.
     */
    public ClazzDetailListCallback(RequestClazzDetailViewModel requestClazzDetailViewModel, int variant) {
        kind = 1;
        isRefresh = true;
        viewModel = requestClazzDetailViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                final boolean refresh = isRefresh;
                ApiPagerResponse it = (ApiPagerResponse) obj;
                final RequestClazzDetailViewModel vm = this.viewModel;
                // Incremented only on success, so an error leaves the counter as it was.
                vm.pageNum += 1;
                // Since refresh is always true here, the sixth argument equals the page's
                // isEmpty(): an empty page gives true, and a page with items gives false.
                ListDataUiState state = new ListDataUiState<>(true, null, refresh, it.isEmpty(), it.hasMore(), refresh && it.isEmpty(), (ArrayList) it.getList(), 2, null);
                vm.studentClassPageResult.setValue(state);
                return Unit.INSTANCE;
            default:
                final boolean refreshOnError = isRefresh;
                AppException e = (AppException) obj;
                // The refresh flag is again true, with the message and a new empty list.
                ListDataUiState errorState = new ListDataUiState<>(false, e.getErrorMsg(), refreshOnError, false, false, false, new ArrayList(), 56, null);
                viewModel.studentClassPageResult.setValue(errorState);
                return Unit.INSTANCE;
        }
    }
}
