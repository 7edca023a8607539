/*
 * Forwards the code confirmed in the exchange popup to the bookshelf view model's
 * joinTeacherBookshelf.
 */
package com.fenmelia.school.student.ui.bookself;

import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ExchangeBookSelfConfirmListener implements ExchangeBookSelfPop.OnConfirmListener {
    public final BookSelfFragment fragment;

    public ExchangeBookSelfConfirmListener(BookSelfFragment bookSelfFragment) {
        super();
        this.fragment = bookSelfFragment;
    }

    @Override
    public final void onConfirm(String code) {
        // A null code fails here with an exception, so no join request is sent without a code.
        Intrinsics.checkNotNullParameter(code, "code");
        int i = BookSelfFragment.TAB_INDEX_BOOK;
        this.fragment.getBookSelfViewModel().joinTeacherBookshelf(code);
    }
}
