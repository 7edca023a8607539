/*
 * Zero-argument callback that requests the order page list from the fragment's view model, using
 * the order state given at construction.
 */
package com.fenmelia.school.student.ui.me.order;

import com.fenmelia.school.student.viewmodel.request.RequestOrderViewModel;

import kotlin.jvm.functions.Function0;

public final class MyOrderReloader implements Function0 {
    public final int action;
    public final MyOrderListFragment fragment;
    /**
     * Passed unchanged as the third argument of each request.
     */
    public final String orderState;

    public MyOrderReloader(MyOrderListFragment myOrderListFragment, String str, int i) {
        action = i;
        fragment = myOrderListFragment;
        orderState = str;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (action) {
            // Action 0 passes true as the second flag, and any other action passes false. The
            // first flag is true in both cases.
            case 0: {
                int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
                fragment.getOrderViewModel().mallOrderPageList(true, true, orderState);
                return result;
            }
            default: {
                int defaultPage = MyOrderListFragment.DEFAULT_PAGE;
                fragment.getOrderViewModel().mallOrderPageList(true, false, orderState);
                return result;
            }
        }
    }
}
