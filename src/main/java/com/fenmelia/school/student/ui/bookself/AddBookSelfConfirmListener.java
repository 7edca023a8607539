/*
 * Forwards the code confirmed in the add-to-bookshelf popup to the fragment's bookshelf view
 * model, which looks up the book detail for that code.
 */
package com.fenmelia.school.student.ui.bookself;

import com.fenmelia.school.student.ui.pop.AddBookSelfPop;
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AddBookSelfConfirmListener implements AddBookSelfPop.OnConfirmListener {
    public final BookSelfFragment fragment;

    public AddBookSelfConfirmListener(BookSelfFragment bookSelfFragment) {
        super();
        this.fragment = bookSelfFragment;
    }

    @Override
    public final void onConfirm(String code) {
        // A null code fails here with an exception, so no lookup is started without a code.
        Intrinsics.checkNotNullParameter(code, "code");
        int i = BookSelfFragment.TAB_INDEX_BOOK;
        this.fragment.getBookSelfViewModel().getBookDetailByCode(code);
    }
}
