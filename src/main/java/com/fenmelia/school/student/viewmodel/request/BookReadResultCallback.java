/*
 * Wraps the outcome of a note save request in a NoteEditResult and sets it on the view model's
 * messageEvent, reusing the content, chapter and note type captured at construction. A toast from
 * ToastUtils reports failures.
 */
package com.fenmelia.school.student.viewmodel.request;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.network.AppException;

/**
 * Publishes a {@link NoteEditResult}; kind 0 uses the returned id, other kinds use id 0 and show the error.
 * A note type of 2 marks the note as highlighted.
 */
public final class BookReadResultCallback implements Function1 {
    public final int kind;
    public final RequestBookReadViewModel viewModel;
    public final String jsonContent;
    public final int noteType;
    public final int chapterId;

    public BookReadResultCallback(RequestBookReadViewModel requestBookReadViewModel, String str, int type, int chapter, int kind) {
        this.kind = kind;
        viewModel = requestBookReadViewModel;
        jsonContent = str;
        noteType = type;
        chapterId = chapter;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                final int intValue = (Integer) obj;
                final RequestBookReadViewModel requestBookReadViewModel = viewModel;
                // The chapter id is turned into text, so 42 becomes "42", and noteType is compared
                // with 2, so a type of 1 gives false.
                requestBookReadViewModel.messageEvent.setValue(new NoteEditResult(jsonContent, intValue, String.valueOf(chapterId), noteType == 2));
                return Unit.INSTANCE;
            default:
                AppException it = (AppException) obj;
                final RequestBookReadViewModel requestBookReadViewModel2 = viewModel;
                // The captured note content and chapter are passed back on failure too, so
                // observers get the same fields either way.
                requestBookReadViewModel2.messageEvent.setValue(new NoteEditResult(jsonContent, 0, String.valueOf(chapterId), noteType == 2));
                ToastUtils.showShort(it.getErrorMsg());
                return Unit.INSTANCE;
        }
    }
}
