// Stands in for the animation extensions of cc.femto.kommon.extensions (femto "kommon" Android
// toolkit, not on Maven Central): the shared interpolator, a shake, translations, and vertical
// fade in / fade out. Where a block is taken it configures the ViewPropertyAnimator (for example
// withEndAction) before the animation starts.
package cc.femto.kommon.extensions

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

object AnimationConstants {
    val FAST_OUT_SLOW_IN: Interpolator = FastOutSlowInInterpolator()
}

private const val DURATION = 300L

/** A short horizontal shake, as for a refused input. */
fun View.shake() {
    val amplitude = dip(8).toFloat()
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, amplitude, -amplitude, amplitude, -amplitude,
        amplitude / 2, -amplitude / 2, 0f)
        .setDuration(400L)
        .start()
}

/** Moves the view by y pixels from where it is now, animated. */
fun View.translate(y: Int) {
    animate().translationYBy(y.toFloat())
        .setDuration(DURATION)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .start()
}

/** Puts the view at startTranslationY and animates it to endTranslationY. */
fun View.translate(
    startTranslationY: Int,
    endTranslationY: Int = 0,
    block: ViewPropertyAnimator.() -> Unit = {}
) {
    translationY = startTranslationY.toFloat()
    animate().translationY(endTranslationY.toFloat())
        .setDuration(DURATION)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .apply(block)
        .start()
}

/** Shows the view, fading it in while it rises into place. */
fun View.fadeInVertical(duration: Long, block: ViewPropertyAnimator.() -> Unit = {}) {
    alpha = 0f
    translationY = dip(16).toFloat()
    visibility = View.VISIBLE
    animate().alpha(1f)
        .translationY(0f)
        .setDuration(duration)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .apply(block)
        .start()
}

/** Fades the view out to alpha 0 while it rises away. */
fun View.fadeOutVertical(duration: Long, block: ViewPropertyAnimator.() -> Unit = {}) {
    animate().alpha(0f)
        .translationY(-dip(16).toFloat())
        .setDuration(duration)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .apply(block)
        .start()
}
