/*
 * Handles the book filter pop's buttons, with each instance bound to one action. Confirm passes
 * the current category and level codes to the confirm listener. Reset clears both selections and
 * puts both adapters back on their first row. Any other action closes the pop. The selected codes
 * live on the pop and are also written by the list selection handler, so confirm reports whatever
 * was picked last.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 confirms, action 1 resets, and any other action only calls dismiss().
 */
public final class BookFilterClickListener implements View.OnClickListener {

    public final int action;
    public final BookFilterPop pop;

    public BookFilterClickListener(BookFilterPop bookFilterPop, int action) {
        this.action = action;
        this.pop = bookFilterPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        BookFilterPop bookFilterPop = this.pop;
        switch (action) {
            case 0:
                BookFilterPop.OnConfirmListener onConfirmListener = bookFilterPop.confirmListener;
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(bookFilterPop.selectedCategoryCode, bookFilterPop.selectedLevelCode);
                }
                // dismiss() runs whether or not a listener is set, and null codes are passed on as
                // they are.
                bookFilterPop.dismiss();
                return;
            case 1:
                bookFilterPop.selectedCategoryCode = null;
                bookFilterPop.selectedLevelCode = null;
                // Reset does not call dismiss(), so the pop stays open with position 0 highlighted
                // in both lists.
                bookFilterPop.setCategoryData(null);
                CategoryAdapter categoryAdapter = bookFilterPop.leftAdapter;
                if (categoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leftAdapter");
                    throw null;
                }
                categoryAdapter.setSelectedPosition(0);
                CategoryAdapter levelAdapter = bookFilterPop.rightAdapter;
                if (levelAdapter != null) {
                    levelAdapter.setSelectedPosition(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rightAdapter");
                    throw null;
                }
            default:
                int defaultIndex = BookFilterPop.DEFAULT_INDEX;
                bookFilterPop.dismiss();
                return;
        }
    }
}
