/*
 * Connects the school list's swipe-to-refresh and load-more events to the pop's own listeners. A
 * refresh is forwarded whenever a refresh listener is set. A load-more is dropped while the pop's
 * noMoreData flag is set, so no further paging requests go out.
 */
package com.fenmelia.school.student.ui.pop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SchoolSelectRefreshListener implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    public final SchoolSelectPop pop;

    public SchoolSelectRefreshListener(SchoolSelectPop schoolSelectPop) {
        this.pop = schoolSelectPop;
    }

    @Override // com.yanzhenjie.recyclerview.SwipeRecyclerView.LoadMoreListener
    public final void onLoadMore() {
        SchoolSelectPop schoolSelectPop = this.pop;
        // noMoreData is read on each call, so clearing it later lets load-more requests through
        // again.
        if (schoolSelectPop.noMoreData) {
            return;
        }
        SchoolSelectPop.OnLoadMoreListener onLoadMoreListener = schoolSelectPop.loadMoreListener;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SchoolSelectPop.OnRefreshListener onRefreshListener = this.pop.refreshListener;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }
}
