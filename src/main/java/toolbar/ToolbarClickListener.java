/*
 * Click listener that calls the stored one-argument function with the stored toolbar instead of
 * the clicked view; every kind value takes the same default path.
 */
package toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1 action;
    public final Toolbar toolbar;

    /**
     * Parameters come in the order action, toolbar, kind, unlike the field order.
     */
    public ToolbarClickListener(Function1 action, Toolbar toolbar, int kind) {
        this.kind = kind;
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Toolbar toolbar = this.toolbar;
        Function1 action = this.action;
        switch (kind) {
            default:
                action.invoke(toolbar);
                return;
        }
    }
}
