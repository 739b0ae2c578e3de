/*
 * Turns search actions into location autocomplete results held in a LocationSearchViewModel. Only
 * SearchEntry actions reach the API, and each new one starts a fresh autocomplete stream. reduce
 * copies a successful result list into the state, and every other event leaves the state
 * unchanged.
 */
package com.symevia.ui.quiz.location

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.search.LocationSearchViewModel
import com.symevia.data.api.AutoCompleteLocationsEvent
import com.symevia.data.api.LocationApiInterface

class LocationSearchPresenter(
    private val locationApi: LocationApiInterface
) : BaseMviViewModel<LocationSearchAction, LocationSearchViewModel>() {

    /**
     * switchMap drops the pending autocomplete stream when a newer query arrives, so stale results
     * cannot overwrite newer ones.
     */
    override fun mapIntents(intents: Observable<LocationSearchAction>): Observable<out MviEvent> =
        intents.run {
            Observable.mergeArray(
                ofType<LocationSearchAction.SearchEntry>()
                    .switchMap { locationApi.autocomplete(it.query) }
            )
        }

    override fun createIntentsDisposable(intents: Observable<LocationSearchAction>): CompositeDisposable =
        CompositeDisposable()

    override fun bind(intents: Observable<LocationSearchAction>) {
        super.bind(intents)
        // Both subscriptions only log each intent and each event at verbose level. Adding them to
        // disposables ties their lifetime to it.
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events.subscribe { Timber.v("state mutation: $it") }
    }

    override fun getInitialState(): LocationSearchViewModel = LocationSearchViewModel()

    override fun reduce(model: LocationSearchViewModel, event: MviEvent): LocationSearchViewModel =
        when (event) {
            is AutoCompleteLocationsEvent.Success ->
                model.copy(locations = event.locations)
            else -> model
        }

}
