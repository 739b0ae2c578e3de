/*
 * Drives a place-search step. Search entries become autocomplete requests, and each successful
 * result replaces the suggestion list in state. A pick, a clear or a blank entry ends the step. A
 * pick or a clear is first resolved to place details, which become the finishing result. Requests
 * share one autocomplete session token until a details lookup completes. The token is then reset,
 * so the next search opens a new session.
 */
package com.symevia.ui.quiz.commute

import com.symevia.data.api.AutoCompletePlacesEvent
import com.symevia.data.api.DetailsPlacesEvent
import com.symevia.data.api.GeoCoderApiInterface
import com.symevia.data.session.AppSessionInterface
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import app.mvi.MviEvent
import app.format.LazyValue
import app.format.toOption
import app.format.unwrapSome
import app.navigation.NavigatorModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import app.mvi.BaseMviViewModel

class CommuteLocationPresenter(
    private val geoCoderApi: GeoCoderApiInterface,
    private val session: AppSessionInterface
) : NavigatorModel<CommuteEntry, CommuteLocationSearchViewModel>() {
    /**
     * Created on first read. `reset()` after a details lookup makes the next read produce a fresh
     * token.
     */
    private var sessionToken = LazyValue { AutocompleteSessionToken.newInstance().toString() }

    override fun getInitialState(): CommuteLocationSearchViewModel = CommuteLocationSearchViewModel()

    /**
     * Only a successful autocomplete result changes state; failures and any other event leave the
     * current suggestions in place.
     */
    override fun reduce(model: CommuteLocationSearchViewModel, event: MviEvent): CommuteLocationSearchViewModel {
        return when (event) {
            is AutoCompletePlacesEvent.Success -> model.copy(locations = event.places)
            else -> model
        }
    }

    override fun mapIntents(intents: Observable<CommuteEntry>): Observable<out MviEvent> = Observable.mergeArray(
        intents
            .ofType<CommuteEntry.SearchEntry>()
            .switchMap { entry ->
                if (entry.query.isBlank()) {
                    // A blank query empties the list without a network call. `switchMap` drops the
                    // previous request on each new entry, so a slow older response cannot
                    // overwrite newer suggestions.
                    Observable.just(AutoCompletePlacesEvent.Success(emptyList()))
                } else {
                    // With a saved main location, the search is bounded strictly to
                    // `REQUEST_LIMIT` around it. Without one, radius and bound are both null.
                    val coordinates = session.data.mainLocation.get().toNullable()?.coordinates
                    geoCoderApi.autoCompletePlaces(
                        query = entry.query,
                        sessionToken = sessionToken.value,
                        latLng = coordinates,
                        radius = if (coordinates != null) REQUEST_LIMIT else null,
                        strictBound = if (coordinates != null) true else null
                    )
                }
            }
    )

    /**
     * Two subscriptions are held in one `CompositeDisposable`: one for detail-based finishes, one
     * for blank finishes.
     */
    override fun createIntentsDisposable(intents: Observable<CommuteEntry>) = CompositeDisposable(
        Observable.merge(
            // A place picked from the suggestions.
            intents
                .ofType<CommuteEntry.SelectLocation>()
                .map { it.place },
            // Takes the first suggestion currently shown.
            intents
                .ofType<CommuteEntry.Cleared>()
                .flatMap {
                    // Uses the first suggestion of the latest state. If that list is empty,
                    // `unwrapSome` drops it and `take(1)` waits for the next state that has one,
                    // so each clear triggers at most one lookup.
                    getStates()
                        .map { state -> state.locations.firstOrNull().toOption() }
                        .unwrapSome()
                        .take(1)
                }
        )
            .flatMap { place -> geoCoderApi.detailsPlaces(place.placeId, sessionToken.value) }
            .subscribe { result ->
                sessionToken.reset()
                // A failed details lookup leaves the step open, but the token has already been
                // reset.
                if (result is DetailsPlacesEvent.Success) {
                    // A blank entry, by contrast, finishes with no arguments and no details.
                    getNavigator()?.finishWithResult(true, result.details)
                }
            },
        intents
            .ofType<CommuteEntry.Blank>()
            .subscribe { getNavigator()?.finishWithResult() }
    )

    companion object {
        // Passed as the search radius only when coordinates are known.
        private const val REQUEST_LIMIT = 50000
    }
}
