/*
 * A no-argument callback that asks the activity's view model for the preview page list again,
 * using the activity's current keyword. The type fixed at construction decides only the last
 * boolean passed.
 */
package com.fenmelia.school.student.ui.me.production;

import com.fenmelia.school.student.viewmodel.request.RequestMeViewModel;

import kotlin.jvm.functions.Function0;

public final class ProductionBookListReloadFunction implements Function0 {
    public final int type;
    public final ProductionBookListActivity activity;

    public ProductionBookListReloadFunction(ProductionBookListActivity bookListActivity, int i) {
        this.type = i;
        this.activity = bookListActivity;
    }

    @Override
    public final Object invoke() {
        // Unit is returned because Function0 must return an object to its Kotlin callers.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Type 0 passes true as the third argument and every other type passes false, while the
        // second argument is true in both branches.
        switch (this.type) {
            case 0:
                int i = ProductionBookListActivity.INITIAL_PAGE;
                this.activity.getViewModel().appPreviewPageList(this.activity.keyword, true, true);
                return unit;
            default:
                int i2 = ProductionBookListActivity.INITIAL_PAGE;
                this.activity.getViewModel().appPreviewPageList(this.activity.keyword, true, false);
                return unit;
        }
    }
}
