/*
 * A Kotlin one-argument callback whose job is chosen by caseId. Case 0 takes a Result2 and passes
 * it to parseState with a case-1 handler as its success callback and no error callback. Any other
 * case receives the parsed ArrayList and loads it into the fragment's catalog adapter. Each case
 * returns Unit.
 */
package com.fenmelia.school.student.ui.fragment;

import com.fenmelia.school.student.ui.adapter.BookCatalogAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

import app.result.Result2;

public final class BookCatalogHandler implements Function1 {
    public final int caseId;
    public final BookCatalogFragment fragment;

    public BookCatalogHandler(BookCatalogFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BookCatalogFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                Result2 result = (Result2) obj;
                int i = BookCatalogFragment.DEFAULT_INDEX;
                BaseViewModelExtKt.parseState(fragment, result, new BookCatalogHandler(fragment, 1), null);
                return unit;
            default:
                ArrayList list = (ArrayList) obj;
                int i2 = BookCatalogFragment.DEFAULT_INDEX;
                BookCatalogAdapter bookCatalogAdapter = fragment.getCatalogAdapter();
                List catalog;
                // A null list, or a null result from toList, becomes an empty list, so the adapter
                // never gets a null catalog. toList gives a snapshot that is separate from the
                // list that was passed in.
                if (list == null || (catalog = CollectionsKt.toList(list)) == null) {
                    catalog = new ArrayList<>();
                }
                // The flag and catalogList are set before rebuildDisplayList, because the rebuild
                // works from them. A copy of displayList is submitted, so the adapter gets a list
                // instance that is not the one later rebuilds change.
                bookCatalogAdapter.loading = false;
                bookCatalogAdapter.catalogList = catalog;
                bookCatalogAdapter.rebuildDisplayList();
                bookCatalogAdapter.submitList(CollectionsKt.toList(bookCatalogAdapter.displayList));
                return unit;
        }
    }
}
