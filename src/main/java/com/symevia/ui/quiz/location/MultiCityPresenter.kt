/*
 * Runs a multi-city location picker as an MVI view model: mapIntents turns user intents and the
 * startup load into events, and reduce folds each event into a MultiCityViewModel. At startup it
 * loads the saved city ids from the session. When there are none, it falls back to the device
 * location through the permission helper, then fetches cities near the first city it finds.
 * Searches, selections and removals edit the selectedCities map, keyed by location id, and
 * selectSpreadCities derives up to six recommended cities from the nearby lists of those cities.
 */
package com.symevia.ui.quiz.location

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import analytics.EventTracker
import app.analytics.UiAction
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import app.search.defaultLocations
import app.search.MultiCityViewModel
import com.symevia.data.api.AutoCompleteLocationsEvent
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.NearbyLocationsEvent
import com.symevia.data.model.Location
import com.symevia.data.session.AppSessionInterface
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import permissions.LocationHelper

class MultiCityPresenter(
    private val locationApi: LocationApiInterface,
    private val session: AppSessionInterface,
    private val analyticsV3: EventTracker
) : BaseMviViewModel<LocationSearchIntent, MultiCityViewModel>() {

    /**
     * Events raised by the presenter itself and handled in reduce alongside the location API's
     * events.
     */
    internal data class LocationsFromSession(val locations: List<Location>) : MviEvent
    internal data class FullCitySelected(val location: Location) : MviEvent
    internal data class CityRemoved(val locationId: Int) : MviEvent
    internal object NoLocation : MviEvent
    internal object Retry : MviEvent


    /**
     * Both are set by attachDependencies and may stay null; a null helper makes the startup
     * fallback emit NoLocation.
     */
    private var permissionHelper: LocationHelper? = null
    private var navigator: Navigator? = null

    fun attachDependencies(
        navigator: Navigator?,
        permissionHelper: LocationHelper?
    ) {
        this.navigator = navigator
        this.permissionHelper = permissionHelper
    }

    /**
     * Counts every SelectLocation intent in its own subscription, so analytics is unaffected by
     * the 300 ms throttle applied in mapIntents.
     */
    override fun createIntentsDisposable(intents: Observable<LocationSearchIntent>): CompositeDisposable {
        return CompositeDisposable(
            intents.ofType(LocationSearchIntent.SelectLocation::class.java)
                .subscribe { trackSuggestedCityClick(it) }
        )
    }

    override fun bind(
        intents: Observable<LocationSearchIntent>
    ) {
        super.bind(intents)
        // Verbose logs of each raw intent and each event, added to the base class's disposables
        // after the base binding.
        disposables += intents.subscribe { logIntent(it) }
        disposables += events.subscribe { logStateChange(it) }
    }

    private fun trackSuggestedCityClick(it: LocationSearchIntent.SelectLocation) {
        analyticsV3.trackContactEvent(UiAction.LOCATION_SUGGESTED_CITY)
    }

    private fun logStateChange(event: MviEvent) {
        Timber.v("state mutation: $event")
    }

    private fun logIntent(intent: LocationSearchIntent) {
        Timber.v("intent: $intent")

    }

    /**
     * Loading stays true until an event such as LocationsFromSession, NoLocation, a success or an
     * error clears it.
     */
    override fun getInitialState(): MultiCityViewModel =
        MultiCityViewModel(
            isLoading = true
        )

    override fun mapIntents(intents: Observable<LocationSearchIntent>): Observable<out MviEvent> {
        // Typing is debounced so only a 300 ms pause triggers a search, and switchMap drops the
        // results of an older query. Selections use throttleFirst, so a second tap within 300 ms
        // is ignored.
        return Observable.mergeArray(
            intents.ofType(LocationSearchIntent.Close::class.java).map { Retry },
            intents.ofType(LocationSearchIntent.SearchByQuery::class.java)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .switchMap { searchAutocomplete(it) },
            loadCitiesOrFallback(),
            intents.ofType(LocationSearchIntent.SelectLocation::class.java)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .flatMap { fetchNearbyAndCity(it) },
            intents.ofType(LocationSearchIntent.RemoveLocation::class.java)
                .map { CityRemoved(it.locationId) }
        )
    }

    /**
     * take(1) completes after one value, so switchIfEmpty fires when the id list is empty. defer
     * reads permissionHelper only when that fallback is subscribed, so a helper attached after
     * startup is still used.
     */
    private fun loadCitiesOrFallback() =
        // load from session on start
        userCityIdsOnce()
            .filter { it.isNotEmpty() }
            .switchMap { loadLocationsByIds(it) }
            .switchIfEmpty(
                // if no session ids. then load from permissions
                Observable.defer { permissionLocations() }
            )

    /**
     * publish shares a single lookup subscription between the error branch and the success branch,
     * so the ids are requested once.
     */
    private fun loadLocationsByIds(ids: List<Int>): Observable<MviEvent> =
        locationApi.lookupByIds(ids)
            .publish { events ->
                Observable.merge(
                    // An error reaches reduce, which ends loading
                    events.ofType(LocationsEvent.Error::class.java),
                    events.ofType(LocationsEvent.Success::class.java)
                        .map { LocationsFromSession(it.locations) }
                        // show cities to user ASAP, then load nearby cities
                        .fetchNearbyLocations()
                )
            }

    /**
     * Only the first session city is used as the centre; with no locations this completes without
     * emitting.
     */
    private fun nearbyForSessionCity(
        initialSessionCities: LocationsFromSession,
        limit: Int,
        radiusInMiles: Int
    ): Observable<NearbyLocationsEvent> =
        initialSessionCities.locations.firstOrNull()?.id?.let { cityId ->
            locationApi.nearby(
                locationId =  cityId, // first location user had on their session
                limit = limit,
                radiusInMiles = radiusInMiles
            )
        } ?: Observable.empty()

    private fun userCityIdsOnce() =
        session
            .user
            .map { it.preferences.locationIds.orEmpty() }
            .take(1)

    /**
     * Each LocationProvided value triggers a coordinate lookup and then a nearby search around its
     * first result. Unavailable, or a missing helper, yields NoLocation, which shows the default
     * cities.
     */
    private fun permissionLocations(): Observable<out MviEvent> {
        val permissionObservable = permissionHelper?.observeLocation() ?: return Observable.just(NoLocation)
        return permissionObservable
            .flatMap {
                when (it) {
                    is LocationHelper.LocationState.LocationProvided -> locationApi
                        .lookupByCoordinates(
                            it.coordinates.lat, it.coordinates.lon
                        )
                        .publish { events ->
                            val location = events.ofType(LocationsEvent.Success::class.java)
                            // Forwards every lookup event, so its Success makes the found city the
                            // main city in reduce, and adds the nearby results for each success.
                            Observable.merge(
                                events,
                                location.flatMap { success ->
                                    // -1 when no city was found for the coordinates
                                    val locationId = success.locations.firstOrNull()?.id ?: -1

                                    locationApi.nearby(
                                        locationId = locationId,
                                        limit = 6,
                                        radiusInMiles = 50
                                    )
                                }
                            )
                        }
                    is LocationHelper.LocationState.Unavailable -> Observable.just(NoLocation)
                }
            }
    }


    /**
     * Pure state transition: each branch copies the model, and events not listed leave it
     * unchanged.
     */
    override fun reduce(model: MultiCityViewModel, event: MviEvent): MultiCityViewModel = when (event) {
        is NoLocation ->
            model.copy(
                isShowingTopCities = model.recommendedCities == null,
                isLoading = false,
                recommendedCities = model
                    .recommendedCities ?: defaultLocations
            )

        is NearbyLocationsEvent.Error,
        is LocationsEvent.Error ->
            model.copy(
                isLoading = false
            )
        is NearbyLocationsEvent.Success -> {
            // The event location carries nearby data, so it replaces the matching map entry. For
            // example, after FullCitySelected adds id 7, a nearby result for 7 overwrites that
            // entry. Ids not already selected are not added.
            val selectedCities = model.selectedCities?.let { cities ->
                if (!cities.containsKey(event.location.id)) {
                    cities
                } else {
                    cities.toMutableMap()
                        .apply { put(key = event.location.id, value = event.location) }
                }
            }
            // Recommendations prefer the spread over the selected cities, then the existing list,
            // then the first six nearby cities of the event location.
            model.copy(
                isShowingTopCities = false,
                isLoading = false,
                mainCity = if(event.location.id == model.mainCity?.id)  {
                    event.location
                } else {
                    model.mainCity
                },
                selectedCities = selectedCities,
                recommendedCities = selectedCities?.let(::selectSpreadCities)
                        ?: model.recommendedCities
                        ?: event.location.nearby?.cities?.take(6)
            )
        }

        is LocationsEvent.Success -> {
            // An empty lookup only ends loading and keeps the current selection and main city.
            if (event.locations.isEmpty()) {
                model.copy(
                    isLoading = false
                )
            } else {
                // The first result becomes the main city and is added to the map, replacing any
                // entry with the same id.
                val mainCity = event.locations.first()
                model.copy(
                    isLoading = false,
                    isSearchActive = true,
                    // selected cities that have been selected from the search box, or loaded from session
                    // if empty map then just add main city,
                    // else if map exists but there is no main city add main city
                    selectedCities = (model.selectedCities ?: mapOf()) + (mainCity.id to mainCity),
                    mainCity = mainCity
                )
            }
        }

        is AutoCompleteLocationsEvent.Success -> model.copy(
            autoCompleteSuggestions = event.locations
                .take(4)
        )

        is LocationsFromSession -> {
            val oldIds = model.selectedCities ?: mapOf()
            // Session locations win over existing entries with the same id because they are on the
            // right of the plus.
            val newIds = event.locations.associateBy { it.id }

            model.copy(
                isLoading = false,
                selectedCities = oldIds + newIds
            )
        }

        is FullCitySelected -> {
            // Adding the city refreshes the recommendations at once; if its neighbours are not
            // loaded yet, the old list is kept until the nearby event arrives.
            val selectedCities = (model.selectedCities ?: mapOf()) + (event.location.id to event.location)
            val recommendedCities = selectSpreadCities(selectedCities ) ?: model.recommendedCities

            model.copy(
                selectedCities = selectedCities,
                recommendedCities = recommendedCities,
                isSearchActive = true,
                isShowingTopCities = false // top and selected are mutually exclusive
            )
        }

        is CityRemoved -> {
            // Removal assumes selectedCities was already set by an earlier load or selection.
            val selectedCities = model.selectedCities!! - event.locationId

            // For example, removing the only city {3} leaves an empty map, so the main city alone
            // seeds the recommendations. With no main city the value is null, which shows the top
            // cities and the default locations.
            val citiesForRecommended = if (selectedCities.isNotEmpty()) {
                selectedCities
            } else {
                model.mainCity?.let { mapOf(it.id to it) }
            }

            model.copy(
                selectedCities = selectedCities,
                isShowingTopCities = citiesForRecommended == null,
                isSearchActive = selectedCities.isNotEmpty(),
                recommendedCities = selectSpreadCities(citiesForRecommended)
                        ?: model.recommendedCities
            )
        }

        is Retry ->
            model.copy(
                isSearchActive = true,
                isKeyboardShown = true
            )

        else -> model
    }

    /**
     * Reads the latest state; it is empty before any state exists or before any city is selected.
     */
    fun getCurrentLocations(): List<Location> =
        stateChannel.value?.selectedCities?.values?.toList().orEmpty()

    /**
     * Queries under three characters clear the suggestions without calling the API.
     */
    private fun searchAutocomplete(it: LocationSearchIntent.SearchByQuery) =
        if (it.query.length < 3) {
            Observable.just(AutoCompleteLocationsEvent.Success(emptyList()))
        } else {
            locationApi.autocomplete(it.query)
        }

    // emits the session cities first, then the cities nearby the first one
    private fun Observable<LocationsFromSession>.fetchNearbyLocations(
        limit: Int = 6,
        radiusInMiles: Int = 50
    ): Observable<MviEvent> =
        publish { shared ->
            Observable.merge(
                shared,
                shared.flatMap { success ->
                    nearbyForSessionCity(success, limit, radiusInMiles)
                }
            )
        }




    /**
     * Adds the chosen city and clears the suggestions right away, while the nearby request later
     * fills in that city's neighbours in reduce.
     */
    private fun fetchNearbyAndCity(it: LocationSearchIntent.SelectLocation) =
        Observable.merge(
            locationApi.nearby(
                locationId = it.location.id,
                limit = 6,
                radiusInMiles = 50
            ),
            Observable.just(FullCitySelected(it.location)),
            Observable.just(AutoCompleteLocationsEvent.Success(emptyList()))
        )



    /**
     * Round-robin pick over the nearby lists, leaving out cities already selected. For example,
     * with A=[a1,a2,a3,a4] and B=[b1,b2], the passes take a1,b1, then a2,b2, then a3, then a4, and
     * the sixth city returns a1,b1,a2,b2,a3,a4 sorted by metroId. A null input gives the default
     * locations, and no candidates gives null.
     */
    private fun selectSpreadCities(parentCities: Map<Int, Location>?): List<Location>? {

        if (parentCities == null) return defaultLocations

        val nonEmptyQueues =
            parentCities
                .map { entry ->
                    entry.value.nearby?.cities
                        ?.filter { city -> parentCities.containsKey(city.id).not() }
                        ?.let { cities -> LinkedList(cities) }
                }
                .filterNotNull()

        val result = HashSet<Location>()

        // Parents with no nearby data add no queue. Duplicates collapse in the set, so a pass may
        // add fewer cities than there are queues.
        while ((result.size < 6) && (nonEmptyQueues.nonEmptyQueues().isNotEmpty())) {
            for(queue in nonEmptyQueues.nonEmptyQueues()) {
                // The queues are filtered at the start of each pass and each one loses only one
                // item per pass, so remove never runs on an empty queue.
                result.add(queue.remove())
                if (result.size >= 6) {
                    return result.sortedBy { it.metroId }
                }
            }
        }

        // Fewer than six candidates are still returned, sorted the same way.
        if (result.isNotEmpty()) {
            return result.sortedBy { it.metroId }
        }
        return null
    }

    private fun List<LinkedList<Location>>.nonEmptyQueues(): List<LinkedList<Location>> =
        filter { it.isNotEmpty() }
}
