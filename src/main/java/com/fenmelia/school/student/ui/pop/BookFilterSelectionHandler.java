/*
 * Receives row selections from the filter's two lists and records them on the pop, acting as a
 * Kotlin two-argument function that takes a position and a CategoryItem. Action 0 serves the
 * category list. It stores the category code and highlights the row. It then either passes that
 * code to the confirm listener's onSelect or, when the item's code is null, clears the level data
 * and the level selection. Any other action serves the level list and only stores the level code
 * and highlights the row. Both branches return Unit.
 */
package com.fenmelia.school.student.ui.pop;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BookFilterSelectionHandler implements Function2 {
    public final int action;
    public final BookFilterPop pop;

    public BookFilterSelectionHandler(BookFilterPop bookFilterPop, int action) {
        this.action = action;
        this.pop = bookFilterPop;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        BookFilterPop bookFilterPop = this.pop;
        switch (action) {
            case 0: {
                // The arguments arrive untyped. A position that is not an Integer, or an item that
                // is not a CategoryItem, fails with ClassCastException.
                int position = (Integer) obj;
                CategoryItem categoryItem = (CategoryItem) obj2;
                int defaultIndex = BookFilterPop.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(categoryItem, "item");
                String code = categoryItem.code;
                bookFilterPop.selectedCategoryCode = code;
                CategoryAdapter categoryAdapter = bookFilterPop.leftAdapter;
                if (categoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leftAdapter");
                    throw null;
                }
                categoryAdapter.setSelectedPosition(position);
                // For a null code, the level data is emptied through setCategoryData(null), the
                // level code is cleared and the level list goes back to row 0. onSelect is not
                // called in that case.
                if (code != null) {
                    BookFilterPop.OnConfirmListener onConfirmListener = bookFilterPop.confirmListener;
                    if (onConfirmListener != null) {
                        onConfirmListener.onSelect(code);
                    }
                } else {
                    bookFilterPop.setCategoryData(null);
                    bookFilterPop.selectedLevelCode = null;
                    CategoryAdapter levelAdapter = bookFilterPop.rightAdapter;
                    if (levelAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightAdapter");
                        throw null;
                    }
                    levelAdapter.setSelectedPosition(0);
                }
                return unit;
            }
            default: {
                int position = (Integer) obj;
                CategoryItem categoryItem = (CategoryItem) obj2;
                int defaultIndex = BookFilterPop.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(categoryItem, "item");
                // A null level code is stored as it is. Nothing else is updated, and the pop stays
                // open.
                bookFilterPop.selectedLevelCode = categoryItem.code;
                CategoryAdapter levelAdapter = bookFilterPop.rightAdapter;
                if (levelAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightAdapter");
                    throw null;
                }
                levelAdapter.setSelectedPosition(position);
                return unit;
            }
        }
    }
}
