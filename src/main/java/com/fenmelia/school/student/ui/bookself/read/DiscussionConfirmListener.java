/*
 * Saves a student's answer to a discussion question. The question id is fixed when the listener is
 * built, while the book and chapter ids are read from the reading activity only when the user
 * confirms. All three are parsed to numbers and passed, with the entered text, to the activity's
 * book-detail view model.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.fenmelia.school.student.ui.pop.DiscussionPop;
import com.fenmelia.school.student.viewmodel.request.RequestBookDetailViewModel;

import kotlin.text.StringsKt;

public final class DiscussionConfirmListener implements DiscussionPop.OnConfirmListener {

    public final ReadBookDetailActivity activity;
    public final String questionId;

    public DiscussionConfirmListener(ReadBookDetailActivity readBookDetailActivity, String str) {
        this.activity = readBookDetailActivity;
        this.questionId = str;
    }

    @Override
    public final void onConfirm(String content) {
        long chapterIdValue;
        int i = ReadBookDetailActivity.DEFAULT_VALUE;
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        RequestBookDetailViewModel bookDetailViewModel = readBookDetailActivity.getBookDetailViewModel();
        // ids that are not numeric are sent as 0
        Long parsedQuestionId = StringsKt.toLongOrNull(this.questionId);
        long questionIdValue = parsedQuestionId != null ? parsedQuestionId.longValue() : 0L;
        Long parsedBookId = StringsKt.toLongOrNull(readBookDetailActivity.bookId);
        long bookIdValue = parsedBookId != null ? parsedBookId.longValue() : 0L;
        String chapterId = readBookDetailActivity.chapterId;
        // The chapter id may be missing. A null chapter id and an unparsable one both become 0;
        // for example, "12a" gives 0.
        if (chapterId != null) {
            Long parsedChapterId = StringsKt.toLongOrNull(chapterId);
            chapterIdValue = parsedChapterId != null ? parsedChapterId.longValue() : 0L;
        } else {
            chapterIdValue = 0;
        }
        // saveStudentAnswer is called as a static helper that takes the view model as its first
        // argument, followed by the three ids and the answer text.
        RequestBookDetailViewModel.saveStudentAnswer(bookDetailViewModel, questionIdValue, bookIdValue, chapterIdValue, content);
    }
}
