package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.fenmelia.school.student.ui.pop.StudyReportPop

/**
 * Animation listener dispatching on type; the container must be the class that branch casts to.
 * Types 0 and 1 were Material's own back-animation listeners (MaterialMainContainerBackHelper,
 * DrawerLayoutUtils, Material 1.10+); the served Material 1.4.0 has neither, and no app code builds
 * them, so only the app's type stays.
 */
class b_2(val type: Int, val container: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            else ->{
                container as StudyReportPop
                // The animated value must be an Int here, e.g. from ValueAnimator.ofInt; 42 shows
                // as "42%".
                val progress = animator.animatedValue as Int
                container.pbReading.setProgress(progress)
                container.tvReadingProgress.text = progress.toString().plus("%")
            }
        }
    }
}
