/*
 * Handles the two callbacks of the book filter popup for BookSelfFragment. Confirming re-requests
 * the books of the page shown in the fragment's view pager with the chosen filters. Selecting a
 * dictionary entry asks the system dictionary view model to load that entry's items.
 */
package com.fenmelia.school.student.ui.bookself;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenmelia.school.student.databinding.FragmentSelfBinding;
import com.fenmelia.school.student.ui.pop.BookFilterPop;
import com.fenmelia.school.student.viewmodel.request.RequestSystemDicViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BookFilterConfirmListener implements BookFilterPop.OnConfirmListener {
    public final BookSelfFragment fragment;

    public BookFilterConfirmListener(BookSelfFragment bookSelfFragment) {
        super();
        this.fragment = bookSelfFragment;
    }

    @Override
    public final void onConfirm(String categoryCode, String publisher) {
        BookSelfFragment bookSelfFragment = this.fragment;
        FragmentManager childFragmentManager = bookSelfFragment.getChildFragmentManager();
        ViewDataBinding viewDataBinding = bookSelfFragment.getBinding();
        // Throws if the fragment has no binding at this point, so the page lookup below never runs
        // without a view.
        Intrinsics.checkNotNull(viewDataBinding);
        // The child fragment is looked up by the tag "f" followed by the current page index, e.g.
        // "f1" while the second page is showing.
        Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("f" + ((FragmentSelfBinding) viewDataBinding).viewPager.getCurrentItem());
        // Only a BookStoreFragment page is reloaded, with true, false and the chosen category code
        // and publisher; any other page, or no fragment under that tag, leaves the confirm without
        // effect.
        if (findFragmentByTag instanceof BookStoreFragment) {
            ((BookStoreFragment) findFragmentByTag).requestBooks(true, false, categoryCode, publisher);
        }
    }

    @Override
    public final void onSelect(String dicCode) {
        int i = BookSelfFragment.TAB_INDEX_BOOK;
        this.fragment.getSystemDicViewModel().loadDicItems(dicCode);
    }
}
