/*
 * Shows the experiments list as a loading, error or content state. Attaches, retry clicks and
 * variation picks become ExperimentAction values on one subject, exposed as intents. The state
 * stream passed to render is kept, because detaching clears every subscription. The next attach
 * then rebinds both the event sources and that stream. Views are set up once after inflation, and
 * edit-mode previews skip all of this.
 */
package com.symevia.ui.experiments

import com.xwray.groupie.GroupieAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.symevia.R
import com.symevia.ixbelia.model.AdminVariation
import com.jakewharton.rxbinding2.view.attaches
import com.jakewharton.rxbinding2.view.clicks
import decoration.ItemSpacingDecoration
import app.extensions.applyWindowInsets
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import com.symevia.ui.experiments.adapter.ExperimentRowViewModel
import com.symevia.ui.experiments.adapter.ExperimentItem
import app.mvi.MviView
import com.symevia.databinding.ExperimentsLayoutBinding
import app.resources.asActivity
import app.resources.dpToPx
import java.util.concurrent.TimeUnit

/**
 * Layout for switching between experiment variations.
 */
class ExperimentsLayout(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs), MviView<ExperimentAction, ExperimentsViewModel> {

  /**
   * Holds the event and state subscriptions. Detaching clears it.
   */
  private val disposables = CompositeDisposable()

  private val events = PublishSubject.create<ExperimentAction>()
  /**
   * The binding is made lazily on first use, which is in onFinishInflate, after the children
   * exist.
   */
  private val binding by lazy { inflateBinding(this) }

  private val adapter = GroupieAdapter()

  /**
   * Kept so the state can be resubscribed after a reattach.
   */
  private var lastViewModel: Observable<ExperimentsViewModel>? = null

  /**
   * Set on detach, and only outside edit mode. It tells the next attach to rebuild the
   * subscriptions.
   */
  private var needsRebind = false

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (isInEditMode) {
      return
    }

    bindEvents()
    setupViews()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (needsRebind) {
      needsRebind = false
      // Clearing first keeps a rebind from stacking on leftover subscriptions.
      disposables.clear()
      bindEvents()
      lastViewModel?.let { disposables += bindViewModel(it) }
    }
    applyWindowInsets()
  }

  override fun onDetachedFromWindow() {
    disposables.clear()
    // Edit mode never binds, so it never asks for a rebind.
    needsRebind = !isInEditMode
    super.onDetachedFromWindow()
  }

  //region Setup
  private fun inflateBinding(layout: ExperimentsLayout): ExperimentsLayoutBinding {
    return ExperimentsLayoutBinding.bind(layout)
  }

  private fun bindEvents() {
    // Each attach emits Load, so the list reloads whenever the view returns to a window.
    val loadOnAttach = attaches().map(this::toLoadAction)

    val retryClicks = binding.btnRetry.clicks()
      .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
      .map(this::toRetryAction)

    val disposable = Observable
      .merge(loadOnAttach, retryClicks)
      .subscribe(events::onNext)
    disposables += disposable
  }

  private fun toLoadAction(unit: Unit) = ExperimentAction.Load

  /**
   * A retry reuses the plain Load action.
   */
  private fun toRetryAction(unit: Unit) = ExperimentAction.Load

  private fun setupViews() {
    binding.toolbar.setNavigationOnClickListener(this::onNavigateUp)

    binding.experimentsView.adapter = adapter
    binding.experimentsView.addItemDecoration(ItemSpacingDecoration(R.layout.experiment_separator, dpToPx(8), dpToPx(6)))
    binding.experimentsView.layoutManager = LinearLayoutManager(context)
    binding.experimentsView.setHasFixedSize(true)
  }

  private fun onNavigateUp(view: View) {
    // Up navigation goes through the activity's back dispatcher, so any registered back callbacks
    // handle it.
    asActivity().onBackPressedDispatcher.onBackPressed()
  }

  //endregion

  //region Binding
  override val intents: Observable<ExperimentAction> get() = events

  override fun render(viewModel: Observable<ExperimentsViewModel>) {
    lastViewModel = viewModel
    // Adding to disposables means the next detach ends these subscriptions.
    disposables += bindViewModel(viewModel)
  }

  /**
   * There are two separate subscriptions, each filtered by distinctUntilChanged. A state that only
   * flips isLoading redraws the visibility but leaves the list alone.
   */
  private fun bindViewModel(viewModel: Observable<ExperimentsViewModel>) = CompositeDisposable(
    viewModel.map(this::toPair).distinctUntilChanged().subscribe(this::renderVisibility),
    viewModel.map(ExperimentsViewModel::experiments).distinctUntilChanged().subscribe(this::renderExperiments)
  )

  private fun toPair(viewModel: ExperimentsViewModel) = Pair(viewModel.isLoading, viewModel.isError)

  private fun renderVisibility(pair: Pair<Boolean, Boolean>) {
    val (isLoading, isError) = pair
    // Loading wins over error: isLoading true with isError true still shows the loading view.
    binding.viewAnimator.setDisplayedChildId(when {
      isLoading -> binding.loadingView.id
      isError -> binding.errorView.id
      else -> binding.contentView.id
    })
  }

  private fun renderExperiments(experiments: List<ExperimentRowViewModel>) {
    // The whole list is rebuilt on every change of experiments.
    adapter.clear()
    adapter.addAll(experiments.createItems())
  }

  private fun List<ExperimentRowViewModel>.createItems() = map { experiment ->
    ExperimentItem(experiment, this@ExperimentsLayout::onVariationSelected)
  }

  private fun onVariationSelected(variation: AdminVariation) {
    // Sends the chosen variation's experiment id together with its own id.
    events.onNext(ExperimentAction.ChangeAllocation(variation.experiment.id, variation.id))
  }

  //endregion
}
