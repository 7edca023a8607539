/*
 * Forwards a click on a note row to the item click listener held by the adapter, passing the
 * stored comment. When kind is 0 it calls onDeleteClick, and for any other kind it calls
 * onEditClick. If the adapter has no listener set, the click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.ui.adapter.NotesAdapter;

public final class NoteClickListener implements View.OnClickListener {
    // 0 runs the delete handler, anything else the edit handler
    public final int kind;
    public final NotesAdapter adapter;
    public final ReviewCommentResponse comment;

    public NoteClickListener(NotesAdapter notesAdapter, ReviewCommentResponse reviewCommentResponse, int kind) {
        this.kind = kind;
        this.adapter = notesAdapter;
        this.comment = reviewCommentResponse;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ReviewCommentResponse reviewCommentResponse = this.comment;
        NotesAdapter notesAdapter = this.adapter;
        switch (kind) {
            case 0:
                int defaultViewType = NotesAdapter.NoteViewHolder.defaultViewType;
                // The listener is read from the adapter when the click happens, not when this
                // object is built, so a listener set or replaced later still receives clicks.
                NotesAdapter.OnItemClickListener onItemClickListener = notesAdapter.itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onDeleteClick(reviewCommentResponse);
                    return;
                }
                return;
            default:
                int defaultViewType2 = NotesAdapter.NoteViewHolder.defaultViewType;
                // Same lookup as the delete branch; a null listener ends the click silently.
                NotesAdapter.OnItemClickListener onItemClickListener2 = notesAdapter.itemClickListener;
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onEditClick(reviewCommentResponse);
                    return;
                }
                return;
        }
    }
}
