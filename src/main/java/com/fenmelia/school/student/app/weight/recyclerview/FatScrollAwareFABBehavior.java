/*
 * Shows and hides a floating action button as content scrolls beneath it inside a
 * CoordinatorLayout. The layout first asks onStartNestedScroll whether the button should follow a
 * scroll. It then reports each step to onNestedScroll, which hides the button when the scrolled
 * view consumes positive dy and shows it when it consumes negative dy.
 */
package com.fenmelia.school.student.app.weight.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FatScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    public FatScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull FloatingActionButton child,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        // An axes value equal to the vertical flag alone accepts the scroll. Any other value,
        // including vertical combined with horizontal, is left to super to decide.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull FloatingActionButton child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Setting INVISIBLE rather than GONE keeps nested-scroll callbacks arriving, because
        // CoordinatorLayout skips GONE children. A dyConsumed of 0 leaves the button as it is.
        if (dyConsumed > 0) {
            if (child.getVisibility() == View.VISIBLE)
                child.setVisibility(View.INVISIBLE);
        } else if (dyConsumed < 0) {
            if (child.getVisibility() != View.VISIBLE)
                child.show();//按钮显示动画
        }
    }
}
