/*
 * Click listener for a choice option that logs which view was tapped, the row root for kind 0 or
 * the option layout otherwise, then runs the shared callback.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;

import kotlin.jvm.functions.Function0;

public final class OptionClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final String label;

    /**
     * Only chooses the log message; both branches invoke the callback the same way.
     */
    public final int kind;

    public OptionClickListener(String label, OptionClickTask callback, int kind) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 callback = this.callback;
        String label = this.label;
        switch (kind) {
            case 0:
                int rootViewType = ChoiceOptionAdapter.OptionViewHolder.defaultType;
                // Logs under the ChoiceOptionAdapter tag with the option label appended, before
                // the callback runs.
                Log.e("ChoiceOptionAdapter", "root点击了选项 " + label);
                callback.invoke();
                break;
            default:
                int optionViewType = ChoiceOptionAdapter.OptionViewHolder.defaultType;
                Log.e("ChoiceOptionAdapter", "llOption点击了选项 " + label);
                callback.invoke();
                break;
        }
    }
}
