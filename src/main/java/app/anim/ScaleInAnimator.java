/*
 * Builds a grow-in for list items: animator returns a set that scales the view's X and Y together
 * from half size to full over 300 ms, slowing toward the end.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.ItemAnimator;

import org.jetbrains.annotations.NotNull;

public final class ScaleInAnimator implements ItemAnimator {
    public final long duration = 300;
    public final float from = 0.5F;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    @Override
    public final Animator animator(View view) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", new float[]{this.from, 1});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[]{this.from, 1});
        AnimatorSet animatorSet = new AnimatorSet();
        // Duration and interpolator set on the AnimatorSet apply to both children, so the two axes
        // share one timing and the view keeps its proportions.
        animatorSet.setDuration(this.duration);
        animatorSet.setInterpolator(this.interpolator);
        // with starts both scales at once, so at any moment X and Y hold the same value between
        // 0.5 and 1.
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        return animatorSet;
    }

    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {}
}
