/*
 * LiveData observer for the notes popup with two modes, chosen only by the order of the
 * constructor arguments. The (activity, popup) order sets type 1 and handles a NoteEditResult. The
 * (popup, activity) order sets type 0 and passes a ListDataUiState to handleNotesResult. If the
 * arguments are swapped, onChanged casts the incoming value to the wrong type and throws a
 * ClassCastException.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.viewmodel.request.NoteEditResult;
import kotlin.jvm.internal.Intrinsics;

public final class NotesObserver implements Observer {
    public final Context context;
    /**
     * Set by the constructors, never changed afterwards. It decides which cast onChanged applies.
     */
    public final int type;
    public final NotesPop notesPop;

    public NotesObserver(ReadBookDetailActivity readBookDetailActivity, NotesPop notesPop) {
        this.type = 1;
        this.context = readBookDetailActivity;
        this.notesPop = notesPop;
    }

    public NotesObserver(NotesPop notesPop, ReadBookDetailActivity readBookDetailActivity) {
        this.type = 0;
        this.notesPop = notesPop;
        this.context = readBookDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.context;
        NotesPop notesPop = this.notesPop;
        switch (this.type) {
            case 0:
                notesPop.handleNotesResult(context, (ListDataUiState) obj);
                return;
            default:
                // Any type other than 0 expects a NoteEditResult, so a different value type fails
                // at this cast.
                NoteEditResult noteEditResult = (NoteEditResult) obj;
                int i = NotesPop.defaultCode;
                Intrinsics.checkNotNullParameter(noteEditResult, "result");
                int i2 = noteEditResult.id;
                // A positive id means the save worked. The observer then shows a success toast,
                // may switch bookId to the result's chapterId, reloads the notes and reports the
                // id and JSON content to the listener. An id of 0 or less only shows the failure
                // toast.
                if (i2 > 0) {
                    u1.ContextExt.toast(context, "保存成功");
                    String str = noteEditResult.chapterId;
                    // A null chapterId keeps the current bookId, so the reload below uses the id
                    // the popup already has.
                    if (str != null) {
                        notesPop.bookId = str;
                    }
                    notesPop.requestNotes();
                    NotesPop.OnItemClickListener onItemClickListener = notesPop.onItemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onPositionClick(i2, noteEditResult.jsonContent);
                        return;
                    }
                    return;
                }
                u1.ContextExt.toast(context, "保存失败");
                return;
        }
    }
}
