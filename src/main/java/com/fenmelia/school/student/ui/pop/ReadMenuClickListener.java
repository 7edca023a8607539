/*
 * Handles the two entries of the reading menu pop. Action 0 calls onCommentClick on the menu
 * listener and any other action calls onStudyReportClick, and each is followed by closing the pop.
 */
package com.fenmelia.school.student.ui.pop;

import android.view.View;

public final class ReadMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ReadMenuPop pop;

    public ReadMenuClickListener(ReadMenuPop readMenuPop, int action) {
        this.action = action;
        this.pop = readMenuPop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ReadMenuPop readMenuPop = this.pop;
        switch (action) {
            case 0:
                ReadMenuPop.OnMenuClickListener onMenuClickListener = readMenuPop.menuListener;
                if (onMenuClickListener != null) {
                    onMenuClickListener.onCommentClick();
                }
                // dismiss() runs after the callback even when no listener is set, so the menu never
                // stays open after a tap.
                readMenuPop.dismiss();
                return;
            default:
                // This reads the same listener field as the comment entry. The callback runs
                // before dismiss(), so the pop has not yet been dismissed while it runs.
                ReadMenuPop.OnMenuClickListener reportListener = readMenuPop.menuListener;
                if (reportListener != null) {
                    reportListener.onStudyReportClick();
                }
                readMenuPop.dismiss();
                return;
        }
    }
}
