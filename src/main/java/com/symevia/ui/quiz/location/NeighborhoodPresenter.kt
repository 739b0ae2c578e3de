/*
 * Drives a neighborhood picker: intents become private events or API calls, and reduce folds those
 * events into a NeighborhoodsViewModel. An Init intent or an InitEvent waits for a city id in the
 * state, then fetches that city's neighborhoods. Filter, clear and toggle intents only change the
 * query or the selection. Load and apply intents produce no events and only send analytics calls.
 */
package com.symevia.ui.quiz.location

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import app.analytics.UiAction
import app.format.toOption
import app.format.unwrapSome
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.search.NeighborhoodsViewModel
import app.util.toggleElement
import analytics.EventTracker
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.NeighborhoodsEvent
import com.symevia.data.model.Neighborhood

class NeighborhoodPresenter(
    private val locationApi: LocationApiInterface,
    private val analyticsV3: EventTracker
) : BaseMviViewModel<NeighborhoodIntent, NeighborhoodsViewModel>() {

    /**
     * Public, so callers can seed the city and preselected ids. reduce replaces both and clears
     * the loaded neighborhoods, and the event also triggers a fetch through mapIntents.
     */
    data class InitEvent(
        val cityLocationId: Int,
        val selectedNeighborhoodIds: List<Int> = emptyList()
    ) : MviEvent

    /**
     * Private events exist only inside this presenter: mapIntents creates them from intents, and
     * reduce consumes them.
     */
    private data class SearchFilterEntryEvent(val query: String) : MviEvent

    private object ClearNeighborhoodsEvent : MviEvent

    private data class ToggleNeighborhoodSelectedEvent(val locationId: Int) : MviEvent

    override fun mapIntents(intents: Observable<NeighborhoodIntent>): Observable<out MviEvent> =
        intents.run {

            // Once a city location id is present in the state, its neighborhoods are loaded.
            val onInit =
                Observable.merge(
                    ofType<NeighborhoodIntent.Init>(),
                    events.ofType<InitEvent>()
                )
                    .flatMap {
                        // take(1) ends the inner stream after one city id, so each init triggers
                        // one fetch rather than one per later state change.
                        getStates().map { it.cityLocationId.toOption() }.unwrapSome().take(1)
                    }

            // switchMap on the init stream cancels an in-flight neighborhood request if the city
            // is initialised again. The other branches only rename intents into private events.
            Observable.mergeArray(
                onInit
                    .switchMap { locationApi.neighborhoodsByCity(listOf(it)) },

                ofType<NeighborhoodIntent.SearchFilterEntry>().map { SearchFilterEntryEvent(it.query) },

                ofType<NeighborhoodIntent.ClearSearchQuery>().map { ClearNeighborhoodsEvent },

                ofType<NeighborhoodIntent.ToggleNeighborhoodSelected>()
                    .map { ToggleNeighborhoodSelectedEvent(it.locationId) }

            )
        }

    /**
     * These subscriptions emit no events and never change state. Each reads one state snapshot per
     * intent and then makes a tracking call, and the value read is ignored.
     */
    override fun createIntentsDisposable(intents: Observable<NeighborhoodIntent>): CompositeDisposable =
        CompositeDisposable(

            intents.ofType<NeighborhoodIntent.LoadNeighborhoods>()
                .flatMap {
                    // orEmpty turns a not-yet-loaded null list into an empty one.
                    getStates().map { it.neighborhoods.orEmpty() }.take(1)
                }
                .subscribe {
                    analyticsV3.trackContactEvent(UiAction.LOCATION_NEIGHBORHOODS_SKIP)
                },

            intents.ofType<NeighborhoodIntent.ApplyNeighborhoodSelection>()
                .flatMap {
                    getStates().map { it.selectedNeighborhoodIds }.take(1)
                }
                .subscribe {
                    analyticsV3.trackContactEvent(UiAction.LOCATION_NEIGHBORHOODS_SELECT)
                }
        )

    override fun bind(intents: Observable<NeighborhoodIntent>) {
        super.bind(intents)
        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events.subscribe { Timber.v("state mutation: $it") }
    }

    /**
     * isLoading starts true, before any NeighborhoodsEvent has arrived.
     */
    override fun getInitialState(): NeighborhoodsViewModel =
        NeighborhoodsViewModel(isLoading = true)

    /**
     * Each branch returns a copy of the model, and events not matched below return the model
     * unchanged.
     */
    override fun reduce(model: NeighborhoodsViewModel, event: MviEvent): NeighborhoodsViewModel =
        when (event) {

            is InitEvent -> model.copy(
                cityLocationId = event.cityLocationId,
                selectedNeighborhoodIds = event.selectedNeighborhoodIds,
                neighborhoods = null
            )

            is NeighborhoodsEvent -> when (event) {
                is NeighborhoodsEvent.InProgress -> model.copy(isLoading = true, isError = false, error = null)
                is NeighborhoodsEvent.Error -> model.copy(isError = true, error = event.error, isLoading = false)
                is NeighborhoodsEvent.Success -> {
                    // Only the first list in the map's iteration order is used, sorted by name. A
                    // map with no values gives an empty list, not null. For example, {5: [Oak,
                    // Elm]} gives [Elm, Oak].
                    val uiNeighborhoodsFlat: List<Neighborhood> = event.neighborhoodsByCity
                        .values
                        .firstOrNull()
                        ?.sortedWith(NeighborhoodNameComparator())
                        .orEmpty()

                    model.copy(
                        neighborhoods = uiNeighborhoodsFlat,
                        isError = false, error = null,
                        isLoading = false)
                }
            }

            is SearchFilterEntryEvent -> model.copy(query = event.query)

            is ClearNeighborhoodsEvent -> model.copy(query = "")

            is ToggleNeighborhoodSelectedEvent -> {
                // The list returned by toggleElement replaces the selection, and the query and the
                // loaded neighborhoods stay untouched.
                val updatedIds = model.selectedNeighborhoodIds.toggleElement(event.locationId)
                model.copy(selectedNeighborhoodIds = updatedIds)
            }

            else -> model
        }

}
