/*
 * A Kotlin one-argument callback that refreshes the book publication screen's data binding. Cases
 * 0 and 1 expect detail data and sale data, and they rebind only when that response is non-null.
 * Cases 2 to 6 and every other caseId expect a String, and they rebind unconditionally; the string
 * is cast but not otherwise read. Each case ends with invalidateAll on the fragment's binding, so
 * all binding expressions are evaluated again. Each case returns Unit. The cast in each case fails
 * with ClassCastException if the argument has a different type from the one that case expects.
 */
package com.fenmelia.school.student.ui.fragment;

import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.data.model.bean.BookDetailResponse;
import com.fenmelia.school.student.data.model.bean.SaleBookResponse;
import com.fenmelia.school.student.databinding.FragmentBookPublicationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookPublicationHandler implements Function1 {
    public final int caseId;
    public final BookPublicationFragment fragment;

    public BookPublicationHandler(BookPublicationFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BookPublicationFragment bookPublicationFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                BookDetailResponse bookDetailResponse = (BookDetailResponse) obj;
                int i = BookPublicationFragment.DEFAULT_INDEX;
                // A null detail response skips the rebind and leaves the current values on screen.
                if (bookDetailResponse != null) {
                    ViewDataBinding viewDataBinding = bookPublicationFragment.getBinding();
                    ((FragmentBookPublicationBinding) viewDataBinding).invalidateAll();
                }
                return unit;
            case 1:
                SaleBookResponse saleBookResponse = (SaleBookResponse) obj;
                int i2 = BookPublicationFragment.DEFAULT_INDEX;
                // Same rule for sale data: a null leaves the binding untouched.
                if (saleBookResponse != null) {
                    ViewDataBinding viewDataBinding2 = bookPublicationFragment.getBinding();
                    ((FragmentBookPublicationBinding) viewDataBinding2).invalidateAll();
                }
                return unit;
            // From here on, the value only signals that some text changed. A null String still
            // rebinds, because a cast of null succeeds.
            case 2:
                String compose = (String) obj;
                int i3 = BookPublicationFragment.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding3 = bookPublicationFragment.getBinding();
                ((FragmentBookPublicationBinding) viewDataBinding3).invalidateAll();
                return unit;
            case 3:
                String compose2 = (String) obj;
                int i4 = BookPublicationFragment.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding4 = bookPublicationFragment.getBinding();
                ((FragmentBookPublicationBinding) viewDataBinding4).invalidateAll();
                return unit;
            case 4:
                String compose3 = (String) obj;
                int i5 = BookPublicationFragment.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding5 = bookPublicationFragment.getBinding();
                ((FragmentBookPublicationBinding) viewDataBinding5).invalidateAll();
                return unit;
            case 5:
                String compose4 = (String) obj;
                int i6 = BookPublicationFragment.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding6 = bookPublicationFragment.getBinding();
                ((FragmentBookPublicationBinding) viewDataBinding6).invalidateAll();
                return unit;
            case 6:
                String compose5 = (String) obj;
                int i7 = BookPublicationFragment.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding7 = bookPublicationFragment.getBinding();
                ((FragmentBookPublicationBinding) viewDataBinding7).invalidateAll();
                return unit;
            // Any caseId above 5, or below 0, falls into this String branch.
            default:
                String compose6 = (String) obj;
                int i8 = BookPublicationFragment.DEFAULT_INDEX;
                ViewDataBinding viewDataBinding8 = bookPublicationFragment.getBinding();
                ((FragmentBookPublicationBinding) viewDataBinding8).invalidateAll();
                return unit;
        }
    }
}
