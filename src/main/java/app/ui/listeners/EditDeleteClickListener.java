/*
 * Click handler for a bookmark row's buttons: type 0 asks the adapter's listener to delete the
 * review, and any other value asks it to edit the review. The listener is read from the adapter at
 * click time, so one set after binding still gets the call. With no listener set, the click does
 * nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.ui.adapter.BookmarksAdapter;

public final class EditDeleteClickListener implements View.OnClickListener {
    public final int type;
    public final BookmarksAdapter adapter;
    public final ReviewCommentResponse review;

    public EditDeleteClickListener(BookmarksAdapter adapter, ReviewCommentResponse review, int type) {
        this.type = type;
        this.adapter = adapter;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int critical_section = BookmarksAdapter.BookmarkViewHolder.TYPE_BOOKMARK;
                BookmarksAdapter.OnItemClickListener onItemClickListener = adapter.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteClick(review);
                }

                break;

            default:
                int zone = BookmarksAdapter.BookmarkViewHolder.TYPE_BOOKMARK;
                BookmarksAdapter.OnItemClickListener onItemClickListenerForAdapter = adapter.listener;
                if (onItemClickListenerForAdapter != null) {
                    onItemClickListenerForAdapter.onEditClick(review);
                }
                break;
        }
    }
}
