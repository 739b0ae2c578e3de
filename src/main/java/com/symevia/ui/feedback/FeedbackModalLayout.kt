/*
 * Shows the feedback modal as the view side of FeedbackModalPresenter. It turns button taps,
 * keyboard editor actions and scrim taps into throttled presenter calls while the layout is
 * attached to a window. The presenter then drives what is on screen: showing and hiding the modal,
 * switching between the intro and the form, showing toasts and opening the store listing.
 * Subscriptions and the presenter link last only from attach to detach.
 */
package com.symevia.ui.feedback

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import app.extensions.openUrl
import app.resources.Interpolators
import app.resources.hideKeyboard
import com.symevia.App
import com.symevia.R
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.editorActions
import com.symevia.databinding.IncludeFeedbackModalBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** UI for collecting feedback upon request. */
class FeedbackModalLayout(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs), FeedbackModalView {

  /** Presenter that manages feedback modal state, communicate with app. */
  @Inject
  lateinit var presenter: FeedbackModalPresenter

  /** Binding holding view references */
  private val binding: IncludeFeedbackModalBinding by lazy { IncludeFeedbackModalBinding.bind(this) }

  /** Disposable bag for event subscriptions. */
  private val disposables = CompositeDisposable()

  init {
    // Injection is skipped in the layout editor preview, so the presenter is only set when the app
    // is running.
    if (!isInEditMode) {
      App.component.inject(this)
    }
  }

  override fun showConfirmation(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  }

  override fun showError(error: String) {
    Toast.makeText(context, error, Toast.LENGTH_LONG).show()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attachView(this)

    // throttleFirst passes the first tap and drops the others for one second, so taps at 0 ms and
    // 400 ms give one onLikeClicked.
    disposables += binding.likeButton.clicks()
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe { presenter.onLikeClicked() }

    disposables += binding.dislikeButton.clicks()
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe { presenter.onDislikeClicked() }

    // The submit button and the keyboard's editor action share one stream and one throttle. map {
    // } turns the editor action into Unit so it can merge with clicks. The text is read when the
    // event fires, and an empty field is passed on as an empty string.
    disposables += binding.submitButton.clicks()
        .mergeWith(
            binding.feedbackEditText.editorActions().map { }
        )
        .throttleFirst(1, TimeUnit.SECONDS)
        .map { binding.feedbackEditText.text.toString() }
        .subscribe { text -> presenter.onSubmitClicked(text) }

    // Cancel, ignore and scrim taps all dismiss the modal. They are merged before throttling, so a
    // cancel tap followed by a scrim tap within a second calls onCancelClicked once.
    disposables += binding.cancelButton.clicks()
        .mergeWith(
            binding.ignoreButton.clicks()
        ).mergeWith(
            binding.modalScrim.clicks()
        ).throttleFirst(1, TimeUnit.SECONDS)
        .subscribe { presenter.onCancelClicked() }
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared before the presenter is detached, so no tap reaches it after it
    // loses the view. clear() keeps the bag usable for the next attach.
    disposables.clear()
    presenter.detachView()
    super.onDetachedFromWindow()
  }

  override fun show() {
    visibility = View.VISIBLE
    binding.modalScrim.animate().alpha(1.0f).start()
    showIntro()
    // The card is reset to zero scale and an offset each time it is shown, because hide leaves it
    // at 0.6 scale with zero alpha.
    binding.card.run {
      scaleX = 0f
      scaleY = 0f
      alpha = 1f
      translationY = resources.getDimension(R.dimen.modal_translation_y)
      visibility = View.VISIBLE

      // The entrance animation waits for the next pre-draw, after the now-visible card has been
      // laid out.
      viewTreeObserver.addOnPreDrawListener(ShowAnimationPreDrawListener(this, true))
    }
  }

  override fun hide() {
    hideKeyboard()
    binding.modalScrim.animate().alpha(0f).apply {
      // The whole layout becomes GONE only after the scrim fade ends, so the fade stays visible.
      withEndAction { this@FeedbackModalLayout.visibility = View.GONE }
    }.start()
    binding.card.run {
      // The card shrinks and fades over 250 ms before it is hidden.
      animate()
          .scaleX(0.6f)
          .scaleY(0.6f)
          .alpha(0.0f)
          .setDuration(250)
          .setInterpolator(Interpolators.FAST_OUT_LINEAR_IN)
          .withEndAction { visibility = View.GONE }
          .start()
    }
  }

  override fun openAppRating() {
    val appPackageName = context.packageName
    val intent = Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=$appPackageName"))
    // Flags 0 asks for every activity that can handle the market: intent.
    val list = context.packageManager.queryIntentActivities(intent, 0)
    // Prefer the Play Store app; fall back to the web listing when it is missing.
    val googlePlayResolveInfo = list.find { resolveInfo ->
      resolveInfo.activityInfo.applicationInfo.packageName == "com.android.vending"
    }
    googlePlayResolveInfo?.let { resolveInfo ->
      val playStorePackageName = resolveInfo.activityInfo.applicationInfo.packageName
      if (playStorePackageName == "com.android.vending") {
        val componentName = ComponentName(playStorePackageName,
            resolveInfo.activityInfo.name)
        // The store opens in a new task, with any activity above it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.component = componentName
        context.startActivity(intent)
      }
    }
    if (googlePlayResolveInfo == null) {
      context.openUrl("https://play.google.com/store/apps/details?id=$appPackageName")
    }
  }

  override fun showIntro() {
    binding.viewAnimator.setDisplayedChildId(binding.intro.id)
  }

  override fun showFeedbackInput() {
    binding.viewAnimator.setDisplayedChildId(binding.form.id)
    binding.feedbackEditText.requestFocus()
    // The keyboard request runs 200 ms later on the view's message queue, after the form is
    // displayed and focus is requested.
    binding.feedbackEditText.postDelayed({
      val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(binding.feedbackEditText, 0)
    }, 200L)
  }
}
