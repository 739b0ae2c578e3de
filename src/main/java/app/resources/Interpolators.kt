/*
 * Holds shared padding sizes and animation interpolators that are created once and reused.
 */
package app.resources

import android.view.animation.CycleInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

object Interpolators {
    /**
     * Both paddings are converted to pixels once, when the object is first accessed, using the
     * display density from AppContextHolder.ctx.
     */
    val defaultPadding = 16.dpToPx()
    val smallPadding = 4.dpToPx()
    val LINEAR_OUT_SLOW_IN by lazy { LinearOutSlowInInterpolator() }
    val FAST_OUT_SLOW_IN by lazy { FastOutSlowInInterpolator() }
    val FAST_OUT_LINEAR_IN by lazy { FastOutLinearInInterpolator() }
    /**
     * Runs the animation through two full back-and-forth cycles.
     */
    val CYCLE_2 by lazy { CycleInterpolator(2f) }
}
