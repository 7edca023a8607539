/*
 * Observes LiveData results for the bookmarks popup. List results are passed on to
 * BookmarksPop.handleBookmarksResult together with the stored context. Save results show a toast
 * and, on success, reload the bookmark list so the saved entry appears.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.viewmodel.request.NoteEditResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer for two uses: kind 0 handles bookmark list results, any other kind handles the
 * result of saving a bookmark.
 */
public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object context;

    /**
     * General constructor: target must be a BookmarksPop and context a Context, because onChanged
     * casts both.
     */
    public ResultObserver(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    /**
     * Always builds the save-result kind, with the activity serving as the toast context.
     */
    public ResultObserver(ReadBookDetailActivity context, BookmarksPop target) {
        this.kind = 1;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BookmarksPop.handleBookmarksResult((BookmarksPop) this.target, (ListDataUiState) obj, (Context) this.context);
                return;
            default:
                Context context = (Context) this.context;
                BookmarksPop bookmarksPop = (BookmarksPop) this.target;
                NoteEditResult noteEditResult = (NoteEditResult) obj;
                int i2 = BookmarksPop.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(noteEditResult, "result");
                // A positive id counts as a successful save; an id of 0 or below shows the failure
                // toast and does not reload.
                if (noteEditResult.id > 0) {
                    u1.ContextExt.toast(context, "保存成功");
                    bookmarksPop.loadBookmarks();
                    return;
                } else {
                    u1.ContextExt.toast(context, "保存失败");
                    return;
                }
        }
    }
}
