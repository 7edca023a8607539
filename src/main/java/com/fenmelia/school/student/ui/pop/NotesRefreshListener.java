/*
 * Drives paging for the notes popup. A pull-to-refresh reloads the notes through requestNotes.
 * Load-more asks the view model for the next page of review comments for the popup's bookId.
 */
package com.fenmelia.school.student.ui.pop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.viewmodel.request.RequestBookReadViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class NotesRefreshListener implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    public final NotesPop notesPop;

    public NotesRefreshListener(NotesPop notesPop) {
        this.notesPop = notesPop;
    }

    @Override
    public final void onLoadMore() {
        String str;
        NotesPop notesPop = this.notesPop;
        // Load-more does nothing when hasMore is false or bookId is null. A missing view model,
        // however, throws as an uninitialized property.
        if (notesPop.hasMore && (str = notesPop.bookId) != null) {
            RequestBookReadViewModel requestBookReadViewModel = notesPop.requestBookReadViewModel;
            if (requestBookReadViewModel != null) {
                // The false flag goes with a load-more request. A refresh goes through
                // requestNotes instead.
                requestBookReadViewModel.publisherReviewCommentPageList(str, "2,3", false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestBookReadViewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onRefresh() {
        int i = NotesPop.defaultCode;
        this.notesPop.requestNotes();
    }
}
