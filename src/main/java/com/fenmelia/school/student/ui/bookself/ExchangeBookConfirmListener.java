/*
 * When the exchange popup is confirmed, the code it reports is passed to the request model's
 * joinBookshelf call; BookDetailResultHandler attaches this listener each time it builds that
 * popup.
 */
package com.fenmelia.school.student.ui.bookself;

import com.fenmelia.school.student.ui.pop.ExchangeBookSelfPop;
import com.fenmelia.school.student.viewmodel.request.RequestExchangeBookViewModel;

public final class ExchangeBookConfirmListener implements ExchangeBookSelfPop.OnConfirmListener {
    @Override
    public final void onConfirm(String code) {
        activity.getRequestExchangeBookViewModel().joinBookshelf(code);
    }

    public ExchangeBookConfirmListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    public final BookDetailActivity activity;
}
