/*
 * When the warning popup is confirmed, passes the note captured at construction to the notes
 * popup's onNoteSelected.
 */
package com.fenmelia.school.student.ui.pop;

import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;

public final class NotesConfirmListener implements WaringTipPop.OnConfirmListener {
    public final NotesPop notesPop;
    public final ReviewCommentResponse note;

    public NotesConfirmListener(NotesPop notesPop, ReviewCommentResponse reviewCommentResponse) {
        this.notesPop = notesPop;
        this.note = reviewCommentResponse;
    }

    @Override
    public final void onConfirm() {
        // The listener is read at confirm time. If none is set, the confirmation does nothing.
        NotesPop.OnItemClickListener onItemClickListener = this.notesPop.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onNoteSelected(this.note);
        }
    }
}
