package com.symevia.ui.profile.location

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.analytics.ScreenSource
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.Location
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import app.format.toOption
import app.format.unwrapSome
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.preferences.LocationPreferencesViewModel
import java.util.concurrent.TimeUnit

/**
 * Presenter for the user's location preferences.
 */
class LocationSelectionPresenter(
    private val session: AppSessionInterface,
    private val locationApi: LocationApiInterface,
    private val userApi: UserApiInterface
) : NavigatorModel<LocationAction, LocationPreferencesViewModel>() {

    /**
     * Stays loading until a location lookup succeeds or fails, because only those events clear the
     * flag.
     */
    override fun getInitialState(): LocationPreferencesViewModel =
        LocationPreferencesViewModel(isLoading = true)

    override fun mapIntents(intents: Observable<LocationAction>): Observable<out MviEvent> {
        // Emits the ids of the user's current location preferences.
        val initInfo = session
            .user
            .map { locationIdsSingle(it) }
            .unwrapSome()
            .distinctUntilChanged()
            .map { LocationIdsEvent(it) }

        // Location ids selected in the current state.
        val selectedLocationIds: Observable<List<Int>> = getStates()
            .map { selectedLocationIdsSingle(it) }
            .unwrapSome()
            .distinctUntilChanged()

        // Looks up the selected locations.
        val initialLocationsFlow = Observable.merge(
            selectedLocationIds,
            intents
                .ofType(LocationAction.ResetAction::class.java)
                .flatMap { selectedLocationIds.take(1L) }
        )
            .switchMap { locationApi.lookupByIds(it) }

        return Observable.mergeArray(initInfo, initialLocationsFlow)
    }

    /**
     * Removing a city also removes its neighborhoods from the saved ids. Example: current ids [5,
     * 7, 11] minus removed [5, 11] saves [7]; null current ids count as empty.
     */
    override fun createIntentsDisposable(intents: Observable<LocationAction>): CompositeDisposable =
        CompositeDisposable(
            intents
                .ofType(LocationAction.ConfirmAction::class.java)
                .subscribe { dismissNeighborhoodPicker(it) },

            intents
                .ofType(LocationAction.InitialAction::class.java)
                .subscribe { handleCancel(it) },

            // Remove a location and its neighborhoods from the user's location preferences.
            intents
                .ofType(LocationAction.RemoveLocation::class.java)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .flatMap { (locationId) -> loadNeighborhoodsForCity(locationId) }
                // Combine the removed ids with the session owner.
                .flatMap { pairRemovedIdsWithUser(it) }
                // Update the user preferences without the removed ids.
                .flatMap { (removedLocationIds, user) -> updateUserPreferences(removedLocationIds, user) }
                .ofType(UserPreferencesEvent.Success::class.java)
                .subscribe { it.saveUserPreferences() },

            // Open the neighborhood preferences for a city.
            intents
                .ofType(LocationAction.ViewNeighborhoodsForCity::class.java)
                .subscribe { onSaveLocations(it) }
        )

    /**
     * An Error keeps the previously loaded locations, and InProgress clears any earlier error.
     * Events not listed here return the model unchanged.
     */
    override fun reduce(
        model: LocationPreferencesViewModel,
        event: MviEvent
    ): LocationPreferencesViewModel =
        when (event) {
            is InitEvent -> model.copy(source = event.source)

            // Loaded the ids of the user's current locations.
            is LocationIdsEvent -> model.copy(locationIds = event.locationIds)

            // Location lookup results.
            is LocationsEvent -> when (event) {
                is LocationsEvent.InProgress -> model.copy(isLoading = true, isError = false, error = null)
                is LocationsEvent.Error -> model.copy(isLoading = false, isError = true, error = event.error)
                is LocationsEvent.Success -> model.copy(
                    isLoading = false,
                    isError = false,
                    error = null,
                    // Organize the locations in a map, with the cities as keys, and neighborhoods as values.
                    locations = event.locations.groupByParentCity()
                )
            }
            else -> model
        }

    /**
     * Event to load the initial active ids.
     */
    private data class LocationIdsEvent(val locationIds: List<Int>) : MviEvent

    /**
     * Does nothing when no navigator is attached.
     */
    private fun onSaveLocations(event: LocationAction.ViewNeighborhoodsForCity) = with(event) {
        getNavigator()?.openNeighborhoodPreferences(locationId, selectedNeighborhoods, ScreenSource.LOCATION)
    }

    private fun locationIdsSingle(user: User) = user.preferences.locationIds.toOption()
    private fun selectedLocationIdsSingle(state: LocationPreferencesViewModel) = state.locationIds.toOption()

    /**
     * Maps the locations to their cities, each with the neighborhoods inside it.
     */
    private fun List<Location>.groupByParentCity(): Map<Location, List<Location>> {
        // Example: city A (id 1) plus neighborhood N1 under A and N2 under city B (id 2) gives
        // keys A and B, sorted by name, with A mapped to [N1] and B mapped to [N2]. A city reached
        // both directly and through a neighborhood becomes one key only if the two instances are
        // equal.
        val cities = mutableListOf<Location>()
        val neighborhoods = mutableListOf<Location>()
        // A neighborhood whose parent city is null is grouped under the null key and never reaches
        // the result, because mapNotNull drops its missing city.
        forEach { location ->
            when (location.type) {
                // Nest the neighborhoods under their parent cities.
                Location.Type.NEIGHBORHOOD -> neighborhoods.add(location)

                // Keep every other location at the top level.
                else -> cities.add(location)
            }
        }

        // Neighborhoods grouped by city id.
        val cityNeighborhoodMap = neighborhoods
            .groupBy { it.parents?.city?.id }

        // Sort by display name.
        return (cities + neighborhoods.mapNotNull { it.parents?.city })
            .sortedWith(LocationNameComparator())
            .associateWith { city ->
                cityNeighborhoodMap[city.id].orEmpty()
            }
    }

    /**
     * Saves the user's preferences without the removed location ids.
     */
    private fun updateUserPreferences(removedLocationIds: List<Int>, user: User) =
        userApi.updatePreferences(
            user.id,
            user.authToken,
            // Update just the location ids.
            user.preferences.copy(locationIds = user.preferences.locationIds.orEmpty() - removedLocationIds.toSet())
        )

    /**
     * Stores the saved preferences on the session.
     */
    private fun UserPreferencesEvent.Success.saveUserPreferences() {
        // Stores the first component of Success as the user's preferences.
        val (userPreferences) = this
        session.userPreferences = userPreferences
    }

    /**
     * A city that is missing from the current locations map still yields its own id, so that city
     * is removed anyway.
     */
    private fun loadNeighborhoodsForCity(locationId: Int): Observable<List<Int>> = getStates()
        // Find the current neighborhoods for the given city.
        .map { neighborhoodIdsSingle(it) }
        .unwrapSome()
        .take(1L)
        .map { locations -> locations.collectCityNeighborhoodIds(locationId) }

    private fun neighborhoodIdsSingle(state: LocationPreferencesViewModel) = state.locations.toOption()

    /**
     * Ids of the given city and of all of its neighborhoods.
     */
    private fun Map<Location, List<Location>>.collectCityNeighborhoodIds(i: Int): List<Int> {
        // Example: city 5 with neighborhoods 11 and 12 gives [5, 11, 12]; an id with no matching
        // key, such as 9, gives [9].
        return listOf(i) + keys.firstOrNull { it.id == i }
            ?.let { this[it] }
            .orEmpty()
            .map { it.id }
    }

    /**
     * Pairs the removed location ids with the current user.
     */
    private fun pairRemovedIdsWithUser(removedLocationIds: List<Int>): Observable<Pair<List<Int>, User>> = session
        .user
        .take(1L)
        .map { user -> pairWithUser(removedLocationIds, user) }

    private fun pairWithUser(list: List<Int>, user: User): Pair<List<Int>, User> = list to user

    private fun handleCancel(action: LocationAction.InitialAction) {
        getNavigator()?.openAddLocation()
    }

    private fun dismissNeighborhoodPicker(action: LocationAction.ConfirmAction) {
        getNavigator()?.finishWithResult()
    }

    /**
     * compareValues orders a null display name before any non-null one.
     */
    private class LocationNameComparator : Comparator<Location> {
        override fun compare(p0: Location?, p1: Location?): Int = compareValues(p0?.displayName, p1?.displayName)
    }

    /**
     * Sets the screen the view was opened from.
     */
    data class InitEvent(val source: ScreenSource) : MviEvent

}
