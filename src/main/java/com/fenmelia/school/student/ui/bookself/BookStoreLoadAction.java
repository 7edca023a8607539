/*
 * Deferred book store reload for BookStoreFragment, chosen by caseIndex; each variant calls
 * requestBooks with true as the first argument and the fragment's current keyword and category
 * fields.
 */
package com.fenmelia.school.student.ui.bookself;

import kotlin.jvm.functions.Function0;

public final class BookStoreLoadAction implements Function0 {
    public final int caseIndex;
    public final BookStoreFragment fragment;

    public BookStoreLoadAction(BookStoreFragment bookStoreFragment, int i) {
        this.caseIndex = i;
        this.fragment = bookStoreFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // caseIndex 0 passes true, true, the same as clearing the search box; any other index
        // passes true, false.
        switch (this.caseIndex) {
            case 0:
                BookStoreFragment bookStoreFragment = this.fragment;
                bookStoreFragment.requestBooks(true, true, bookStoreFragment.keyword, bookStoreFragment.category);
                return unit;
            default:
                BookStoreFragment bookStoreFragment2 = this.fragment;
                bookStoreFragment2.requestBooks(true, false, bookStoreFragment2.keyword, bookStoreFragment2.category);
                return unit;
        }
    }
}
