/*
 * Closes the exchange-book pop when a view is tapped. The action number stored at construction
 * only chooses between two branches, and both call the same dismiss() on the pop through its
 * BottomPopupView supertype.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Both actions call dismiss(), so two views can share this one handler.
 */
public final class ExchangeBookDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted. 0 and every other value lead to the same dismiss() call.
     */
    public final int action;
    public final ExchangeBookPop pop;

    public ExchangeBookDismissListener(ExchangeBookPop exchangeBookPop, int action) {
        this.action = action;
        this.pop = exchangeBookPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BottomPopupView bottomPopupView = this.pop;
        switch (action) {
            case 0: {
                int defaultValue = ExchangeBookPop.DEFAULT_VALUE;
                bottomPopupView.dismiss();
                return;
            }
            default: {
                int defaultValue = ExchangeBookPop.DEFAULT_VALUE;
                bottomPopupView.dismiss();
                return;
            }
        }
    }
}
