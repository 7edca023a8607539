package com.fenmelia.school.student.ui.pop;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;
import com.fenmelia.school.student.app.network.stateCallback.ListDataUiState;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;
import com.fenmelia.school.student.viewmodel.request.NoteEditResult;

import util.CommonUtils;

/**
 * One observer for three uses: kind 0 handles bookmark list results, kind 1 handles the result of
 * saving a note, and any other kind wraps an observer for ProtectedUnPeekLiveDataV3.
 */
public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object context;

    public ResultObserver(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    public ResultObserver(ReadBookDetailActivity context, BookmarksPop target) {
        this.kind = 1;
        this.context = context;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BookmarksPop.handleBookmarksResult((BookmarksPop) this.target, (Context) this.context, (ListDataUiState) obj);
                return;
            case 1:
                Context context = (Context) this.context;
                BookmarksPop bookmarksPop = (BookmarksPop) this.target;
                NoteEditResult noteEditResult = (NoteEditResult) obj;
                int i2 = BookmarksPop.UNSET_VALUE;
                CommonUtils.checkNotNullParameter(noteEditResult, "result");
                // A positive id is treated as a successful save; the list is then reloaded so the
                // new note appears.
                if (noteEditResult.id > 0) {
                    CommonUtils.showToast(context, "保存成功");
                    bookmarksPop.loadBookmarks();
                    return;
                } else {
                    CommonUtils.showToast(context, "保存失败");
                    return;
                }
            default:
                ProtectedUnPeekLiveDataV3 protectedUnPeekLiveDataV3 = (ProtectedUnPeekLiveDataV3) this.target;
                Observer observer = (Observer) this.context;
                // When flag a is set the first value is swallowed and later values are blocked
                // until the flags change; otherwise the first value is delivered and c decides
                // whether later values pass.
                if (protectedUnPeekLiveDataV3.a) {
                    protectedUnPeekLiveDataV3.b = true;
                    protectedUnPeekLiveDataV3.c = false;
                    protectedUnPeekLiveDataV3.a = false;
                    return;
                } else if (!protectedUnPeekLiveDataV3.b) {
                    protectedUnPeekLiveDataV3.b = true;
                    protectedUnPeekLiveDataV3.c = true;
                    observer.onChanged(obj);
                    return;
                } else {
                    if (protectedUnPeekLiveDataV3.c) {
                        observer.onChanged(obj);
                        return;
                    }
                    return;
                }
        }
    }
}
