/*
 * Acts as both the pull-to-refresh and the load-more listener for the info display popup. A
 * refresh reruns the popup's search(). Load-more requests the next keyword page for the popup's
 * bookId and extraId, filtered by the current search box text.
 */
package com.fenmelia.school.student.ui.pop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.databinding.PopInfoDisplayBinding;
import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDisplayRefreshListener implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    public final InfoDisplayPop pop;

    public InfoDisplayRefreshListener(InfoDisplayPop infoDisplayPop) {
        this.pop = infoDisplayPop;
    }

    @Override
    public final void onLoadMore() {
        InfoDisplayPop infoDisplayPop = this.pop;
        // Stops when no more pages remain or bookId is empty; bookId is dereferenced directly, so
        // it must not be null.
        if (!infoDisplayPop.hasMore || infoDisplayPop.bookId.length() <= 0) {
            return;
        }
        RequestBookReadViewModel requestBookReadViewModel = infoDisplayPop.viewModel;
        if (requestBookReadViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestBookReadViewModel");
            throw null;
        }
        String str2 = infoDisplayPop.bookId;
        String str3 = infoDisplayPop.extraId;
        PopInfoDisplayBinding popInfoDisplayBinding = infoDisplayPop.binding;
        if (popInfoDisplayBinding != null) {
            // The search text is read at request time, so editing the search box between pages
            // changes the filter for the next page.
            requestBookReadViewModel.publisherChaptersContentNewKeyword(false, 10, str2, str3, String.valueOf(popInfoDisplayBinding.etSearch.getText()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onRefresh() {
        int i2 = InfoDisplayPop.INITIAL_VALUE;
        this.pop.search();
    }
}
