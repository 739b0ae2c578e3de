/*
 * Drives a multi-city location picker as an MVI model, turning user intents and the device
 * location into events that reduce folds into an immutable MultiCityViewModel. When eventsFrom
 * runs it reads the LocationHelper set by inject, looks up the last known location by coordinates
 * and fetches that city's nearby cities, while a denial falls back to the fixed recommendedCities
 * list. Search text is debounced and autocompleted, a selection adds a city and fetches its nearby
 * cities, and a removal drops one. After each such change the recommendations are rebuilt
 * round-robin from the selected cities' nearby lists, capped at six.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.AutoCompleteLocationsEvent
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.NearbyLocationsEvent
import com.symevia.data.model.Location
import com.symevia.navigation.Navigator
import com.symevia.permission.LocationHelper
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Location API and analytics arrive through the constructor, while navigator and location helper
 * are supplied afterwards through inject.
 */
class MultiCityModel @Inject constructor(
    private val locationApi: LocationApiInterface,
    private val analytics: Analytics) : BaseModel<MultiCityIntent, MultiCityViewModel>() {
    /**
     * Set by inject and may stay null; eventsFrom reads it when it builds the location stream.
     */
    private var locationHelper: LocationHelper? = null
    private var navigator: Navigator? = null
    /**
     * Snapshot of the current selection in the map's iteration order, or an empty list before any
     * view model has been emitted.
     */
    val selectedCities: List<Location>
        get() = viewModel.value?.selectedCities?.values?.toList() ?: listOf()
    fun inject(navigator: Navigator?, permissionHelper: LocationHelper?) {
        this.navigator = navigator
        locationHelper = permissionHelper
    }
    override fun attach(intents: Observable<MultiCityIntent>) {
        super.attach(intents)
        // Logs every intent and every event at verbose level; these subscriptions are kept in
        // disposables next to those added by the base attach.
        disposables += intents
            .subscribe { Timber.v("intent: $it") }
        disposables += events()
            .subscribe { Timber.v("state mutation: $it") }
    }
    /**
     * Starts loading, and stays so until a location result, an error or a denial clears the
     * flag.
     */
    override fun initialViewModel(): MultiCityViewModel =
        MultiCityViewModel(isLoading = true)
    override fun eventsFrom(intents: Observable<MultiCityIntent>): Observable<out Event> {
        // publish shares a single lookup subscription. Its result passes through unchanged, and on
        // success the first location's id drives a nearby request for six cities within 50 miles;
        // -1 is sent when the lookup returned no locations.
        val locations = locationHelper?.lastLocationWithPermission()?.flatMap {
            when (it) {
                is LocationHelper.LocationFromSystemEvent.Denied -> Observable.just(LocationMissingEvent)
                is LocationHelper.LocationFromSystemEvent.Granted ->
                    locationApi.lookupByCoordinates(it.coordinates.lat, it.coordinates.lon)
                        .publish { location ->
                            Observable.merge(
                                location,
                                location.ofType(LocationsEvent.Success::class.java).flatMap { locations ->
                                    locationApi.nearby(locations.locations.firstOrNull()?.id ?: -1, limit = 6, radiusInMiles = 50)
                                }
                            )
                        }
            }
        }

        // A tap on the search field only raises SearchFocusEvent, which shows the keyboard and
        // activates search in reduce.
        val searchTap = intents
            .ofType(MultiCityIntent.ViewLocationSearch::class.java)
            .map { SearchFocusEvent as Event }

        val searchQuery = intents
            .ofType(MultiCityIntent.SearchByQuery::class.java)
            .debounce(300, TimeUnit.MILLISECONDS)
            .switchMap {
                // A query only reaches this point after 300 ms without typing, and switchMap
                // discards the pending request when newer text arrives. A query such as "Da"
                // clears the suggestions without calling the API.
                if (it.query.length < 3) {
                    Observable.just(AutoCompleteLocationsEvent.Success(listOf()))
                } else {
                    locationApi.autocomplete(it.query)
                }
            }

        // throttleFirst ignores repeat selections within 300 ms of the first one.
        val citySelected = intents
            .ofType(MultiCityIntent.SelectLocation::class.java)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .flatMap {
                // Each selection emits three events: a nearby fetch for the city, FullCitySelected
                // to add it, and an empty suggestion list to close the dropdown.
                Observable.merge<Event>(
                    locationApi.nearby(it.location.id, limit = 6, radiusInMiles = 50),
                    Observable.just(FullCitySelected(it.location)),
                    Observable.just(AutoCompleteLocationsEvent.Success(listOf()))
                )
            }

        val cityRemoved = intents.ofType(MultiCityIntent.RemoveLocation::class.java)
            .map { CityRemoved(locationId = it.locationId) }

        return Observable.mergeArray(searchTap, searchQuery, locations, citySelected, cityRemoved)
    }

    override fun reduce(model: MultiCityViewModel, event: Event): MultiCityViewModel {
        return when (event) {
            is LocationMissingEvent -> model.copy(
                recommendedCities = model.recommendedCities ?: recommendedCities,
                isShowingTopCities = model.recommendedCities == null,
                isLoading = false
            )
            is NearbyLocationsEvent.Error,
            is LocationsEvent.Error -> model.copy(isLoading = false)
            is LocationsEvent.Success -> when {
                // An empty lookup result only ends loading and leaves the selection and main city
                // as they were.
                event.locations.isEmpty() -> model.copy(isLoading = false)
                else -> {
                    val location = event.locations.first()
                    // Entries are keyed by location id, so a city that is already present is
                    // replaced rather than duplicated.
                    val updatedCities = model.selectedCities.orEmpty() + (location.id to location)
                    return model.copy(
                        mainCity = location,
                        selectedCities = updatedCities,
                        isSearchActive = true,
                        isLoading = false
                    )
                }
            }
            is AutoCompleteLocationsEvent.Success -> {
                // Only the first four autocomplete results are kept.
                return model.copy(autoCompleteSuggestions = event.locations.take(4))
            }
            is NearbyLocationsEvent.Success -> {
                val nearbyLocations = event.location.nearby?.cities?.take(6)
                // The nearby response replaces the stored city only while that id is still
                // selected, so a city removed before its response arrives is not added back.
                val updatedCities = model.selectedCities?.let {
                    if (it.containsKey(event.location.id)) {
                        it.toMutableMap().apply { this[event.location.id] = event.location }
                    } else {
                        it
                    }
                }
                // The main city picks up the nearby data when the response is for its id.
                val updatedMainCity = if (event.location.id == model.mainCity?.id) {
                    event.location
                } else {
                    model.mainCity
                }
                // Recommendations come from the nearby lists of the selected cities. If there is
                // no selection, or none of the selected cities has nearby cities left, the
                // existing recommendations are kept, and only when those are also null are the
                // response's own first six nearby cities used.
                val updatedNearby = updatedCities?.let { getNearbyCities(it) }
                    ?: model.recommendedCities ?: nearbyLocations
                return model.copy(
                    recommendedCities = updatedNearby,
                    isShowingTopCities = false,
                    mainCity = updatedMainCity,
                    selectedCities = updatedCities,
                    isLoading = false
                )
            }
            is SearchFocusEvent -> {
                return model.copy(isKeyboardShown = true, isSearchActive = true)
            }
            is FullCitySelected -> {
                // The entry stored here may lack nearby data; the following
                // NearbyLocationsEvent.Success replaces it under the same id.
                val updatedCities = model.selectedCities.orEmpty() + (event.location.id to event.location)
                val newRecommendedCities = getNearbyCities(updatedCities) ?: model.recommendedCities
                return model.copy(
                    selectedCities = updatedCities,
                    isSearchActive = true,
                    isShowingTopCities = false,
                    recommendedCities = newRecommendedCities
                )
            }
            is CityRemoved -> {
                // Removes the entry with this id from the selection.
                val updatedCities = model.selectedCities!! - event.locationId
                // Fall back to the main city when all other cities have been removed,
                // so nearby locations can still be looked up
                val fallbackCity = updatedCities.ifEmpty {
                    model.mainCity?.let { mapOf(model.mainCity.id to model.mainCity) }
                }
                // True only when no city is left and there is no main city; getNearbyCities(null)
                // then returns the fixed recommendedCities list.
                val shouldShowNearByCities = fallbackCity == null
                return model.copy(
                    recommendedCities = getNearbyCities(fallbackCity) ?: model.recommendedCities,
                    selectedCities = updatedCities,
                    isShowingTopCities = shouldShowNearByCities,
                    isSearchActive = updatedCities.isNotEmpty()
                )
            }
            else -> return model
        }
    }
    /**
     * Analytics fire for every SelectLocation intent, because the 300 ms throttle applies only to
     * the stream built in eventsFrom.
     */
    override fun sideEffectsFrom(intents: Observable<MultiCityIntent>): CompositeDisposable {
        return CompositeDisposable(
            intents.ofType(MultiCityIntent.SelectLocation::class.java)
                .subscribe {
                    analytics.trackButtonClick(
                            ButtonEvent.LOCATION_SUGGESTED_CITY,
                            EventSource.LOCATION,
                            mapOf("location_ids" to it.location.id)
                    )
                }
        )
    }
    /**
     * Collects up to six nearby cities of the given parent cities, skipping cities that are
     * already parent cities. Without parent cities the recommended cities are returned.
     */
    private fun getNearbyCities(parentCities: Map<Int, Location>?): List<Location>? {
        // A null map means there is nothing to derive from, so the fixed list is returned.
        if (parentCities == null) {
            return recommendedCities
        }
        // Start by getting nearby cities which are not already in user selected cities
        val validNearbyCitiesForEachParentCity = parentCities.values.map {
            it.nearby?.cities?.filter { location ->
                // Don't display nearby cities that are also in our parent city set
                !(parentCities.containsKey(location.id))
            }?.let { LinkedList(it) }
        }.filterNotNull()
        /** Take nearby cities in round robin order from the parent cities until the limit is hit */
        val nearbyCities = HashSet<Location>()
        // Each pass takes the head of every non-empty queue. For example, with A = [a1, a2] and B
        // = [b1], the first pass takes a1 and b1 and the second pass takes a2. The HashSet counts
        // a city shared by two parents once, and the loop still ends because every remove shrinks
        // a queue.
        while (nearbyCities.size < 6) {
            // All cities for location have been removed
            val allNearbyCitiesSanitized = getAllNearbyCitiesSanitized(validNearbyCitiesForEachParentCity)
            if (allNearbyCitiesSanitized.isEmpty()) {
                break
            }
            getAllNearbyCitiesSanitized(validNearbyCitiesForEachParentCity).forEach {
                nearbyCities.add(it.remove())
                if (nearbyCities.size >= 6) {
                    // Returns as soon as six cities are collected, ordered by metroId.
                    return nearbyCities.sortedBy { it.metroId }
                }
            }
        }
        // If there are no nearby cities, return null to fallback to recommended cities
        return if (nearbyCities.isNotEmpty()) {
            // The result is sorted by metroId, so the order does not reflect the round-robin
            // order.
            nearbyCities.sortedBy { it.metroId }
        } else {
            null
        }
    }
    /**
     * Keeps only the queues that still hold cities, so remove() in getNearbyCities never runs on
     * an empty queue.
     */
    private fun getAllNearbyCitiesSanitized(nearbyCities: List<LinkedList<Location>>): List<LinkedList<Location>> {
        return nearbyCities.filter {
            it.isNotEmpty()
        }
    }
    /**
     * The events from here on are produced only by eventsFrom and handled only by reduce in this
     * class.
     */
    object LocationMissingEvent : Event
    object SearchFocusEvent : Event
    data class FullCitySelected(val location: Location) : Event
    data class CityRemoved (val locationId: Int) : Event
}

/**
 * Maximum number of suggestions.
 */
const val maxSuggestions = 6

/**
 * A pre-suggested list of recommended cities.
 */
val recommendedCities: List<Location> = listOf(
    Location(
        id = 642223,
        name = "Dallas",
        fullName = "Dallas, TX"
    ),
    Location(
        id = 642517,
        name = "Houston",
        fullName = "Houston, TX"
    ),
    Location(
        id = 703950,
        name = "Washington",
        fullName = "Washington, DC"
    ),
    Location(
        id = 689996,
        name = "Atlanta",
        fullName = "Atlanta, GA"
    ),
    Location(
        id = 656007,
        name = "Phoenix",
        fullName = "Phoenix, AZ"
    ),
    Location(
        id = 660574,
        name = "Denver",
        fullName = "Denver, CO"
    )
)
