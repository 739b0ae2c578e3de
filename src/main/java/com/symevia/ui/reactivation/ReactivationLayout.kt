/*
 * Renders the reactivation screen from a stream of view models and turns taps on its two buttons
 * into intents. Once inflated, clicks on both buttons are throttled, mapped to intent objects and
 * pushed into one PublishSubject, which intents() returns. attach() subscribes renderers that set
 * the title, the subtitle and which button is made visible. Every subscription goes into one
 * CompositeDisposable that is cleared when the view leaves the window.
 */
package com.symevia.ui.reactivation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.femto.kommon.extensions.string
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.symevia.R
import com.symevia.databinding.ReactivationLayoutBinding
import com.symevia.ui.main.MainReactivation
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ReactivationLayout
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    View<ReactivationIntent, ReactivationViewModel>,
    ViewContainerActivity.OnBackPressedListener {

  // Holds both the click subscription and the render subscriptions, so one clear() on detach stops
  // all of them.
  private val disposables =
      CompositeDisposable()

  private val intents =
      PublishSubject.create<ReactivationIntent>()

  // Bound on first use rather than at construction, because the child views exist only after
  // inflation, which is when setupIntents first reads it.
  private val binding by lazy {
    ReactivationLayoutBinding.bind(this)
  }

  override fun intents() = intents

  override fun attach(viewModel: Observable<ReactivationViewModel>) {
    disposables += render(viewModel)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Skips the Rx click wiring when the layout is drawn in the IDE preview.
    if (isInEditMode) return
    setupIntents()
  }

  override fun onDetachedFromWindow() {
    // clear() disposes the current subscriptions but keeps the container usable, unlike dispose().
    disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun onBackPressed(): Boolean {
    return true
  }

  private fun setupIntents() {
    // throttleFirst passes the first tap and drops later ones inside the two-second window: taps
    // at 0 s, 1 s and 2.5 s yield intents at 0 s and 2.5 s.
    val logInClick = RxView.clicks(binding.letsGoButton)
        .map(AnyToUnit)
        .throttleFirst(LINK_DEBOUNCE_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .map { ReactivationIntent.TapOnLetsGo }
    val addLocationClick = RxView.clicks(binding.addLocationButton)
            .map(AnyToUnit)
            .throttleFirst(LINK_DEBOUNCE_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { ReactivationIntent.TapOnAddLocation }

    disposables += Observable.mergeArray(logInClick, addLocationClick).subscribe(intents::onNext)
  }

  private fun render(viewModel: Observable<ReactivationViewModel>): CompositeDisposable {
    // Updates the title only when firstName is non-null and differs from the last value, so
    // repeated identical view models don't reset the text.
    val titleRenderer = viewModel
        .map { it.firstName.toOptional() }
        .filterSome()
        .distinctUntilChanged()
        .subscribe { binding.title.setText(string(R.string.reactivation_title, it)) }

    val subtitleRenderer = viewModel
            .map { it.type.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
              // LOCATION gets its own subtitle, and any other non-null type falls back to the
              // default one.
              binding.subtitle.setText(string(when (it) {
                MainReactivation.ReactivationType.LOCATION -> R.string.reactivation_location_subtitle
                else -> R.string.reactivation_default_subtitle
              }))
            }

    val buttonRenderer = viewModel
        .map { it.type.toOptional() }
        .filterSome()
        .distinctUntilChanged()
        .subscribe {
          // DEFAULT reveals the lets-go button and any other type reveals the add-location button;
          // this code never changes the other button's visibility.
          when (it) {
            MainReactivation.ReactivationType.DEFAULT -> binding.letsGoButton.visible()
            else -> binding.addLocationButton.visible()
          }

        }


    return CompositeDisposable(
            titleRenderer, subtitleRenderer, buttonRenderer)
  }

  companion object {
    private const val LINK_DEBOUNCE_SECONDS = 2L
  }
}
