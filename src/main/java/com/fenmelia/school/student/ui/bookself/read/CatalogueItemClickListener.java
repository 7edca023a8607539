/*
 * Handles a chapter pick in the catalogue popup. When the flag is set the chosen id is loaded
 * directly. Otherwise, if containsChapter says the target lies inside the chapter now shown, the
 * page jumps to it without reloading; failing that, the id is recorded as currentSource and mapped
 * to its root chapter before loading. The popup, if present, is closed after any of these paths.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.fenmelia.school.student.data.model.bean.ChapterResponse;
import com.fenmelia.school.student.ui.pop.BookCataloguePop;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogueItemClickListener implements BookCataloguePop.OnItemClickListener {
    public final ReadBookDetailActivity activity;

    public CatalogueItemClickListener(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override // com.fenmelia.school.student.ui.pop.BookCataloguePop.OnItemClickListener
    public final void onItemClick(String chapterId, boolean z) {
        Integer currentNumber;
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // break handled leaves the if/else early, so the fallback load is skipped but the popup is
        // still closed.
        handled:
        if (z) {
            int i = ReadBookDetailActivity.DEFAULT_VALUE;
            readBookDetailActivity.loadChapter(chapterId);
        } else {
            String str = readBookDetailActivity.chapterId;
            // The in-chapter shortcut needs both the current and the target id to parse as
            // integers; a non-numeric value on either side, an empty chapter list or no matching
            // chapter goes to the full reload below.
            if (str != null && (currentNumber = kotlin.text.StringsKt.toIntOrNull(str)) != null) {
                int currentId = currentNumber.intValue();
                Integer targetNumber = kotlin.text.StringsKt.toIntOrNull(chapterId);
                if (targetNumber != null) {
                    int targetId = targetNumber.intValue();
                    ArrayList<ChapterResponse> arrayList = readBookDetailActivity.chapterList;
                    if (!arrayList.isEmpty()) {
                        ChapterResponse chapterResponse = null;
                        // Linear search for the first chapter whose id equals the current one; if
                        // none matches, chapterResponse stays null.
                        Iterator<ChapterResponse> it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ChapterResponse next = it.next();
                            if (next.getId() == currentId) {
                                chapterResponse = next;
                                break;
                            }
                        }
                        // the target lies within the current chapter, so no reload is needed
                        if (chapterResponse != null && readBookDetailActivity.containsChapter(targetId, chapterResponse)) {
                            readBookDetailActivity.jumpToChildChapter(chapterId);
                            break handled;
                        }
                    }
                }
            }
            readBookDetailActivity.currentSource = chapterId;
            // Example: with current chapter 12 whose range contains child 15, picking 15 jumps in
            // place; picking 30 stores 30 in currentSource and loads the root that
            // findRootChapterId returns. A null root loads nothing, while currentSource is still
            // updated.
            String resolvedChapterId = readBookDetailActivity.findRootChapterId(chapterId);
            if (resolvedChapterId != null) {
                readBookDetailActivity.loadChapter(resolvedChapterId);
            }
        }
        BookCataloguePop bookCataloguePop = readBookDetailActivity.catalogueDialog;
        if (bookCataloguePop != null) {
            bookCataloguePop.dismiss();
        }
    }
}
