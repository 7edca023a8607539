/*
 * Deferred bookshelf reload for BookListFragment, chosen by caseIndex; both variants pass true as
 * the first argument to loadTeacherBookshelf and differ only in the second flag.
 */
package com.fenmelia.school.student.ui.bookself;

import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel;

import kotlin.jvm.functions.Function0;

public final class BookListRefreshAction implements Function0 {
    public final int caseIndex;
    public final BookListFragment fragment;

    public BookListRefreshAction(BookListFragment bookListFragment, int i) {
        this.caseIndex = i;
        this.fragment = bookListFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // caseIndex 0 passes true, true; every other index, such as 1, passes true, false.
        switch (this.caseIndex) {
            case 0:
                int i = BookListFragment.STATE_INIT;
                this.fragment.getRequestBookSelfViewModel().loadTeacherBookshelf(true, true);
                return unit;
            default:
                int i2 = BookListFragment.STATE_INIT;
                this.fragment.getRequestBookSelfViewModel().loadTeacherBookshelf(true, false);
                return unit;
        }
    }
}
