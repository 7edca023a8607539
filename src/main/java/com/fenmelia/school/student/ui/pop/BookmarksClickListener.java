package com.fenmelia.school.student.ui.pop;

import android.view.View;

import util.CommonUtils;

/**
 * Kind 0 closes the popup; any other kind adds a bookmark.
 */
public final class BookmarksClickListener implements View.OnClickListener {
    public final int kind;
    public final BookmarksPop pop;

    public BookmarksClickListener(BookmarksPop pop, int kind) {
        this.kind = kind;
        this.pop = pop;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BookmarksPop.invokeSuperClose(this.pop);
                return;
            default:
                BookmarksPop bookmarksPop = this.pop;
                // isInitialized is cleared as a one-shot guard so repeated taps cannot add
                // duplicates; the delayed task posted one second later is expected to re-arm it.
                if (bookmarksPop.isInitialized) {
                    bookmarksPop.isInitialized = false;
                    BookmarksPop.OnItemClickListener onItemClickListener = bookmarksPop.itemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onAddBookmark();
                    }
                    View view2 = bookmarksPop.addBookmarkButton;
                    if (view2 != null) {
                        view2.postDelayed(new androidx.constraintlayout.helper.widget.a_2(22, bookmarksPop), 1000L);
                        return;
                    } else {
                        CommonUtils.throwUninitializedProperty("tvAddBookmarkBtn");
                        throw null;
                    }
                }
                return;
        }
    }
}
