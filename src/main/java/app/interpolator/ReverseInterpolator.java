/*
 * Reverses animation progress so the output runs from 1 down to 0.
 */
package app.interpolator;

import android.view.animation.Interpolator;

public final class ReverseInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {
        // abs keeps the output non-negative past the end: 0.25 gives 0.75 and 1.2 gives 0.2.
        return Math.abs(1.0f - f);
    }
}
