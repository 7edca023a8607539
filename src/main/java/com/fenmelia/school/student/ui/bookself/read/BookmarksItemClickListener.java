/*
 * Routes actions from the bookmarks popup back into the reading activity. Adding asks the page for
 * the bookmark at the current position, deleting stores the note on the activity and asks the read
 * view model to remove it by id, and selecting moves the reader to the bookmark's position and
 * closes the popup.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.fenmelia.school.student.data.model.bean.ReviewCommentResponse;
import com.fenmelia.school.student.ui.pop.BookmarksPop;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksItemClickListener implements BookmarksPop.OnItemClickListener {
    public final ReadBookDetailActivity activity;

    public BookmarksItemClickListener(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override
    public final void onAddBookmark() {
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // Each step of the AgentWeb chain may be null, and adding does nothing if the web view is
        // not ready; the script result arrives later in BookmarkInfoCallback.
        AgentWeb agentWeb = readBookDetailActivity.agentWeb;
        if (agentWeb != null) {
            WebCreator webCreator = agentWeb.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    webView.evaluateJavascript("javascript:getBookmarkInfo()", new BookmarkInfoCallback(readBookDetailActivity));
                }
            }
        }
    }

    @Override
    public final void onBookmarkDelete(ReviewCommentResponse note) {
        Intrinsics.checkNotNullParameter(note, "note");
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // Only the note's id goes into the remove request; the whole note stays on the activity in
        // reviewComment.
        readBookDetailActivity.reviewComment = note;
        readBookDetailActivity.getBookReadViewModel().publisherReviewCommentRemove(note.getId());
    }

    @Override
    public final void onBookmarkSelected(String id, String keyword) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // Keyword and position are set before loadSearchPosition reads them.
        readBookDetailActivity.searchKeyword = keyword;
        readBookDetailActivity.positionId = id;
        readBookDetailActivity.loadSearchPosition();
        BookmarksPop bookmarksPop = readBookDetailActivity.bookmarksPop;
        // checkNotNull throws if bookmarksPop is unset, so this callback relies on the popup
        // having been stored on the activity before it was shown.
        Intrinsics.checkNotNull(bookmarksPop);
        bookmarksPop.dismiss();
    }
}
