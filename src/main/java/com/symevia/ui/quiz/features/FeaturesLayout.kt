/*
 * A quiz screen where the user toggles six amenity buttons and then moves on. The view forwards
 * each toggle and the Next tap to an injected FeaturesPresenter. The presenter can push a full
 * selection back through showAmenities. Injection happens at construction. The presenter is
 * attached and click streams subscribed on attach, then both are released on detach. Each step is
 * skipped in edit mode so the layout can render in a previewer without the app component.
 */
package com.symevia.ui.quiz.features

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.symevia.App
import com.symevia.data.model.Amenities
import com.jakewharton.rxbinding2.view.clicks
import com.symevia.databinding.QuizFeaturesLayoutBinding
import com.symevia.R
import android.widget.TextView
import app.resources.asActivity
import app.resources.dpToPx
import app.resources.compoundDrawableTop
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FeaturesLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), FeaturesView {
  private val disposables = CompositeDisposable()
  /**
   * Lazy because the child views exist only after inflation; binding wraps this layout itself
   * rather than inflating a new one.
   */
  private val binding by lazy {QuizFeaturesLayoutBinding.bind(this)}
  @Inject lateinit var presenter: FeaturesPresenter

  init {
    // In edit mode the presenter is never injected, so every later presenter call must sit behind
    // the same check.
    if (!isInEditMode) App.component.inject(this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (isInEditMode) return
    binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    presenter.attach(this)
    disposables += binding.laundryButton.clicks().subscribe {
      onLaundryClick()
    }
    disposables += binding.dishwasherButton.clicks().subscribe {
      onDishwasherClick()
    }
    disposables += binding.acButton.clicks().subscribe {
      onAcClick()
    }
    disposables += binding.parkingButton.clicks().subscribe {
      onParkingClick()
    }
    disposables += binding.poolButton.clicks().subscribe {
      onPoolClick()
    }
    disposables += binding.gymButton.clicks().subscribe {
      onGymClick()
    }
    // throttleFirst passes only the first tap in each one-second window, so taps at 0 ms and 400
    // ms cause a single onNextClicked.
    disposables += binding.nextButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
      onNextClick()
    }
  }

  override fun onDetachedFromWindow() {
    // clear() rather than dispose() leaves the CompositeDisposable usable, so the subscriptions
    // can be added again on the next attach.
    disposables.clear()
    if (!isInEditMode) presenter.detach()
    super.onDetachedFromWindow()
  }

  override fun onSelected() {
    // The presenter is asked to refresh every time this view is reported as selected.
    presenter.refresh()
  }

  override fun setAccentColor(color: Int) {
    with(binding) {
      findViewById<TextView>(R.id.subtitle_text).backgroundTintList = ColorStateList.valueOf(color)
      val buttons = arrayOf(
          laundryButton,
          dishwasherButton,
          acButton,
          parkingButton,
          poolButton,
          gymButton)
      // The casts require each button background to be a StateListDrawable whose child at index 1
      // is a GradientDrawable; any other drawable throws ClassCastException. mutate() keeps the 2
      // dp stroke change from leaking into other drawables that share the same state.
      buttons.forEach { button ->
        button.compoundDrawableTop?.let {
          it.setTint(color)
          button.compoundDrawableTop = it
        }
        // Recolor the stroke of the background's second state
        (((button.background as StateListDrawable)
            .constantState as DrawableContainer.DrawableContainerState)
            .getChild(1) as GradientDrawable)
            .mutate()
            .run {
              (this as GradientDrawable).setStroke(this@FeaturesLayout.dpToPx(2), color)
            }
      }
    }
  }

  private fun onGymClick() {
    toggleAmenity(Amenities.GYM, binding.gymButton)
  }

  private fun onPoolClick() {
    toggleAmenity(Amenities.POOL, binding.poolButton)
  }

  private fun onParkingClick() {
    toggleAmenity(Amenities.PARKING, binding.parkingButton)
  }

  private fun onAcClick() {
    toggleAmenity(Amenities.AIR_CONDITIONING, binding.acButton)
  }

  private fun onDishwasherClick() {
    toggleAmenity(Amenities.DISHWASHER, binding.dishwasherButton)
  }

  private fun onLaundryClick() {
    toggleAmenity(Amenities.LAUNDRY_ON_SITE, binding.laundryButton)
  }

  private fun onNavigationClick() {
    // Delegates to the activity's back dispatcher, so the toolbar arrow behaves like the system
    // back action.
    asActivity().onBackPressedDispatcher.onBackPressed()
  }

  private fun toggleAmenity(amenity: Amenities, view: View) {
    // The button flips itself first; the presenter receives only which amenity changed, not the
    // new selected state.
    view.isSelected = !view.isSelected
    presenter.onAmenityToggled(amenity)
  }

  private fun onNextClick() {
    presenter.onNextClicked()
  }

  override fun showAmenities(amenities: List<Amenities>) {
    with(binding) {
      // Selection comes from list membership alone, so an empty list clears all six buttons and
      // duplicates change nothing.
      laundryButton.isSelected = amenities.contains(Amenities.LAUNDRY_ON_SITE)
      dishwasherButton.isSelected = amenities.contains(Amenities.DISHWASHER)
      acButton.isSelected = amenities.contains(Amenities.AIR_CONDITIONING)
      parkingButton.isSelected = amenities.contains(Amenities.PARKING)
      poolButton.isSelected = amenities.contains(Amenities.POOL)
      gymButton.isSelected = amenities.contains(Amenities.GYM)
    }
  }
}
