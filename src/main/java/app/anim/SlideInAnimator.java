/*
 * Builds a slide-in for list items whose start edge depends on direction: 0 enters from below by
 * the view's measured height, 1 from the left by the root view's width, and any other value from
 * the right. Duration and a decelerating curve are fixed at construction, and animator reads the
 * view's size each time it is called.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.ItemAnimator;

public final class SlideInAnimator implements ItemAnimator {
    public final long duration;
    public final DecelerateInterpolator interpolator;
    public int direction;

    /**
     * Uses a 400 ms duration.
     */
    public SlideInAnimator(int direction) {
        // any direction other than 1 or 2 falls back to 0
        this(direction == 1 ? 1 : (direction == 2 ? 2 : 0), 400L);
    }

    /**
     * Direction is stored as given here; an unlisted value gets the 1.3 curve but takes the
     * default (from the right) branch in animator().
     */
    public SlideInAnimator(int direction, long duration) {
        this.direction = direction;
        // The horizontal slides, 1 and 2, decelerate harder with factor 1.8 than direction 0.
        switch (direction) {
            default:
                this.duration = duration;
                this.interpolator = new DecelerateInterpolator(1.3F);
                return;
            case 1:
                this.duration = duration;
                this.interpolator = new DecelerateInterpolator(1.8F);
                return;
            case 2:
                this.duration = duration;
                this.interpolator = new DecelerateInterpolator(1.8F);
        }
    }

    @Override
    public final Animator animator(View view) {
        DecelerateInterpolator interpolator = this.interpolator;
        switch (this.direction) {
            case 0: {
                // The offset is the measured height, so a view not yet measured (height 0) does
                // not move; a 120 px row starts 120 px below its place.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                        new float[]{(float) view.getMeasuredHeight(), 0.0F});
                animator.setDuration(this.duration);
                animator.setInterpolator(interpolator);
                return (Animator) animator;
            }
            case 1: {
                // Starts one full root width to the left; on a 1080 px wide root the view goes
                // from -1080 to 0.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                        new float[]{-(float) view.getRootView().getWidth(), 0.0F});
                animator.setDuration(this.duration);
                animator.setInterpolator(interpolator);
                return (Animator) animator;
            }
            default: {
                // Mirror of direction 1: starts one root width to the right, for example from
                // +1080 to 0.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                        new float[]{(float) view.getRootView().getWidth(), 0.0F});
                animator.setDuration(this.duration);
                animator.setInterpolator(interpolator);
                return (Animator) animator;
            }
        }
    }
}
