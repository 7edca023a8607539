/*
 * When the add-book popup is confirmed, the entered code goes to the activity's exchange-book
 * request model, which looks up that book's details by code.
 */
package com.fenmelia.school.student.ui.bookself;

import com.fenmelia.school.student.ui.pop.AddBookSelfPop;
import com.fenmelia.school.student.viewmodel.request.RequestExchangeBookViewModel;

public final class AddBookConfirmListener implements AddBookSelfPop.OnConfirmListener {
    @Override
    public final void onConfirm(String code) {
        activity.getRequestExchangeBookViewModel().loadDetailByCode(code);
    }

    public AddBookConfirmListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    public final BookDetailActivity activity;
}
