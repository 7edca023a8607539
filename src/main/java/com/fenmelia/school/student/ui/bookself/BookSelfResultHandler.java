package com.fenmelia.school.student.ui.bookself;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.data.model.bean.BookDetailByCodeResponse;
import com.fenmelia.school.student.databinding.FragmentSelfBinding;
import com.fenmelia.school.student.ui.pop.BookFilterPop;
import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import com.fenmelia.school.student.viewmodel.request.RequestBookSelfViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * caseIndex picks the callback: 0-2 unwrap request states, 3-5 receive their data.
 */
public final class BookSelfResultHandler implements Function1 {
    public final int caseIndex;
    public final BookSelfFragment fragment;

    public BookSelfResultHandler(BookSelfFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        r1.f_2 unit = r1.f_2.a;
        BookSelfFragment bookSelfFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                o2.e_2 it = (o2.e_2) obj;
                int i = BookSelfFragment.TAB_INDEX_BOOK;
                u1.b_2.g(it, "resultStatus");
                // Success goes to case 4 (book looked up by code); no error handler is passed.
                me.hgj.jetpackmvvm.ext.a_2.b(bookSelfFragment, it, new BookSelfResultHandler(bookSelfFragment, 4), null, 12);
                return unit;
            case 1:
                o2.e_2 it2 = (o2.e_2) obj;
                int i2 = BookSelfFragment.TAB_INDEX_BOOK;
                u1.b_2.g(it2, "resultStatus");
                // Success goes to case 5 (exchange done).
                me.hgj.jetpackmvvm.ext.a_2.b(bookSelfFragment, it2, new BookSelfResultHandler(bookSelfFragment, 5), null, 12);
                return unit;
            case 2:
                o2.e_2 it3 = (o2.e_2) obj;
                int i3 = BookSelfFragment.TAB_INDEX_BOOK;
                u1.b_2.d(it3);
                // Success goes to case 3 (filter categories).
                me.hgj.jetpackmvvm.ext.a_2.b(bookSelfFragment, it3, new BookSelfResultHandler(bookSelfFragment, 3), null, 12);
                return unit;
            case 3:
                ArrayList it4 = (ArrayList) obj;
                BookFilterPop bookFilterPop = bookSelfFragment.bookFilterPop;
                if (bookFilterPop != null) {
                    bookFilterPop.setCategoryData(it4);
                    return unit;
                }
                // Returns null rather than unit when the filter popup has not been created yet.
                return null;
            case 4:
                BookDetailByCodeResponse it5 = (BookDetailByCodeResponse) obj;
                // A null detail does nothing, leaving the add popup open.
                if (it5 != null) {
                    BottomPopupView bottomPopupView = bookSelfFragment.addBookSelfPop;
                    if (bottomPopupView != null) {
                        // Close the code-entry popup before the exchange popup takes its place.
                        bottomPopupView.c();
                    }
                    Context requireContext = bookSelfFragment.requireContext();
                    u1.b_2.f(requireContext, "requireContext(...)");
                    ExchangeBookSelfPop exchangeBookSelfPop = new ExchangeBookSelfPop(requireContext);
                    exchangeBookSelfPop.confirmListener = new ExchangeBookSelfConfirmListener(bookSelfFragment);
                    bookSelfFragment.exchangeBookSelfPop = exchangeBookSelfPop;
                    bookSelfFragment.requireContext();
                    u0.o_2 popupInfo = new u0.o_2();
                    Boolean bool = Boolean.TRUE;
                    popupInfo.a = bool;
                    popupInfo.b = bool;
                    popupInfo.c = bool;
                    popupInfo.d = bool;
                    Boolean bool2 = Boolean.FALSE;
                    popupInfo.e = bool2;
                    popupInfo.f = null;
                    popupInfo.h = null;
                    popupInfo.i = bool2;
                    popupInfo.k = null;
                    popupInfo.l = bool2;
                    popupInfo.m = bool;
                    popupInfo.n = bool;
                    popupInfo.o = 0;
                    popupInfo.p = bool;
                    popupInfo.r = false;
                    popupInfo.s = bool2;
                    popupInfo.q = false;
                    popupInfo.j = bool2;
                    popupInfo.g = PopupAnimation.TranslateFromBottom;
                    BasePopupView exchangeBookSelfPop2 = bookSelfFragment.exchangeBookSelfPop;
                    // The popup is shown before the book detail is set, so it renders with the
                    // detail filled right after.
                    exchangeBookSelfPop2.a = popupInfo;
                    exchangeBookSelfPop2.o();
                    ExchangeBookSelfPop exchangeBookSelfPop3 = bookSelfFragment.exchangeBookSelfPop;
                    if (exchangeBookSelfPop3 != null) {
                        exchangeBookSelfPop3.setBookDetail(it5);
                        return unit;
                    }
                    return unit;
                }
                int i4 = BookSelfFragment.TAB_INDEX_BOOK;
                return unit;
            // Exchange success: close the popup and refresh the current tab if it is the bookshelf
            // list.
            default:
                Integer it6 = (Integer) obj;
                int i5 = BookSelfFragment.TAB_INDEX_BOOK;
                bookSelfFragment.showToast("兑换成功");
                BottomPopupView bottomPopupView2 = bookSelfFragment.exchangeBookSelfPop;
                if (bottomPopupView2 != null) {
                    bottomPopupView2.c();
                }
                FragmentManager childFragmentManager = bookSelfFragment.getChildFragmentManager();
                ViewDataBinding viewDataBinding = bookSelfFragment.f;
                u1.b_2.d(viewDataBinding);
                // "f" plus position matches the tags ViewPager2's FragmentStateAdapter gives its
                // pages.
                Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("f" + ((FragmentSelfBinding) viewDataBinding).viewPager.getCurrentItem());
                if (findFragmentByTag instanceof BookListFragment) {
                    ((RequestBookSelfViewModel) ((BookListFragment) findFragmentByTag).viewModel.getValue()).loadTeacherBookshelf(true, false);
                    return unit;
                }
                return unit;
        }
    }
}
