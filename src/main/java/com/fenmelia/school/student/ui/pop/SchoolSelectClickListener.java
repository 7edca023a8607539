package com.fenmelia.school.student.ui.pop;

import android.view.View;

import com.fenmelia.school.student.data.model.bean.SchoolResponse;

/**
 * Action 1 confirms the chosen school. Action 0 and any other action only call dismiss().
 */
public final class SchoolSelectClickListener implements View.OnClickListener {
    public final int action;
    public final SchoolSelectPop pop;

    public SchoolSelectClickListener(SchoolSelectPop schoolSelectPop, int action) {
        this.action = action;
        this.pop = schoolSelectPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SchoolSelectPop schoolSelectPop = this.pop;
        switch (action) {
            case 0: {
                int defaultZero = SchoolSelectPop.DEFAULT_ZERO;
                schoolSelectPop.dismiss();
                return;
            }
            case 1:
                SchoolResponse schoolResponse = schoolSelectPop.selectedSchool;
                // Confirm needs a selected school. Without one, the tap does nothing and dismiss() is
                // not called.
                if (schoolResponse != null) {
                    SchoolSelectPop.OnConfirmListener onConfirmListener = schoolSelectPop.confirmListener;
                    if (onConfirmListener != null) {
                        onConfirmListener.onConfirm(schoolResponse);
                    }
                    // dismiss() runs after the callback even when no listener is set.
                    schoolSelectPop.dismiss();
                    return;
                }
                return;
            default: {
                int defaultZero = SchoolSelectPop.DEFAULT_ZERO;
                schoolSelectPop.dismiss();
                return;
            }
        }
    }
}
