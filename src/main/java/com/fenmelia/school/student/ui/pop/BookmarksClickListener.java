/*
 * Routes clicks in the bookmarks popup to one of two actions chosen by the kind given at
 * construction: kind 0 closes the popup, and any other kind asks the popup's item listener to add
 * a bookmark. The add path reads and writes the popup's isInitialized flag and its
 * addBookmarkButton, so the popup must have assigned that button before such a click arrives.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so a given button always takes the same branch in onClick.
     */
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
                this.pop.dismiss();
                return;
            default:
                BookmarksPop bookmarksPop = this.pop;
                // isInitialized is cleared as a one-shot guard so repeated taps cannot add
                // duplicates; the task posted one second later re-arms it.
                if (bookmarksPop.isInitialized) {
                    bookmarksPop.isInitialized = false;
                    BookmarksPop.OnItemClickListener onItemClickListener = bookmarksPop.itemClickListener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onAddBookmark();
                    }
                    View view2 = bookmarksPop.addBookmarkButton;
                    if (view2 != null) {
                        view2.postDelayed(() -> bookmarksPop.isInitialized = true, 1000L);
                        return;
                    } else {
                        // Reached when the add button was never assigned; the flag has already
                        // been cleared and is never re-armed, so later taps do nothing.
                        Intrinsics.throwUninitializedPropertyAccessException("tvAddBookmarkBtn");
                        throw null;
                    }
                }
                return;
        }
    }
}
