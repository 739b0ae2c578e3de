/*
 * Drives a category map screen as an intent and state loop. Attach events and taps become
 * CategoryMapIntent values pushed into one subject. The injected model gets that subject on
 * attach, and its state comes back through observeState to be drawn by render on the main thread.
 * View listeners are wired once after inflation. Attach subscribes to state, gives the model a
 * navigator and then attaches it; detach undoes these steps in reverse. The category code, name
 * and tint are read lazily from the host activity's intent extras.
 */
package com.symevia.ui.categorymap

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.resources.asActivity
import com.symevia.App
import com.symevia.mobile.R
import com.jakewharton.rxbinding2.view.attaches
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.layoutChanges
import com.symevia.ui.categorymap.CategoryMapViewModel
import g4.activity
import g4.color
import g4.formatString
import g4.string
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import j4.DrawableFactory
import base.BaseMapActivity
import com.symevia.databinding.CategoryMapLayoutBinding
import com.symevia.navigation.Navigator
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CategoryMapLayout(
  context: Context,
  attrs: AttributeSet
) : RelativeLayout(context, attrs), BaseMapActivity.BackPressListener {

  @Inject
  lateinit var model: CategoryMapModel

  private val disposables = CompositeDisposable()
  private val attachDisposables = CompositeDisposable()
  /**
   * A PublishSubject replays nothing, so intents emitted before the model subscribes never reach
   * it.
   */
  private val events = PublishSubject.create<CategoryMapIntent>()
  private val binding by lazy { CategoryMapLayoutBinding.bind(this) }
  /**
   * Null when the extras or the key are missing; bindActions uses that null to choose which intent
   * to send on attach.
   */
  private val categoryCode by lazy {
    (activity().intent.extras?.getString(
      "category_code"
    ))
  }

  private val categoryName by lazy {
    (activity().intent.extras?.getString("category_name"))
  }

  private val tintColor by lazy {
    // Falls back to burple both when the key is absent and when there are no extras at all.
    activity().intent.extras?.getInt("tint_color", color(R.color.burple))
      ?: color(R.color.burple)
  }

  // Translucent white gradient drawn over the map
  private val MAP_SCRIM by lazy {
    DrawableFactory.createScrim(Color.argb(204, 255, 255, 255), 9, 80)
  }

  init {
    // Editor previews skip injection, so model stays uninitialised there; every later use of it is
    // guarded by the same check.
    if (!isInEditMode) {
      App.component.inject(this)
    }
  }

  private fun render(viewModel: CategoryMapViewModel) {
    // Exactly one child is shown, and loading takes priority over error when both flags are set.
    binding.stateContainer.displayedChildId = when {
      viewModel.isLoading -> binding.loadingView.id
      viewModel.hasError -> binding.errorView.id
      else -> binding.contentView.id
    }

    // While loading, the header, map and buttons keep their previous values.
    if (viewModel.isLoading) return

    if (viewModel.hasError) {
      // The generic message is used when the error or its text is null.
      binding.errorText.text = viewModel.error?.error
        ?: string(R.string.error_unable_to_load_msg)
    }

    // Content is updated only when a category is present; an error state with no category leaves
    // the map alone.
    viewModel.category?.let { category ->
      binding.headerText.text = if (viewModel.isAfterCycling) {
        string(R.string.category_map_header_after_cycling)
      } else {
        // With 12 listings and a name of "Parks", the header is formatted from 12 and "Parks".
        formatString(
          R.string.category_map_header, category.listings.size, categoryName
        )
      }

      viewModel.commutePrefs?.let {
        binding.mapView.showCommutePrefs(it.lat, it.lon, it.name)
      }

      // The first callback expands the sheet, and the second turns a tapped cluster into a cycling
      // intent.
      binding.mapView.showListings(category.listings, tintColor, {
        binding.sheet.expand()
      }, { rentalIds, clusterPosition ->
        val code = categoryCode ?: return@showListings
        events.onNext(
          CategoryMapIntent.CycleThroughCluster(
            rentalIds, code, categoryName, tintColor, clusterPosition
          )
        )
      })

      binding.buttonContainer.visibility = if (viewModel.isAfterCycling) {
        View.VISIBLE
      } else {
        View.GONE
      }

      binding.mapView.setClusterCheckMark(viewModel.isClusterChecked)
    }
  }

  private fun bindActions() {
    // Each attach emits one intent: FetchCategory when a code exists, otherwise
    // ViewMatchesAfterCycling with an empty code.
    val load = attaches().map<CategoryMapIntent> {
      val code = categoryCode
      if (code != null) {
        CategoryMapIntent.FetchCategory(code)
      } else {
        CategoryMapIntent.ViewMatchesAfterCycling("")
      }
    }
    // Taps within 2 seconds of the first are ignored, giving one FetchCategory per burst.
    val retry = binding.btnRetry.clicks().throttleFirst(
      2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()
    ).map {
      // A null code becomes an empty string here rather than suppressing the retry.
      CategoryMapIntent.FetchCategory(categoryCode.orEmpty())
    }
    val backToMatches = binding.backToMatchesButton.clicks()
      .map { CategoryMapIntent.ViewMatchesAfterCycling(categoryCode.orEmpty()) }
    val goToShortlist = binding.goToShortlistButton.clicks()
      .map { CategoryMapIntent.ViewShortlistAfterCycling(categoryCode.orEmpty()) }

    // All four sources feed the same subject, so the model sees them in one stream with back and
    // navigation taps.
    disposables += Observable.merge(load, retry, backToMatches, goToShortlist)
      .subscribe(events::onNext)
  }

  private fun bindViews() {
    with(binding) {
      toolbar.title = categoryName
      toolbar.setNavigationOnClickListener { events.onNext(CategoryMapIntent.ViewMatches) }
      headerText.backgroundTintList = ColorStateList.valueOf(tintColor)
      scrimView.background = MAP_SCRIM
      disposables += buttonContainer.layoutChanges().subscribe {
        // On every layout change, the button container's current height is passed to the map as
        // its second offset value.
        mapView.setOffset(0, buttonContainer.height)
      }

      // Tapping the sheet collapses it and clears the map's selected marker together, so neither
      // stays out of step.
      sheet.setOnClickListener {
        sheet.collapse()
        mapView.clearSelection()
      }
    }
  }

  /**
   * The press is always consumed, and what back does is left to the model handling ViewMatches.
   */
  override fun onBackPressed(): Boolean {
    events.onNext(CategoryMapIntent.ViewMatches)
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return

    // Kept in attachDisposables so detach can clear it on its own, and observed on the main thread
    // because render touches views.
    attachDisposables += model.observeState()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(::render)

    // The navigator is set before the model starts on events. It is cleared on detach before the
    // model detaches.
    model.inject(Navigator(asActivity()))
    model.attach(events)
  }

  override fun onDetachedFromWindow() {
    // The state subscription ends first, so render cannot run after the model is torn down.
    attachDisposables.clear()
    model.inject(null)
    model.detach()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (isInEditMode) return

    // This runs after the children exist, so the lazy binding can find them. The actions are bound
    // before the views.
    bindActions()
    bindViews()
  }
}
