/*
 * Sets the add button icon of BookSelfFragment and fades it in, with caseIndex choosing the icon:
 * case 0 and any index above 2 show the store menu icon, while cases 1 and 2 show the add icon.
 * Each run replaces the image first and then animates the view's alpha up to fully opaque over 150
 * milliseconds, so the new icon appears as the fade runs.
 */
package com.fenmelia.school.student.ui.bookself;

import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.databinding.FragmentSelfBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelfAddIconAnimator implements Runnable {
    public final int caseIndex;
    public final BookSelfFragment fragment;

    public BookSelfAddIconAnimator(BookSelfFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BookSelfFragment bookSelfFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                int i = BookSelfFragment.TAB_INDEX_BOOK;
                ViewDataBinding viewDataBinding = bookSelfFragment.getBinding();
                // Throws if the fragment's binding is null when this runnable runs, before the
                // image is touched.
                Intrinsics.checkNotNull(viewDataBinding);
                ((FragmentSelfBinding) viewDataBinding).ivAdd.setImageResource(R.mipmap.icon_store_menu);
                ViewDataBinding animBinding = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(animBinding);
                ((FragmentSelfBinding) animBinding).ivAdd.animate().alpha(1.0f).setDuration(150L).start();
                return;
            case 1:
                int i2 = BookSelfFragment.TAB_INDEX_BOOK;
                ViewDataBinding viewDataBinding2 = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding2);
                ((FragmentSelfBinding) viewDataBinding2).ivAdd.setImageResource(R.mipmap.icon_self_add);
                ViewDataBinding animBinding2 = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(animBinding2);
                ((FragmentSelfBinding) animBinding2).ivAdd.animate().alpha(1.0f).setDuration(150L).start();
                return;
            case 2:
                ViewDataBinding viewDataBinding3 = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding3);
                ((FragmentSelfBinding) viewDataBinding3).ivAdd.setImageResource(R.mipmap.icon_self_add);
                ViewDataBinding animBinding3 = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(animBinding3);
                ((FragmentSelfBinding) animBinding3).ivAdd.animate().alpha(1.0f).setDuration(150L).start();
                return;
            // Reached for any index other than 0, 1 and 2, and behaves the same as case 0.
            default:
                ViewDataBinding viewDataBinding4 = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding4);
                ((FragmentSelfBinding) viewDataBinding4).ivAdd.setImageResource(R.mipmap.icon_store_menu);
                ViewDataBinding animBinding4 = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(animBinding4);
                ((FragmentSelfBinding) animBinding4).ivAdd.animate().alpha(1.0f).setDuration(150L).start();
                return;
        }
    }
}
