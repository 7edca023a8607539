package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.fenmelia.school.student.ui.pop.StudyReportPop

/**
 * Animation listener dispatching on type; the container must be the class that branch casts to.
 */
class b_2(val type: Int, val container: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                container as ClippableRoundedCornerLayout
                MaterialMainContainerBackHelper.a(container, animator)
            }
            1 -> {
                container as DrawerLayout
                DrawerLayoutUtils.a(container, animator)
            }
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
