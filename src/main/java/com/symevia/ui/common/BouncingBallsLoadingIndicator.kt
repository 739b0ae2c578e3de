/*
 * Shows four tinted ball images in a row and pulses them while the view is visible.
 * onVisibilityAggregated keeps the last visibility in isVisible, builds and starts a new
 * AnimatorSet when the view becomes visible, and cancels it when the view becomes hidden. Each
 * ball gets an endlessly repeating scale animation with its own start delay, so the balls pulse
 * one after another.
 */
package com.symevia.ui.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources.dpToPx
import app.resources.getColor
import com.symevia.R

/**
 * A loading indicator that animates four balls.
 */
class BouncingBallsLoadingIndicator
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {

  private val firstBall: View
  private val secondBall: View
  private val thirdBall: View
  private val fourthBall: View
  private lateinit var animationSet: AnimatorSet
  // Starts false and is updated only on a change, so repeated calls with the same visibility
  // neither restart nor cancel the animations twice.
  private var isVisible = false

  init {
    orientation = HORIZONTAL

    firstBall = ImageView(context).apply {
      setImageResource(R.drawable.ic_ball)
      imageTintList = ColorStateList.valueOf(getColor(R.color.tealAqua))
    }
    secondBall = ImageView(context).apply {
      setImageResource(R.drawable.ic_ball)
      imageTintList = ColorStateList.valueOf(getColor(R.color.greenLime))
    }
    thirdBall = ImageView(context).apply {
      setImageResource(R.drawable.ic_ball)
      imageTintList = ColorStateList.valueOf(getColor(R.color.greenGenerator))
    }
    fourthBall = ImageView(context).apply {
      setImageResource(R.drawable.ic_ball)
      imageTintList = ColorStateList.valueOf(getColor(R.color.blueMono))
    }
    with(listOf(firstBall, secondBall, thirdBall, fourthBall)) {
      forEach { v ->
        addView(
          v,
          LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
          ).apply {
            setMargins(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
          }
        )
      }
    }
  }

  private fun startAnimations() {
    animationSet = AnimatorSet().apply {
      // The order argument sets each delay: the third ball starts at 0 ms, the first at 120, the
      // fourth at 240 and the second at 360.
      val ballAnimations = listOf(
        thirdBall.createScaleUpAndDownAnimation(0),
        firstBall.createScaleUpAndDownAnimation(1),
        fourthBall.createScaleUpAndDownAnimation(2),
        secondBall.createScaleUpAndDownAnimation(3),
      )
      playTogether(ballAnimations)
      start()
    }
  }

  // Reached only after a change from visible to hidden, so startAnimations has already initialized
  // the lateinit animationSet.
  private fun stopAnimations() {
    animationSet.cancel()
  }

  private fun View.createScaleUpAndDownAnimation(order: Int): ObjectAnimator {
    // Resets the scale so that a restart after a cancel begins from normal size, not from the
    // scale left when the animation stopped.
    scaleX = 1f
    scaleY = 1f
    return ObjectAnimator.ofPropertyValuesHolder(
      this,
      PropertyValuesHolder.ofFloat("scaleX", 1.35f),
      PropertyValuesHolder.ofFloat("scaleY", 1.35f)
    )
      .apply {
        startDelay = 120L * order
        interpolator = AccelerateDecelerateInterpolator()
        duration = 250L
        // With INFINITE repeats, each ball grows from 1 to 1.35 over 250 ms, then shrinks back,
        // until it is cancelled.
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
      }
  }

  override fun onVisibilityAggregated(isVisible: Boolean) {
    super.onVisibilityAggregated(isVisible)

    if (isVisible != this.isVisible) {
      this.isVisible = isVisible
      if (isVisible) {
        startAnimations()
      } else {
        stopAnimations()
      }
    }
  }
}
