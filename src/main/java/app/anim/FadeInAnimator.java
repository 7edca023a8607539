/*
 * Builds a fade-in for list items: each call to animator returns a new ObjectAnimator that drives
 * the view's alpha from 0 to fully opaque over 300 ms at constant speed.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.animation.ItemAnimator;

import org.jetbrains.annotations.NotNull;

public final class FadeInAnimator implements ItemAnimator {
    public final long duration = 300;
    public final float from = 0.0F;
    public final LinearInterpolator interpolator = new LinearInterpolator();

    @Override
    public final Animator animator(View view) {
        // A fresh animator per call lets each item run its own fade, while the one shared
        // LinearInterpolator is reused.
        ObjectAnimator dobjAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.from, 1});
        dobjAnimator.setDuration(this.duration);
        dobjAnimator.setInterpolator(this.interpolator);
        return dobjAnimator;
    }

    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {}
}
