/*
 * Passes a code confirmed in the exchange-bookshelf pop to the fragment's view model, which joins
 * it to the bookshelf.
 */
package com.fenmelia.school.student.ui.me.order;

import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import kotlin.jvm.internal.Intrinsics;

public final class OrderExchangeBookSelfListener implements ExchangeBookSelfPop.OnConfirmListener {
    public final MyOrderListFragment fragment;

    public OrderExchangeBookSelfListener(final MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(final String it) {
        Intrinsics.checkNotNullParameter(it, "code");
        int index = MyOrderListFragment.DEFAULT_PAGE;
        // No trimming or empty check happens here, so the view model receives exactly what the pop
        // delivered.
        this.fragment.getAuthorCodeViewModel().teachBookshelfJoin(it);
    }
}
