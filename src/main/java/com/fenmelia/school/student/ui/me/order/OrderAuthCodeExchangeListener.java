/*
 * Passes an authorization code from the authorization-code pop to the fragment's view model, which
 * performs the exchange.
 */
package com.fenmelia.school.student.ui.me.order;

import com.fenmelia.school.student.ui.pop.AuthorizationCodePop;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAuthCodeExchangeListener implements AuthorizationCodePop.OnExchangeClickListener {
    public final MyOrderListFragment fragment;

    public OrderAuthCodeExchangeListener(final MyOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onExchange(final String it) {
        Intrinsics.checkNotNullParameter(it, "code");
        int index = MyOrderListFragment.DEFAULT_PAGE;
        // The code is passed on unchanged, with no trimming or empty check here.
        this.fragment.getAuthorCodeViewModel().exchangeAuthCode(it);
    }
}
