/*
 * Fades, staggers, circularly reveals and transitions views. Animation listeners set each view to
 * VISIBLE when its animation starts. A fade to zero or a hiding reveal sets the view to INVISIBLE
 * when it ends. Every helper takes an optional build block that runs just before start, so callers
 * can override the preset delay, duration or interpolator.
 */
package app.resources

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

fun View.animateAlpha(
        initAlpha: Float? = null,
        endAlpha: Float = 1f,
        startDelay: Long = 0,
        build: (ViewPropertyAnimator.() -> Unit)? = null) =
    initAlpha?.let { alpha = it }
        .run {
            // When initAlpha is given, it is applied first and the fade starts from it; otherwise
            // the fade starts from the current alpha.
            animate()
                .alpha(endAlpha)
                .setStartDelay(startDelay)
                .setDuration(250)
                .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Only an end alpha of exactly 0 hides the view at the end.
                        if (endAlpha == 0f)
                            visibility = View.INVISIBLE
                    }

                    override fun onAnimationStart(animation: Animator) {
                        visibility = View.VISIBLE
                    }
                })
                .apply { build?.invoke(this) }.start()
        }

// Only views that are not visible yet are animated; each next one starts further down
fun fadeInStaggered(startDelay: Long = 0, vararg views: View, build: (ViewPropertyAnimator.() -> Unit)? = null) {
    // The fold's running value is each view's starting offset. The first view starts
    // defaultPadding below its place and each later one starts 1.5 times further down, for example
    // 16, 24 and 36 dp. Because all views share the same startDelay, they start together and the
    // farther ones travel a longer distance.
    views.filter { it.visibility != View.VISIBLE }
        .fold(Interpolators.defaultPadding.toFloat()) { translationY, view ->
            view.alpha = 0.8f
            view.translationY = translationY
            view.animate()
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(startDelay)
                .setDuration(600)
                .setInterpolator(Interpolators.FAST_OUT_SLOW_IN)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }
                })
                .apply {
                    build?.invoke(this)
                }
                .start()
            // Returning the grown offset hands it to the next view.
            translationY * 1.5f
        }
}

fun View.circularReveal(
        show: Boolean = true,
        centerX: Int? = null,
        centerY: Int? = null,
        startRadius: Int? = null,
        endRadius: Int? = null,
        build: (Animator.() -> Unit)? = null) {
    // A detached view cannot run a circular reveal, so its final visibility is set at once.
    if (!isAttachedToWindow) {
        visibility = if (show) View.VISIBLE else View.INVISIBLE
        return
    }
    val cx = centerX ?: (width / 2)
    val cy = centerY ?: (height / 2)
    // The diagonal covers the whole view even from a corner; a 300 by 400 view gives 500.
    val dist = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
    // Unless radii are passed, showing grows the circle from 0 to the diagonal and hiding shrinks
    // it back to 0.
    ViewAnimationUtils.createCircularReveal(
        this,
        cx, cy,
        startRadius?.toFloat() ?: if (show) 0f else dist,
        endRadius?.toFloat() ?: if (show) dist else 0f)
        .apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!show) visibility = View.INVISIBLE
                }

                override fun onAnimationStart(animation: Animator) {
                    if (show) visibility = View.VISIBLE
                }
            })
            build?.invoke(this)
        }
        .start()
}

/**
 * Animates the next layout changes in this group with the given transition, or with the platform
 * default when none is passed.
 */
fun ViewGroup.beginTransition(transition: Transition? = null) {
    transition?.apply { TransitionManager.beginDelayedTransition(this@beginTransition, this) }
        ?: TransitionManager.beginDelayedTransition(this)
}
