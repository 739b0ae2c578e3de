/*
 * A ConstraintLayout with three rating buttons that turns their taps into a throttled stream of
 * Interest.State values and animates the buttons in and out. clicks() maps each button's taps to
 * one state and merges them. show() and hide() stage the animations with ViewPropertyAnimator and
 * call the caller's callback from the end action of the last animation in the chain.
 */
package com.symevia.ui.cycling

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.femto.kommon.extensions.AnimationConstants
import cc.femto.kommon.extensions.gone
import cc.femto.kommon.extensions.visible
import com.symevia.data.model.Interest
import com.symevia.databinding.InterestButtonsBinding
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class InterestButtonsLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  /**
   * Binds the children this layout already has instead of inflating new ones; lazy, so it is
   * created on first access.
   */
  private val binding: InterestButtonsBinding by lazy { InterestButtonsBinding.bind(this) }

  fun clicks(): Observable<Interest.State> {
    val noInterest = binding.thumbsDownButton.clicks().map { Interest.State.NO_INTEREST }
    val maybe = binding.thumbsUpButton.clicks().map { Interest.State.MAYBE }
    val loveIt = binding.heartButton.clicks().map { Interest.State.LOVE_IT }
    // Only the first tap in each one-second window passes, whichever button it came from; taps at
    // 0 s and 0.4 s emit one state.
    return Observable.merge(noInterest, maybe, loveIt)
      .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
  }

  fun show(afterAnimation: () -> Unit = {}) {
    binding.heartButton.apply {
      bringToFront()
      // The heart starts two heights below its resting place, so a 100 px button rises from 200
      // px.
      translationY = height * 2f
      scaleX = 0.5f
      scaleY = 0.5f
      visible()
      animate()
        .setDuration(250)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .translationY(0f)
        .scaleX(1f)
        .scaleY(1f)
        .start()
    }
    binding.thumbsDownButton.apply {
      translationX = width * 1.5f
      scaleX = 0.5f
      scaleY = 0.5f
      // The 300 ms delay lets the heart's 250 ms animation finish first, and the start action
      // keeps this button hidden during the delay.
      animate()
        .setDuration(250)
        .setStartDelay(300)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .translationX(0f)
        .scaleX(1f)
        .scaleY(1f)
        .withStartAction { visible() }
        .start()
    }
    // This button's end action runs afterAnimation about 550 ms after show() is called, when all
    // three animations have ended.
    binding.thumbsUpButton.apply {
      translationX = -width * 1.5f
      scaleX = 0.5f
      scaleY = 0.5f
      animate()
        .setDuration(250)
        .setStartDelay(300)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .translationX(0f)
        .scaleX(1f)
        .scaleY(1f)
        .withStartAction { visible() }
        .withEndAction { afterAnimation() }
        .start()
    }
  }

  fun hide(afterAnimation: () -> Unit = {}) {
    binding.heartButton.bringToFront()
    binding.thumbsDownButton.apply {
      animate()
        .setDuration(250)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .translationX(width * 1.5f)
        .translationZ(0f)
        .scaleX(0.5f)
        .scaleY(0.5f)
        .withEndAction { gone() }
        .start()
    }
    binding.thumbsUpButton.apply {
      animate()
        .setDuration(250)
        .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
        .translationX(-binding.thumbsDownButton.width * 1.5f)
        .translationZ(0f)
        .scaleX(0.5f)
        .scaleY(0.5f)
        .withEndAction {
          gone()
          // The heart button leaves only after both thumb buttons are gone
          binding.heartButton.animate()
            .setDuration(250)
            .setInterpolator(AnimationConstants.FAST_OUT_SLOW_IN)
            .translationY(binding.heartButton.height * 3f)
            .scaleX(0.5f)
            .scaleY(0.5f)
            .withEndAction {
              // Runs about 500 ms after hide() is called, after both thumb buttons and then the
              // heart have finished.
              binding.heartButton.gone()
              afterAnimation()
            }
            .start()
        }
        .start()
    }
  }
}
