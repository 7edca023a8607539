/*
 * Builds the list adapter for one of three reader pops on demand, acting as a Kotlin no-argument
 * function, with the reading activity as context. The action chosen at construction picks the
 * branch and the type the pop is cast to. Action 0 makes a catalogue adapter for a
 * BookCataloguePop, 1 makes a bookmarks adapter fed with the BookmarksPop's chapters, and any
 * other value makes a notes adapter for a NotesPop. Each adapter gets an item listener that holds
 * the pop, so its click handling can reach that pop.
 */
package com.fenmelia.school.student.ui.pop;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.fenmelia.school.student.ui.adapter.BookCatalogAdapter;
import com.fenmelia.school.student.ui.adapter.BookmarksAdapter;
import com.fenmelia.school.student.ui.adapter.NotesAdapter;
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.ui.listeners.ReadingActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class PopAdapterFactory implements Function0 {
    public final int action;
    public final Context context;
    /**
     * The field is typed as BottomPopupView but cast for each action. A pop of the wrong type for
     * the action throws ClassCastException when invoke() runs.
     */
    public final BottomPopupView pop;

    public PopAdapterFactory(ReadBookDetailActivity readBookDetailActivity, BottomPopupView bottomPopupView, int action) {
        this.action = action;
        this.context = readBookDetailActivity;
        this.pop = bottomPopupView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        Context context = this.context;
        BottomPopupView bottomPopupView = this.pop;
        switch (action) {
            case 0:
                int defaultPosition = BookCataloguePop.DEFAULT_POSITION;
                final BookCatalogAdapter bookCatalogAdapter = new BookCatalogAdapter(
                    context);
                final BookCataloguePop bookCataloguePop = (BookCataloguePop) bottomPopupView;
                bookCatalogAdapter.listener = new ReadingActionListener(
                    5, bookCatalogAdapter, bookCataloguePop);
                return bookCatalogAdapter;
            case 1:
                BookmarksPop bookmarksPop = (BookmarksPop) bottomPopupView;
                int unsetValue = BookmarksPop.UNSET_VALUE;
                BookmarksAdapter bookmarksAdapter = new BookmarksAdapter(context);
                List chapters = bookmarksPop.chapters;
                // chapters must already be set on the pop. A null list throws here, before the
                // adapter is returned.
                Intrinsics.checkNotNullParameter(chapters, "chapters");
                bookmarksAdapter.chapters = chapters;
                bookmarksAdapter.listener = new BookmarkItemClickHandler(context, bookmarksPop);
                return bookmarksAdapter;
            default:
                NotesPop notesPop = (NotesPop) bottomPopupView;
                int defaultCode = NotesPop.defaultCode;
                NotesAdapter notesAdapter = new NotesAdapter(context);
                notesAdapter.itemClickListener = new NotesItemClickListener(notesPop, context);
                return notesAdapter;
        }
    }
}
