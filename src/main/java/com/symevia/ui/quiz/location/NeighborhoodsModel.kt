/*
 * Runs the neighborhood step of the location quiz as an MVI model. Intents become events, and
 * reduce folds each event into one NeighborhoodsViewModel. Two intents only send analytics.
 * Loading is triggered by a FetchNeighborhoods intent or by an InitEvent seen on events(). Either
 * way it waits until the view model holds a city id before calling the location API. Query,
 * selection and loading state all live in the view model, and the side effects read it once per
 * intent instead of keeping their own copies.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import cc.femto.kotlin.extensions.toggle
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.NeighborhoodsEvent
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class NeighborhoodsModel @Inject constructor(
    private val locationApi: LocationApiInterface,
    private val analytics: Analytics,
) : BaseModel<NeighborhoodsIntent, NeighborhoodsViewModel>() {

    /**
     * The model starts in the loading state, so the screen shows progress before any fetch event
     * has been reduced.
     */
    override fun initialViewModel(): NeighborhoodsViewModel = NeighborhoodsViewModel(
        isLoading = true,
    )

    override fun attach(intents: Observable<NeighborhoodsIntent>) {
        super.attach(intents)

        // These two subscriptions only write verbose logs, one for each intent and one for each
        // event.
        disposables += intents.subscribe { Timber.v(null as Throwable?, "intent: $it") }
        disposables += events().subscribe { Timber.v(null as Throwable?, "state mutation: $it") }
    }

    override fun eventsFrom(intents: Observable<NeighborhoodsIntent>): Observable<out Event> =
        Observable.mergeArray(
            Observable.merge(
                intents.ofType(
                    NeighborhoodsIntent.FetchNeighborhoods::class.java
                ),
                events().ofType(InitEvent::class.java)
            ).flatMap {
                // The flatMap and take(1) wait for the first view model whose cityLocationId is
                // non-null. A fetch intent that arrives before InitEvent is reduced therefore
                // still runs once the id is set, and it runs only once.
                viewModel().map { vm ->
                    vm.cityLocationId.toOptional()
                }.filterSome().take(1)
            }.switchMap {
                // switchMap drops a pending request when a new trigger arrives. The API's
                // NeighborhoodsEvent values then flow into reduce.
                locationApi.neighborhoodsByCity(listOf(it))
            },
            intents.ofType(NeighborhoodsIntent.SearchFilterEntry::class.java)
                .map { SearchFilterEntryEvent(it.query) },
            intents.ofType(NeighborhoodsIntent.ClearNeighborhoodSearchQuery::class.java)
                .map { ClearSearchFilterEvent },
            intents.ofType(NeighborhoodsIntent.ToggleNeighborhoodSelected::class.java)
                .map { ToggleNeighborhoodSelectedEvent(it.locationId) }
        )

    /**
     * InitEvent resets neighborhoods to null so a previous city's list is not shown, and it takes
     * its selection from the event, which is empty by default. Success keeps only the first city's
     * list, sorted by name. An empty result map gives an empty list, not null.
     */
    override fun reduce(model: NeighborhoodsViewModel, event: Event): NeighborhoodsViewModel =
        when (event) {
            is InitEvent -> model.copy(
                cityLocationId = event.cityLocationId,
                neighborhoods = null,
                selectedNeighborhoodIds = event.selectedNeighborhoodIds,
            )
            is NeighborhoodsEvent -> when (event) {
                is NeighborhoodsEvent.InProgress ->
                    model.copy(isLoading = true, isError = false, error = null)
                is NeighborhoodsEvent.Error ->
                    model.copy(isLoading = false, isError = true, error = event.error)
                is NeighborhoodsEvent.Success ->
                    model.copy(
                        isLoading = false,
                        isError = false,
                        error = null,
                        neighborhoods = event.neighborhoodsByCity.values.firstOrNull()
                            ?.sortedBy { it.name }.orEmpty()
                    )
            }
            is SearchFilterEntryEvent -> model.copy(query = event.query)
            // ClearSearchFilterEvent is a singleton object, so it is matched by equality rather
            // than with is.
            ClearSearchFilterEvent -> model.copy(query = "")
            is ToggleNeighborhoodSelectedEvent -> model.copy(
                selectedNeighborhoodIds =
                model.selectedNeighborhoodIds.toggle(event.locationId)
            )
            else -> model
        }

    /**
     * Each handler reads the view model once per intent. Skip reports all loaded neighborhood ids,
     * not the selected ones, and GoToNextStep reports the selected ids. joinToString's default
     * separator turns ids 3 and 7 into "3, 7".
     */
    override fun sideEffectsFrom(intents: Observable<NeighborhoodsIntent>): CompositeDisposable =
        CompositeDisposable(
            intents.ofType(NeighborhoodsIntent.SkipNeighborhoods::class.java)
                .flatMap {
                    viewModel().map { vm -> vm.neighborhoods.orEmpty() }.take(1)
                }.subscribe {
                    analytics.trackButtonClick(
                        event = ButtonEvent.LOCATION_NEIGHBORHOODS_SKIP,
                        source = EventSource.LOCATION,
                        payload = mapOf(
                            "location_ids" to it.joinToString { l -> l.id.toString() }
                        )
                    )
                },
            intents.ofType(NeighborhoodsIntent.GoToNextStep::class.java)
                .flatMap {
                    viewModel().map { vm ->
                        vm.selectedNeighborhoodIds
                    }.take(1)
                }.subscribe {
                    analytics.trackButtonClick(
                        event = ButtonEvent.LOCATION_NEIGHBORHOODS_SELECT,
                        source = EventSource.LOCATION,
                        payload = mapOf("location_ids" to it.joinToString { it.toString() })
                    )
                }
        )

    private data class ToggleNeighborhoodSelectedEvent(val locationId: Int) : Event

    private data class SearchFilterEntryEvent(val query: String) : Event

    private object ClearSearchFilterEvent : Event

    /**
     * InitEvent is the only public event, so code outside this class can supply the city and any
     * preselected ids.
     */
    data class InitEvent(
        val cityLocationId: Int,
        val selectedNeighborhoodIds: List<Int> = emptyList(),
    ) : Event
}
