/*
 * Landing view that plays an intro reveal before its first draw, forwards button clicks to an
 * injected presenter, and carries out the presenter's callbacks by starting activities. The order
 * is: onFinishInflate registers a pre-draw hook, which runs startReveal once. A circle grows from
 * the background's centre, then shrinks onto the orb, then the content fades in. Attach and detach
 * pair presenter.onAttach with detach and fill or clear the shared disposables.
 */
package com.symevia.ui.landing

import app.deeplink.LandingPresenter
import app.deeplink.LandingView
import app.extensions.Side
import app.extensions.applyWindowInsets
import app.resources.asActivity
import app.resources.invisible
import app.resources.show
import com.symevia.databinding.LandingLayoutBinding
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.symevia.App
import com.symevia.ui.experiments.ExperimentsActivity
import com.symevia.ui.login.LoginActivity
import com.symevia.ui.main.MainActivity
import com.symevia.ui.offlinestate.OfflineActivity
import com.symevia.ui.quiz.QuizActivity
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LandingLayout(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs), LandingView {
  /**
   * Set by App.component.inject in init, except in edit mode.
   */
  @Inject lateinit var presenter: LandingPresenter

  /**
   * Holds every click subscription made in onAttachedToWindow, so that detaching can release them
   * together.
   */
  private val disposables = CompositeDisposable()

  /**
   * Bound on first use, which comes after inflation has added the child views.
   */
  private val binding by lazy { LandingLayoutBinding.bind(this) }

  init {
    // Injection is skipped in layout preview tools, where isInEditMode is true.
    if (!isInEditMode) App.component.inject(this)
  }

  /**
   * The views fade to full alpha, so they are expected to start transparent.
   */
  private fun fadeInContent() {
    binding.launchOrb.playAnimation()
    val viewsToFade = listOf(
      binding.landingTitle,
      binding.landingSubtitle,
      binding.buttonContainer,
      binding.conciergeSmile
    )
    viewsToFade.forEach { view ->
      view.animate().alpha(1f)
    }
  }

  private fun addPreDrawListener() {
    // Add a ViewTreeObserver to start animation immediately before the first draw
    viewTreeObserver.addOnPreDrawListener(
      object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          // Removing the listener here makes the reveal run once, not before every frame.
          viewTreeObserver.removeOnPreDrawListener(this)
          startReveal()

          // Returning true lets this first frame draw.
          return true
        }
      }
    )
  }

  /**
   * publish shares one click stream. Each debounce emission, after one second of silence, closes a
   * buffer. For example, taps 300 ms apart followed by a pause give a list of 3, which passes;
   * four taps give 4, which is filtered out.
   */
  private fun bindLaunchOrbClicks() {
    // Three clicks in a row without a one-second pause open the experiments screen
    disposables += binding.launchOrb.clicks()
      .publish { shared ->
        shared.buffer(shared.debounce(1000, TimeUnit.MILLISECONDS))
      }
      .filter { it.size == 3 }
      .subscribe {
        context.startActivity(ExperimentsActivity.createIntent(context))
      }
  }

  private fun startReveal() {
    // The view's x plus half its width; with x=100 and width=80 this gives 140.
    val launchButtonCenterX = binding.launchOrb.let { it.x + it.width / 2 }.toInt()
    val launchButtonCenterY = binding.launchOrb.let { it.y + it.height / 2 }.toInt()

    val finalRadius = binding.launchBg.height.toFloat()
    // With an orb 120 px high this is 60f, so the shrink ends at the orb's edge.
    val initialRadius = binding.launchOrb.height / 2f // half of the animation orb diameter

    val enterAnimation = ViewAnimationUtils.createCircularReveal(
      binding.launchBg,
      launchButtonCenterX,
      launchButtonCenterY,
      finalRadius,
      initialRadius
    )
    // This waits 500 ms after the exit animation ends before shrinking.
    enterAnimation.startDelay = 500L
    enterAnimation.duration = 1000L
    enterAnimation.interpolator = DecelerateInterpolator()
    enterAnimation.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Once the background has shrunk onto the orb, the orb replaces it and the content fades
        // in.
        binding.launchOrb.show()
        binding.launchBg.invisible()
        binding.launchBg.cancelAnimation()
        fadeInContent()
      }
    })

    // Runs first, growing from a radius the size of the orb to the background's height around the
    // background's centre.
    val exitAnimation = ViewAnimationUtils.createCircularReveal(
      binding.launchBg,
      binding.launchBg.width / 2,
      binding.launchBg.height / 2,
      initialRadius,
      finalRadius
    )
    exitAnimation.duration = 1000L
    exitAnimation.interpolator = AccelerateInterpolator()
    exitAnimation.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        enterAnimation.start()
      }
    })

    exitAnimation.start()
  }

  override fun onGetStartedRequested() {
    asActivity().apply {
      val intent = Intent(this, QuizActivity::class.java)
      startActivity(intent)
    }
  }

  override fun onConnectionLost() {
    val intent = Intent(context, OfflineActivity::class.java)
    context.startActivity(intent)
  }


  override fun onSignInRequested() {
    asActivity().apply {
      val intent = Intent(this, LoginActivity::class.java)
      startActivity(intent)
    }
  }

  override fun onAlreadySignedIn() {
    asActivity().apply {
      val intent = Intent(this, MainActivity::class.java)
      startActivity(intent)
    }
    // Finishing here removes the landing screen from the back stack once the main screen opens.
    asActivity().finish()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    binding.buttonContainer.applyWindowInsets(setOf(Side.Bottom))
    // The presenter is attached before the click subscriptions exist.
    presenter.onAttach(this)

    disposables += binding.loginButton
      .clicks()
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        presenter.onLoginClick()
      }

    disposables += binding.getStartedButton
      .clicks()
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        presenter.onGetStartedClick()
      }

    bindLaunchOrbClicks()
  }

  override fun onDetachedFromWindow() {
    // clear, unlike dispose, leaves the composite usable for the next attach.
    disposables.clear()
    presenter.detach()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    addPreDrawListener()
  }
}
