/*
 * Click listener for the gender popup. Action 0 reports the choice and closes the popup. Action 1
 * and any other code close it without reporting.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;
import android.widget.RadioButton;

import com.fenmelia.school.student.R;

public final class ModifySexClickListener implements View.OnClickListener {
    public final int action;
    public final ModifySexPop modifySexPop;

    public ModifySexClickListener(ModifySexPop modifySexPop, int i) {
        this.action = i;
        this.modifySexPop = modifySexPop;
    }

    @Override
    public final void onClick(View view) {
        ModifySexPop modifySexPop = this.modifySexPop;
        switch (this.action) {
            case 0:
                int i = ModifySexPop.INITIAL_VALUE;
                // Only rb_male is read. If it is checked the result is 1. In every other case,
                // including when no button is checked, the result is 2.
                int i2 = ((RadioButton) modifySexPop.findViewById(R.id.rb_male)).isChecked() ? 1 : 2;
                ModifySexPop.OnConfirmListener onConfirmListener = modifySexPop.onConfirmListener;
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(i2);
                }
                // The popup closes after reporting, even when no confirm listener is set.
                modifySexPop.dismiss();
                return;
            case 1:
                int i3 = ModifySexPop.INITIAL_VALUE;
                modifySexPop.dismiss();
                return;
            default:
                int i4 = ModifySexPop.INITIAL_VALUE;
                modifySexPop.dismiss();
                return;
        }
    }
}
