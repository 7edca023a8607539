/*
 * Result callbacks for BookSelfFragment, where caseIndex chooses the branch in invoke. Cases 0, 1
 * and 2 unwrap a Result2 through parseState with no error handler, passing its data to a new
 * handler of case 4, 5 or 3. Case 3 fills the filter popup's categories, and case 4 swaps the
 * add-code popup for an exchange popup showing the found book. The remaining branch confirms a
 * successful exchange and reloads the bookshelf page if that page is showing.
 */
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
import kotlin.jvm.internal.Intrinsics;

public final class BookSelfResultHandler implements Function1 {
    public final int caseIndex;
    public final BookSelfFragment fragment;

    public BookSelfResultHandler(BookSelfFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BookSelfFragment bookSelfFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                app.result.Result2 it = (app.result.Result2) obj;
                int i = BookSelfFragment.TAB_INDEX_BOOK;
                Intrinsics.checkNotNullParameter(it, "resultStatus");
                // With null as the error handler, errors of this result get no handling here; the
                // success data, a BookDetailByCodeResponse, goes to case 4.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(bookSelfFragment, it, new BookSelfResultHandler(bookSelfFragment, 4), null);
                return unit;
            case 1:
                app.result.Result2 it2 = (app.result.Result2) obj;
                int i2 = BookSelfFragment.TAB_INDEX_BOOK;
                Intrinsics.checkNotNullParameter(it2, "resultStatus");
                // Success data goes to the default branch through case 5, which does not read the
                // value itself.
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(bookSelfFragment, it2, new BookSelfResultHandler(bookSelfFragment, 5), null);
                return unit;
            case 2:
                app.result.Result2 it3 = (app.result.Result2) obj;
                int i3 = BookSelfFragment.TAB_INDEX_BOOK;
                // Unlike cases 0 and 1 this uses checkNotNull, which also throws on null but names
                // no parameter.
                Intrinsics.checkNotNull(it3);
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(bookSelfFragment, it3, new BookSelfResultHandler(bookSelfFragment, 3), null);
                return unit;
            case 3:
                ArrayList it4 = (ArrayList) obj;
                BookFilterPop bookFilterPop = bookSelfFragment.bookFilterPop;
                // If the filter popup has not been created, the categories are dropped and null is
                // returned instead of Unit.
                if (bookFilterPop != null) {
                    bookFilterPop.setCategoryData(it4);
                    return unit;
                }
                return null;
            case 4:
                BookDetailByCodeResponse it5 = (BookDetailByCodeResponse) obj;
                // A null detail leaves both popups as they are.
                if (it5 != null) {
                    BottomPopupView bottomPopupView = bookSelfFragment.addBookSelfPop;
                    if (bottomPopupView != null) {
                        // The add popup is dismissed before the exchange popup is shown, so the
                        // two are not open together.
                        bottomPopupView.dismiss();
                    }
                    Context requireContext = bookSelfFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ExchangeBookSelfPop exchangeBookSelfPop = new ExchangeBookSelfPop(requireContext);
                    // Confirming the exchange popup calls joinTeacherBookshelf with the confirmed
                    // code through ExchangeBookSelfConfirmListener.
                    exchangeBookSelfPop.confirmListener = new ExchangeBookSelfConfirmListener(bookSelfFragment);
                    // Stored on the fragment so the default branch can dismiss it after a
                    // successful exchange.
                    bookSelfFragment.exchangeBookSelfPop = exchangeBookSelfPop;
                    bookSelfFragment.requireContext();
                    // The popup options are filled in by hand: back press, outside touch and auto
                    // dismiss close it, a shadow but no blur is drawn, the soft keyboard is not
                    // opened, and it slides in from the bottom.
                    com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                    Boolean bool = Boolean.TRUE;
                    popupInfo.dismissOnBackPressed = bool;
                    popupInfo.dismissOnTouchOutside = bool;
                    popupInfo.autoDismiss = bool;
                    popupInfo.hasShadowBg = bool;
                    Boolean bool2 = Boolean.FALSE;
                    popupInfo.hasBlurBg = bool2;
                    popupInfo.atView = null;
                    popupInfo.customAnimator = null;
                    popupInfo.autoOpenSoftInput = bool2;
                    popupInfo.popupPosition = null;
                    popupInfo.hasStatusBarShadow = bool2;
                    popupInfo.hasStatusBar = bool;
                    popupInfo.hasNavigationBar = bool;
                    popupInfo.navigationBarColor = 0;
                    popupInfo.moveUpToKeyboard = bool;
                    popupInfo.isLightNavigationBar = false;
                    popupInfo.isClickThrough = bool2;
                    popupInfo.viewMode = false;
                    popupInfo.destroyOnDismiss = bool2;
                    popupInfo.popupAnimation = PopupAnimation.TranslateFromBottom;
                    BasePopupView exchangeBookSelfPop2 = bookSelfFragment.exchangeBookSelfPop;
                    exchangeBookSelfPop2.popupInfo = popupInfo;
                    exchangeBookSelfPop2.show();
                    ExchangeBookSelfPop exchangeBookSelfPop3 = bookSelfFragment.exchangeBookSelfPop;
                    if (exchangeBookSelfPop3 != null) {
                        // The book detail is set after show, on the same popup that was just
                        // stored.
                        exchangeBookSelfPop3.setBookDetail(it5);
                        return unit;
                    }
                    return unit;
                }
                int i4 = BookSelfFragment.TAB_INDEX_BOOK;
                return unit;
            default:
                // The Integer result is not read; reaching this branch is what signals success.
                Integer it6 = (Integer) obj;
                int i5 = BookSelfFragment.TAB_INDEX_BOOK;
                bookSelfFragment.showToast("兑换成功");
                // Dismisses the exchange popup if case 4 created one.
                BottomPopupView bottomPopupView2 = bookSelfFragment.exchangeBookSelfPop;
                if (bottomPopupView2 != null) {
                    bottomPopupView2.dismiss();
                }
                FragmentManager childFragmentManager = bookSelfFragment.getChildFragmentManager();
                ViewDataBinding viewDataBinding = bookSelfFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding);
                // Finds the visible page by the tag "f" plus the current page index, e.g. "f0" for
                // the first page, and reloads it only when it is a BookListFragment, passing true,
                // false like BookListRefreshAction's second variant.
                Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("f" + ((FragmentSelfBinding) viewDataBinding).viewPager.getCurrentItem());
                if (findFragmentByTag instanceof BookListFragment) {
                    ((BookListFragment) findFragmentByTag).getRequestBookSelfViewModel().loadTeacherBookshelf(true, false);
                    return unit;
                }
                return unit;
        }
    }
}
