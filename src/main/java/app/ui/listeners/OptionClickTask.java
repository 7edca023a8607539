/*
 * Handles a tap on a choice option when the adapter's selectable flag is false: it clears focus
 * from an edited text field in the hosting activity, hides the soft keyboard, then passes the
 * option and its position to the adapter's selectionCallback. When selectable is true the tap does
 * nothing and Unit is returned.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenmelia.school.student.data.model.bean.AnswerOption;
import com.fenmelia.school.student.ui.adapter.ChoiceOptionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionClickTask implements Function0 {
    public final ChoiceOptionAdapter adapter;
    public final String label;
    public final ChoiceOptionAdapter.OptionViewHolder holder;
    public final AnswerOption option;

    public final int position;

    public OptionClickTask(ChoiceOptionAdapter choiceOptionAdapter, String label, ChoiceOptionAdapter.OptionViewHolder optionViewHolder, AnswerOption answerOption, int position) {
        this.adapter = choiceOptionAdapter;
        this.label = label;
        this.holder = optionViewHolder;
        this.option = answerOption;

        this.position = position;
    }

    @Override
    public final Object invoke() {
        ChoiceOptionAdapter.OptionViewHolder holder = this.holder;
        int viewType = ChoiceOptionAdapter.OptionViewHolder.defaultType;
        String label = this.label;
        if (!this.adapter.selectable) {
            Log.e("ChoiceOptionAdapter", "点击了选项 " + label);
            try {
                // If the context is not a ContextWrapper, or the chain holds no Activity, focus is
                // left alone and the callback still runs.
                Context context = holder.binding.getRoot().getContext();
                // Walk the wrapper chain to the hosting activity and drop the focus of an edited field
                for (Context baseContext = context; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                    if (baseContext instanceof Activity) {
                        Activity activity = (Activity) baseContext;
                        View currentFocus = activity != null ? activity.getCurrentFocus() : null;
                        // Only a focused EditText is handled; any other focused view, or none,
                        // ends the search untouched.
                        if (currentFocus == null || !(currentFocus instanceof EditText)) {
                            break;
                        }
                        ((EditText) currentFocus).clearFocus();
                        // The keyboard is hidden with the field's window token after focus is
                        // cleared; a missing InputMethodManager just skips hiding.
                        Object systemService = context.getSystemService("input_method");
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(((EditText) currentFocus).getWindowToken(), 0);
                            break;
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                // Any failure here is printed and swallowed so the selection callback below still
                // runs.
                e.printStackTrace();
            }
            // The callback is read from the adapter at tap time; the boxed index is the position
            // given when this task was built, not looked up again.
            if (this.adapter.selectionCallback != null) {
                Function2 callback = this.adapter.selectionCallback;
                Integer index = Integer.valueOf(this.position);
                callback.invoke(this.option, index);
            }
        }
        return Unit.INSTANCE;
    }
}
