/*
 * A Kotlin one-argument callback that refreshes the book introduction screen when detail data or
 * sale data arrives. Case 0 expects a BookDetailResponse and any other case expects a
 * SaleBookResponse. Both cases call invalidateAll on the fragment's binding, which marks every
 * binding expression for re-evaluation, so the layout reads its values again. Both return Unit.
 */
package com.fenmelia.school.student.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.data.model.bean.BookDetailResponse;
import com.fenmelia.school.student.data.model.bean.SaleBookResponse;
import com.fenmelia.school.student.databinding.FragmentBookIntroductionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookIntroductionHandler implements Function1 {
    public final int caseId;
    public final BookIntroductionFragment fragment;

    public BookIntroductionHandler(BookIntroductionFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BookIntroductionFragment bookIntroductionFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                BookDetailResponse bookDetailResponse = (BookDetailResponse) obj;
                int i = BookIntroductionFragment.DEFAULT_INDEX;
                // A null response is ignored, and the binding keeps what it last showed.
                if (bookDetailResponse != null) {
                    ViewDataBinding viewDataBinding = bookIntroductionFragment.getBinding();
                    ((FragmentBookIntroductionBinding) viewDataBinding).invalidateAll();
                }
                return unit;
            default:
                // Any caseId other than 0 lands here, so this callback treats the argument as sale
                // data.
                SaleBookResponse saleBookResponse = (SaleBookResponse) obj;
                int i2 = BookIntroductionFragment.DEFAULT_INDEX;
                // The same null guard as the detail case applies: only a non-null sale response
                // triggers a rebind.
                if (saleBookResponse != null) {
                    ViewDataBinding viewDataBinding2 = bookIntroductionFragment.getBinding();
                    ((FragmentBookIntroductionBinding) viewDataBinding2).invalidateAll();
                }
                return unit;
        }
    }
}
