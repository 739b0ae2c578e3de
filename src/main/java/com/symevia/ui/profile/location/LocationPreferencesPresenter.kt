/*
 * An MVI presenter that rewrites the user's saved location ids from a city and its neighborhood
 * choices, then closes the screen. InitEvent seeds the state with the city, selected neighborhoods
 * and source, and reduce tracks loading from preference-save events. A Cancel intent replaces the
 * selected neighborhoods with the whole city, and a SelectNeighborhoods intent replaces the city
 * and the old neighborhoods with new ids. Both send the result through one save transformer. The
 * screen finishes on Done right away, or on a successful save after the session preferences are
 * updated.
 */
package com.symevia.ui.profile.location

import app.analytics.ScreenSource
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import app.format.toOption
import app.format.unwrapSome
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.withLatestFrom
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.preferences.NeighborhoodPreferencesViewModel

class LocationPreferencesPresenter(
    private val session: AppSessionInterface,
    private val userApi: UserApiInterface
) : NavigatorModel<LocationEvent, NeighborhoodPreferencesViewModel>() {

    data class InitEvent(
        val cityLocation: Int,
        val selectedNeighborhoods: List<Int>,
        val source: ScreenSource
    ) : MviEvent

    override fun getInitialState(): NeighborhoodPreferencesViewModel =
        NeighborhoodPreferencesViewModel()

    /**
     * Success and Error both clear isLoading, so the flag also drops after a failed save;
     * unrecognised events return the model unchanged.
     */
    override fun reduce(model: NeighborhoodPreferencesViewModel, event: MviEvent): NeighborhoodPreferencesViewModel =
        when (event) {
            is InitEvent ->
                model.copy(
                    cityLocation = event.cityLocation,
                    selectedNeighborhoods = event.selectedNeighborhoods,
                    source = event.source
                )
            is UserPreferencesEvent.InProgress ->
                model.copy(isLoading = true)
            is UserPreferencesEvent.Success, is UserPreferencesEvent.Error ->
                model.copy(isLoading = false)
            else -> model
        }

    /**
     * In savePrefs, withLatestFrom pairs each prefs update with the most recent session user, and
     * updates emitted before session.user has emitted anything are dropped.
     */
    override fun mapIntents(
        intents: Observable<LocationEvent>
    ): Observable<out MviEvent> {
        // Saves each new set of preferences for the latest known user
        val savePrefs = ObservableTransformer<UserPrefs, UserPreferencesEvent> { prefsUpdates ->
            prefsUpdates.withLatestFrom(session.user)
                .flatMap { (prefs, user) ->
                    userApi.updatePreferences(user.id, user.authToken, prefs)
                }
        }

        val currentStateEvents =
            intents.ofType<LocationEvent.Cancel>()
                .flatMap {
                    // Each take(1) reads the state once per click rather than following later
                    // state changes.
                    val cityLocations = getStates().map { state -> state.cityLocation.toOption() }
                    Observables.combineLatest(
                        cityLocations
                            .unwrapSome()
                            .take(1),
                        getStates().map(NeighborhoodPreferencesViewModel::selectedNeighborhoods)
                            .take(1)
                    )
                }
                .map { (city, neighborhoods) ->
                    val existingLocationListings =
                        session.userPreferences.locationIds ?: emptyList()
                    // The whole city replaces the selected neighborhoods
                    val retainedItems = existingLocationListings - neighborhoods.toSet()
                    // Example: stored [5, 10, 11], neighborhoods [10, 11], city 3 gives retained
                    // [5], then [5, 3]; distinct stops the city appearing twice if it was already
                    // stored.
                    val fullItems = (retainedItems + city).distinct()
                    session.userPreferences.copy(locationIds = fullItems)
                }
                .compose(savePrefs)

        val clearClicks =
            intents.ofType<LocationEvent.SelectNeighborhoods>()
                .flatMap { (locationIds) ->
                    val cityLocations = getStates().map { state -> state.cityLocation.toOption() }
                    val cities = cityLocations.unwrapSome()
                    val city = cities.take(1)
                    val neighborhoods = getStates().map(NeighborhoodPreferencesViewModel::selectedNeighborhoods)
                    val selected = neighborhoods.take(1)
                    val newLocations = Observable.just(locationIds)
                    // Observable.just emits once, so combineLatest emits a single triple once both
                    // take(1) sources have a value.
                    Observables.combineLatest(city, selected, newLocations)
                }
                .map { (city, items, locations) ->
                    val existingLocationListings =
                        session.userPreferences.locationIds ?: emptyList()
                    // The new locations replace the city and the previously selected neighborhoods
                    val retainedItems = existingLocationListings - city - items.toSet()
                    // Example: stored [3, 5, 10], city 3, items [10], new [12, 13] gives retained
                    // [5], then [5, 12, 13]; unlike the Cancel path, no distinct is applied.
                    val allLocationListings = retainedItems + locations
                    session.userPreferences.copy(locationIds = allLocationListings)
                }
                .compose(savePrefs)

        // Save events from both paths are merged, and reduce uses them to drive isLoading.
        return Observable.mergeArray(currentStateEvents, clearClicks)
    }

    override fun createIntentsDisposable(intents: Observable<LocationEvent>) =
        CompositeDisposable(
            intents.ofType<LocationEvent.Done>().subscribe {
                // Done finishes without saving anything.
                getNavigator()?.finishWithResult()
            },
            events.ofType<UserPreferencesEvent.Success>().subscribe { (prefs) ->
                session.userPreferences = prefs
                // The session copy is updated before finishing, so later reads of
                // session.userPreferences see the saved ids.
                getNavigator()?.finishWithResult()
            }
        )
}
