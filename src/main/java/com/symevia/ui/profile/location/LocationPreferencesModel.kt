/*
 * Drives the location preferences screen as a model-view-intent model: the user's saved location
 * ids come from the session, are reduced into the view model, and each distinct id list read back
 * from the view model triggers a lookup whose results become a city-to-neighborhoods map. Side
 * effects read the same view model stream to decide navigation, remove locations by sending
 * updated preferences and storing the result in the session, and send one screen analytics event.
 * The view model is the shared state between both pipelines, so the fetch and the side effects act
 * on reduced values, not raw events.
 */
package com.symevia.ui.profile.location

import cc.femto.kommon.mvi.Event

import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.Location
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.EventSource
import app.analytics.ScreenSource
import com.symevia.util.analytics.ScreenEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LocationPreferencesModel @Inject constructor(
    private val session: AppSessionInterface,
    private val locationApi: LocationApiInterface,
    private val userApi: UserApiInterface,
    private val analytics: Analytics
) : NavigatorModel<LocationPreferencesIntent, LocationPreferencesViewModel>() {

    /**
     * Starts in the loading state so the screen shows progress before the first LocationsEvent
     * arrives.
     */
    override fun initialViewModel() = LocationPreferencesViewModel(isLoading = true)

    override fun eventsFrom(intents: Observable<LocationPreferencesIntent>): Observable<out Event> {
        // Only present id lists pass, and repeated equal lists are dropped so an unchanged user
        // does not re-emit the same event.
        val locationIdsFromSession = session.user
            .map { it.preferences.locationIds.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .map { LocationIdsEvent(it) }

        // The ids are read back from the reduced view model; distinctUntilChanged keeps loading or
        // error updates from re-triggering a fetch.
        val locationIdsFromViewModel = viewModel()
            .map { it.locationIds.toOptional() }
            .filterSome()
            .distinctUntilChanged()

        // Fetching reruns whenever the view model's location ids change. The retry branch takes
        // the current ids once per retry intent, so every retry intent fetches.
        val fetchLocations = Observable.merge(
            locationIdsFromViewModel,
            intents.ofType<LocationPreferencesIntent.RetryFetchingLocations>()
                .flatMap { locationIdsFromViewModel.take(1) }
        ).switchMap { locationApi.lookupByIds(it) }
        // Fetch results arrive as LocationsEvent values, which reduce handles alongside the
        // session ids.
        return Observable.mergeArray(locationIdsFromSession, fetchLocations)
    }

    /**
     * InitEvent only records the source later read by the screen analytics; events not listed
     * leave the model unchanged.
     */
    override fun reduce(
        model: LocationPreferencesViewModel,
        event: Event
    ): LocationPreferencesViewModel =
        when (event) {
            is InitEvent -> model.copy(source = event.source)
            is LocationIdsEvent -> model.copy(locationIds = event.locationIds)
            is LocationsEvent -> when (event) {
                is LocationsEvent.InProgress -> model.copy(isLoading = true, isError = false, error = null)
                is LocationsEvent.Error -> model.copy(isLoading = false, isError = true, error = event.error)
                is LocationsEvent.Success -> model.copy(
                    isLoading = false,
                    isError = false,
                    error = null,
                    locations = locationTreeFrom(event.locations)
                )
            }
            else -> model
        }

    // Builds a mapping from City to Neighborhoods
    private fun locationTreeFrom(locations: List<Location>): Map<Location, List<Location>> {
        // Every location that is not a neighborhood is treated as a city key.
        val (citiesWithoutNeighborhoods, neighborhoods) = locations.partition { it.type != Location.Type.NEIGHBORHOOD }
        // A neighborhood's parent city is added as a key even if the lookup did not return that
        // city, e.g. city A (id 1) plus neighborhood N with parent city B (id 2) gives keys A and
        // B.
        val cities = citiesWithoutNeighborhoods + neighborhoods.mapNotNull { it.parents?.city }
        val neighborhoodsByCity = neighborhoods.groupBy { it.parents?.city?.id }
        // Continuing the example, the result is {A: [], B: [N]}, ordered by displayName.
        return cities
            .sortedBy { it.displayName }
            .map { it to (neighborhoodsByCity[it.id] ?: emptyList()) }
            .toMap()
    }

    override fun sideEffectsFrom(intents: Observable<LocationPreferencesIntent>): CompositeDisposable {
        // Going back finishes the screen only when the loaded map is non-empty; otherwise the
        // intent is ignored.
        val goBackEffect = intents.ofType<LocationPreferencesIntent.GoBack>()
            .flatMap {
                viewModel()
                    .map { it.locations.toOptional() }
                    .filterSome()
                    .take(1)
            }
            .filter { it.isNotEmpty() }
            .subscribe { navigator?.finishWithResult() }

        val addMoreLocationsEffect = intents.ofType<LocationPreferencesIntent.AddLocation>()
            .subscribe { navigator?.openAddLocation() }

        // Taps arriving within one second of the first are dropped.
        val removeLocationEffect = intents.ofType<LocationPreferencesIntent.RemoveLocation>()
            .throttleFirst(1, TimeUnit.SECONDS)
            .flatMap {
                viewModel()
                    .map { it.locations.toOptional() }
                    .filterSome()
                    .take(1)
                    .map { locations ->
                        val location = locations.keys.find { location ->
                            location.id == it.locationId
                        }
                        // Removing a city also removes its neighborhoods, so city 1 with
                        // neighborhoods 5 and 6 yields [1, 5, 6]; an id that is not a city key
                        // yields just itself.
                        listOf(it.locationId) + (locations[location].orEmpty()).map { neighborhood ->
                            neighborhood.id
                        }
                    }
            }.flatMap { locationIdsToRemove ->
                val existingLocationIds = session.userPreferences.locationIds.orEmpty()
                // If no user is known, requireNotNull throws and ends this stream.
                val userId = session.lastKnownUser?.id
                val authToken = session.lastKnownUser?.authToken
                // List subtraction drops every occurrence of each removed id.
                val newLocationIds = existingLocationIds - locationIdsToRemove
                val newPreferences = session.userPreferences.copy(locationIds = newLocationIds)
                userApi.updatePreferences(requireNotNull(userId), requireNotNull(authToken), newPreferences)
            }

        // removeLocationEffect is never subscribed on its own; this subscription runs it, and only
        // successful updates are written back to the session.
        val updateSessionPreferencesEffect = removeLocationEffect
            .ofType<UserPreferencesEvent.Success>()
            .subscribe { session.userPreferences = it.userPreferences }

        val neighborhoodPrefsEffect = intents
            .ofType<LocationPreferencesIntent.ViewNeighborhoodsForCity>()
            .subscribe { (cityId, neighborhoodIds) ->
                navigator?.openNeighborhoodPreferences(
                    cityId,
                    neighborhoodIds,
                    ScreenSource.LOCATION
                )
            }

        // The screen event is sent once, for the first id list, with the source set earlier by
        // InitEvent.
        val trackProfileLocationScreen = viewModel()
            .map { it.locationIds.toOptional() }
            .filterSome()
            .take(1)
            .subscribe { locationIds ->
                analytics.screen(
                    eventString = ScreenEvent.PROFILE_LOCATION.value,
                    source = viewModel.value?.source,
                    properties = mapOf("location_ids" to locationIds.joinToString { it.toString() })
                )
            }

        // Disposing this composite stops every side effect above.
        return CompositeDisposable(
            goBackEffect,
            addMoreLocationsEffect,
            updateSessionPreferencesEffect,
            neighborhoodPrefsEffect,
            trackProfileLocationScreen
        )
    }

    /**
     * Emitted only by eventsFrom, from the session's preference ids.
     */
    private data class LocationIdsEvent(val locationIds: List<Int>) : Event
    data class InitEvent(val source: EventSource) : Event
}
