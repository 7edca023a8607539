/*
 * Click listener for the name-editing popup. Action 0 and every other code just dismiss it, so no
 * name value is read or reported here.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

public final class ModifyNameClickListener implements View.OnClickListener {
    public final int action;
    public final ModifyNamePop modifyNamePop;

    public ModifyNameClickListener(ModifyNamePop modifyNamePop, int i) {
        this.action = i;
        this.modifyNamePop = modifyNamePop;
    }

    @Override
    public final void onClick(View view) {
        // Held as its BottomPopupView supertype, because dismiss() is the only call made on it.
        BottomPopupView bottomPopupView = this.modifyNamePop;
        switch (this.action) {
            case 0:
                int i = ModifyNamePop.INITIAL_VALUE;
                bottomPopupView.dismiss();
                return;
            default:
                int i2 = ModifyNamePop.INITIAL_VALUE;
                bottomPopupView.dismiss();
                return;
        }
    }
}
