/*
 * Acts as both the pull-to-refresh and the load-more listener for the bookmarks popup. A refresh
 * reloads the list through the popup's loadBookmarks(). Load-more asks the popup's view model for
 * the next page using the popup's bookId, and only does so while the popup's hasMore flag is set.
 */
package com.fenmelia.school.student.ui.pop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksRefreshListener implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    public final BookmarksPop pop;

    public BookmarksRefreshListener(BookmarksPop bookmarksPop) {
        this.pop = bookmarksPop;
    }

    @Override
    public final void onLoadMore() {
        BookmarksPop bookmarksPop = this.pop;
        if (!bookmarksPop.hasMore) {
            return;
        }
        String str = bookmarksPop.bookId;
        // A null bookId skips the request without any error, whereas a missing view model throws
        // below.
        if (str != null) {
            RequestBookReadViewModel requestBookReadViewModel = bookmarksPop.requestBookReadViewModel;
            if (requestBookReadViewModel != null) {
                requestBookReadViewModel.publisherReviewCommentPageList(str, "4", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestBookReadViewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onRefresh() {
        int i2 = BookmarksPop.UNSET_VALUE;
        this.pop.loadBookmarks();
    }
}
