/*
 * Shows one floorplan screen as an MVI view: toolbar, button and back-key presses become
 * FloorplanIntent values pushed into one subject that intents() exposes, while render() subscribes
 * to FloorplanViewState to set the title, image and button text. Click bindings are made on each
 * attach, and every subscription goes into one CompositeDisposable that is cleared on detach, so a
 * render made earlier stops updating once the view detaches.
 */
package com.symevia.ui.singlefloorplan

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import model.FloorplanViewState
import optional.filterSome
import optional.toOptional
import com.squareup.picasso.Picasso
import extensions.applyWindowInsets
import extensions.throttledClicks
import util.DrawableUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import base.BaseLayout
import io.reactivex.subjects.PublishSubject
import com.symevia.App
import com.symevia.R
import com.symevia.ui.singlefloorplan.MviView
import navigation.Navigator
import android.content.Context
import android.util.AttributeSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import databinding.SingleFloorplanLayoutBinding

class SingleFloorplanLayout(
  context: Context,
  attrs: AttributeSet
) : BaseLayout(context, attrs), MviView<FloorplanIntent, FloorplanViewState>, Navigator.BackPressListener {

  @Inject lateinit var picasso: Picasso

  private val binding: SingleFloorplanLayoutBinding by lazy { SingleFloorplanLayoutBinding.bind(this) }
  private val disposables = CompositeDisposable()
  /**
   * Lives as long as the view, so subscribers to intents() keep their subscription while click
   * sources are rebound on each attach.
   */
  private val intents = PublishSubject.create<FloorplanIntent>()

  init {
    if (!isInEditMode) {
      App.component.inject(this)
    }
  }

  override fun intents(): Observable<FloorplanIntent> = intents

  override fun render(viewModel: Observable<FloorplanViewState>) {
    subscribeStates(viewModel).addTo(disposables)
  }

  override fun onBackPressed(): Boolean {
    // Always reports the back press as handled and sends it through the same stream as the
    // toolbar's back arrow.
    return true.apply { intents.onNext(FloorplanIntent.BackIntent) }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applyWindowInsets()
    if (!isInEditMode) bindIntents()
  }

  override fun onDetachedFromWindow() {
    // clear rather than dispose keeps the container usable for bindIntents on the next attach.
    disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.toolbar.navigationIcon = DrawableUtils.tintedDrawable(this, R.drawable.ic_arrow_back, R.color.al_black)
    if (isInEditMode) return
  }

  private fun bindIntents() {
    // Keeps only the first back click within 100 ms and the first message click within one second,
    // so a double tap emits one intent.
    val backIntent = binding.toolbar.navigationClicks()
        .throttleFirst(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .map<FloorplanIntent.BackIntent> { FloorplanIntent.BackIntent }
    val messageIntent = binding.messageButton
        .clicks()
        .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .map<FloorplanIntent.MessageIntent> { FloorplanIntent.MessageIntent }
    val visitIntent = binding.goVisitButton
        .throttledClicks()
        .map<FloorplanIntent.GoVisitIntent> { FloorplanIntent.GoVisitIntent }
    Observable.merge(backIntent, messageIntent, visitIntent).subscribe { intents.onNext(it) }.addTo(disposables)
  }

  /**
   * toOptional plus filterSome drops null fields so the last shown value stays, and
   * distinctUntilChanged skips redrawing when only another field changed.
   */
  private fun subscribeStates(states: Observable<FloorplanViewState>) = CompositeDisposable().apply {
    states.map { it.title.toOptional() }.filterSome().distinctUntilChanged().subscribe {
      binding.toolbar.title = it
      binding.floorplanImage.contentDescription = it
    }.addTo(this)

    // fit makes Picasso wait until the image view has been measured before loading.
    states.map { it.imageUrl.toOptional() }.filterSome().distinctUntilChanged().subscribe { url ->
      picasso.load(url).placeholder(R.color.al_gray8).fit().centerInside().into(binding.floorplanImage)
    }.addTo(this)

    states.map { it.buttonText.toOptional() }.filterSome().distinctUntilChanged().subscribe { binding.goVisitButton.setText(it) }.addTo(this)
  }

}
