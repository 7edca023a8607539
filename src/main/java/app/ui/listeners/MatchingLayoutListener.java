/*
 * Redraws the matching holder's connection lines after each global layout pass, so lines follow
 * the item views' new positions; both kinds do exactly the same.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

import com.fenmelia.school.student.ui.adapter.MatchingViewHolder;

public final class MatchingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final MatchingViewHolder viewHolder;

    public MatchingLayoutListener(MatchingViewHolder matchingViewHolder, int i) {
        this.kind = i;
        this.viewHolder = matchingViewHolder;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        MatchingViewHolder matchingViewHolder = this.viewHolder;
        switch (i) {
            case 0:
                int i2 = MatchingViewHolder.ZERO;
                matchingViewHolder.refreshLines();
                return;
            default:
                int i3 = MatchingViewHolder.ZERO;
                matchingViewHolder.refreshLines();
                return;
        }
    }
}
