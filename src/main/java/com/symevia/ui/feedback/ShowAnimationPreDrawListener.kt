/*
 * Animates a card from the collapsed, offset state set before registration to full size at rest,
 * starting on the first pre-draw pass.
 */
package com.symevia.ui.feedback

import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import app.resources.Interpolators

/** Plays the card's entrance animation once, just before it is drawn. */
class ShowAnimationPreDrawListener (
    private val view: View,
    private val returnValue: Boolean
) : ViewTreeObserver.OnPreDrawListener {
  override fun onPreDraw(): Boolean {
    // The listener removes itself first, so later frames don't restart the animation.
    view.viewTreeObserver.removeOnPreDrawListener(this)
    (view as CardView).animate()
        .scaleX(1f)
        .scaleY(1f)
        .translationY(0f)
        .setDuration(250)
        .setStartDelay(0)
        .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
        .start()

    // Returning true lets the pending draw go ahead, and false cancels it.
    return returnValue
  }
}
