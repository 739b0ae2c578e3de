/*
 * Renders a map screen as a FrameLayout, driven by a stream of MapViewModel values passed to bind.
 * That stream is split into a listing subscription and a commute subscription, and both draw on
 * the inner map view. User intent flows the other way: system back presses and toolbar navigation
 * clicks both become MapUiEvent.Back and go through the one PublishSubject returned by events().
 * Every subscription is held in one CompositeDisposable, which is disposed when the view detaches.
 */
package com.symevia.ui.map

import com.symevia.ui.map.MapViewModel
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.Listing
import com.symevia.mobile.R
import g4.getColor
import h4.Bindable
import io.reactivex.rxjava3.kotlin.plusAssign
import base.BaseMapActivity.BackPressListener
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import app.format.Option
import app.format.filterSome
import app.format.toOption
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.symevia.databinding.MapLayoutBinding

class MapLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), Bindable<MapUiEvent, MapViewModel>, BackPressListener {

    /**
     * Once this is disposed in onDetachedFromWindow, anything added later is disposed at once, so
     * calling bind after detach has no effect.
     */
    private val disposables = CompositeDisposable()

    private val uiEvents = PublishSubject.create<MapUiEvent>()

    /**
     * Lazy because the child views exist only after inflation; it is first touched in
     * onFinishInflate.
     */
    private val binding by lazy { MapLayoutBinding.bind(this) }

    override fun events(): Observable<MapUiEvent> = uiEvents

    override fun bind(viewModel: Observable<MapViewModel>) {
        disposables += viewModel
            .createBindings()
    }

    override fun onBackPressed(): Boolean {
        uiEvents.onNext(MapUiEvent.Back)
        // Returning true marks the press as handled here, and the Back event's consumer decides
        // what happens next.
        return true
    }

    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview the toolbar styling and the Rx wiring are not run.
        if (isInEditMode) return
        styleToolbar()
        bindToolbar()
    }

    private fun Observable<MapViewModel>.createBindings(): CompositeDisposable =
        CompositeDisposable(
            map(ListingMapper).filterSome().distinctUntilChanged()
                .subscribe { binding.mapLayout.showListing(it) },
            map(CommuteMapper).distinctUntilChanged()
                .subscribe { (directions, prefs, commuteTime) ->
                    // The commute is drawn only once all three parts are known
                    if (directions != null && prefs != null && commuteTime != null) {
                        binding.mapLayout.showCommute(prefs, directions, commuteTime)
                    }
                }
        )

    private fun bindToolbar() {
        disposables += binding.toolbar.navigationClicks()
            .map(BackEventMapper)
            .subscribe(EventForwarder(uiEvents))
    }

    private fun styleToolbar() {
        // Tints the back arrow slate
        binding.toolbar.navigationIcon?.mutate()?.apply {
            setTint(getColor(R.color.slate))
            binding.toolbar.navigationIcon = this
        }
        binding.mapLayout.setInteractive(true)
    }

    private object ListingMapper : (MapViewModel) -> Option<Listing> {
        override fun invoke(viewModel: MapViewModel): Option<Listing> {
            return viewModel.listing().toOption()
        }
    }

    private object CommuteMapper : (MapViewModel) -> Triple<Directions?, CommutePrefs?, Int?> {
        override fun invoke(viewModel: MapViewModel): Triple<Directions?, CommutePrefs?, Int?> {
            return Triple(viewModel.directions(), viewModel.commutePrefs(), viewModel.commuteTime())
        }
    }

    private object BackEventMapper : (Unit) -> MapUiEvent {
        override fun invoke(unit: Unit) = MapUiEvent.Back
    }

    private class EventForwarder(private val relay: PublishSubject<MapUiEvent>) : (MapUiEvent) -> Unit {
        /**
         * Sends toolbar clicks into the same subject as onBackPressed, so both reach events() as
         * the same Back event.
         */
        override fun invoke(event: MapUiEvent) = relay.onNext(event)
    }
}
