/*
 * Publishes one loaded feedback page through feedbackList.postValue and works out whether more
 * pages exist from the response total and the configured page size. It has no error branch, and
 * isRefresh is always true.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.data.model.bean.ApiPagerResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackListCallback implements Function1 {
    public final RequestFeedbackViewModel viewModel;
    public final boolean isRefresh;
    public final int pageSize;

    public FeedbackListCallback(RequestFeedbackViewModel requestFeedbackViewModel, int size) {
        viewModel = requestFeedbackViewModel;
        isRefresh = true;
        pageSize = size;
    }

    @Override
    public final Object invoke(final Object obj) {
        boolean refresh = isRefresh;
        ApiPagerResponse it = (ApiPagerResponse) obj;
        RequestFeedbackViewModel feedbackViewModel = viewModel;
        // The comparison below uses the counter after this increment. With pageSize 10 and
        // pageIndex going from 1 to 2, a total of 25 gives 25 > 10, which is true; with a total of
        // 8 it gives false.
        feedbackViewModel.pageIndex += 1;
        // more pages remain while the total exceeds the items loaded so far
        feedbackViewModel.feedbackList.postValue(new ListDataUiState<>(true, null, refresh, ((ArrayList) it.getList()).isEmpty(), it.getTotal() > ((feedbackViewModel.pageIndex - 1) * pageSize), refresh && ((ArrayList) it.getList()).isEmpty(), (ArrayList) it.getList(), 2, null));
        return Unit.INSTANCE;
    }
}
