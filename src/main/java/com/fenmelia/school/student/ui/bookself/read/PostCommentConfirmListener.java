/*
 * Forwards a submitted book comment, made of its score and text, to the reading activity's
 * book-detail view model along with the activity's current book id.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.fenmelia.school.student.ui.pop.PostCommentPop;

public final class PostCommentConfirmListener implements PostCommentPop.OnConfirmListener {

    public final ReadBookDetailActivity activity;

    public PostCommentConfirmListener(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override
    public final void onCommentSubmit(int score, String content) {
        int i = ReadBookDetailActivity.DEFAULT_VALUE;
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // The book id is passed as the raw string stored on the activity, not parsed to a number.
        readBookDetailActivity.getBookDetailViewModel().createBookComment(score, readBookDetailActivity.bookId, content);
    }
}
