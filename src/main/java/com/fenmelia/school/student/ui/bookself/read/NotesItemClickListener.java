/*
 * Routes actions from the notes popup into the reading activity. Tapping a note's content moves
 * the reader to its position and closes the popup, selecting a note asks the read view model to
 * remove it, and a position tap hands a chapter number and JSON text to updateContentBody2.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.ui.pop.NotesPop;
import kotlin.jvm.internal.Intrinsics;

public final class NotesItemClickListener implements NotesPop.OnItemClickListener {
    public final ReadBookDetailActivity activity;

    public NotesItemClickListener(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override // com.fenmelia.school.student.ui.pop.NotesPop.OnItemClickListener
    public final void onContentClick(String id, String keyword) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // The keyword and position must be stored before loadSearchPosition, which reads them from
        // the activity.
        readBookDetailActivity.searchKeyword = keyword;
        readBookDetailActivity.positionId = id;
        readBookDetailActivity.loadSearchPosition();
        NotesPop notesPop = readBookDetailActivity.notesPop;
        // Throws if notesPop was never stored on the activity.
        Intrinsics.checkNotNull(notesPop);
        notesPop.dismiss();
    }

    @Override // com.fenmelia.school.student.ui.pop.NotesPop.OnItemClickListener
    public final void onNoteSelected(ReviewCommentResponse note) {
        Intrinsics.checkNotNullParameter(note, "note");
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // As with bookmark deletion, the note is kept in reviewComment and only its id goes into
        // the remove request.
        readBookDetailActivity.reviewComment = note;
        readBookDetailActivity.getBookReadViewModel().publisherReviewCommentRemove(note.getId());
    }

    @Override // com.fenmelia.school.student.ui.pop.NotesPop.OnItemClickListener
    public final void onPositionClick(int i, String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // The number becomes its decimal text, e.g. 7 becomes "7", because updateContentBody2
        // takes a String.
        String string = String.valueOf(i);
        int i2 = ReadBookDetailActivity.DEFAULT_VALUE;
        readBookDetailActivity.updateContentBody2(string, json);
    }
}
