/*
 * Connects a confirmed warning popup to the bookmarks popup: when the user confirms, the bookmark
 * note captured at construction is reported to the popup's item listener as a deletion.
 */
package com.fenmelia.school.student.ui.pop;

import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;

public final class BookmarkDeleteConfirmListener implements WaringTipPop.OnConfirmListener {
    public final BookmarksPop bookmarksPop;
    public final ReviewCommentResponse note;

    public BookmarkDeleteConfirmListener(BookmarksPop bookmarksPop, ReviewCommentResponse reviewCommentResponse) {
        this.bookmarksPop = bookmarksPop;
        this.note = reviewCommentResponse;
    }

    @Override
    public final void onConfirm() {
        // The listener is read when the user confirms, so one attached after construction still
        // gets the event. If none is set, the confirmation does nothing.
        BookmarksPop.OnItemClickListener onItemClickListener = this.bookmarksPop.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onBookmarkDelete(this.note);
        }
    }
}
