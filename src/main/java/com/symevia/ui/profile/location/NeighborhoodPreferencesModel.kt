/*
 * Turns neighborhood intents into a preferences update for the signed-in user, and closes the
 * screen once that update succeeds. The skip and select intents each read the city and current
 * neighborhoods from the view model, rebuild the session's location id list and send it through
 * updatePreferences. The resulting events drive isLoading in reduce. Side effects write the
 * returned prefs back to the session, finish the screen on GoBack or success, and log one screen
 * event. Only InitEvent sets cityLocation, so both intents wait until it has been reduced.
 */
package com.symevia.ui.profile.location

import cc.femto.kommon.mvi.Event
import com.symevia.data.api.UserApiInterface
import com.symevia.data.api.UserPreferencesEvent
import com.symevia.data.model.UserPrefs
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class NeighborhoodPreferencesModel @Inject constructor(
    private val session: AppSessionInterface,
    private val userApi: UserApiInterface,
    private val analytics: Analytics
) : NavigatorModel<NeighborhoodPreferencesIntent, NeighborhoodPreferencesViewModel>() {

    override fun initialViewModel() = NeighborhoodPreferencesViewModel()

    // Sends the updated preferences for the current user
    private fun updatePreferences() = ObservableTransformer<UserPrefs, UserPreferencesEvent> { upstream ->
        upstream.flatMap { preferences ->
            val userId = session.lastKnownUser?.id
            // If no user or token is known, requireNotNull throws inside flatMap, and this
            // surfaces as an error on the stream rather than as an event.
            val authToken = session.lastKnownUser?.authToken
            userApi.updatePreferences(requireNotNull(userId), requireNotNull(authToken), preferences)
        }
    }

    /**
     * Each intent takes one snapshot of the view model through take(1) and zip, so later state
     * changes don't send another update. Skip example: ids [5, 11, 12], city 5, neighborhoods [11,
     * 12] give [5] plus 5, which distinct reduces to [5]. Select example: ids [5, 11], city 5,
     * current [11], chosen [20, 21] give [20, 21]. List minus removes every occurrence of each
     * listed id.
     */
    override fun eventsFrom(intents: Observable<NeighborhoodPreferencesIntent>): Observable<out Event> = Observable.mergeArray(
        intents
            .ofType(NeighborhoodPreferencesIntent.SkipNeighborhoods::class.java)
            .flatMap {
                // Convert the user's selected neighborhoods to be part of the city
                Observables.zip(
                    viewModel().map { it.cityLocation.toOptional() }
                        .filterSome().take(1),
                    viewModel().map { it.selectedNeighborhoods }.take(1)
                )
            }
            .map { (cityLocation, selectedNeighborhoods) ->
                session.userPreferences
                    .copy(
                        locationIds = (
                                (session.userPreferences.locationIds ?: emptyList()) - selectedNeighborhoods
                                + cityLocation
                        ).distinct()
                    )
            }
            .compose(updatePreferences()),
        intents
            .ofType(NeighborhoodPreferencesIntent.SelectNeighborhoods::class.java)
            .flatMap {
                // Replace the city and the current neighborhoods with the newly selected neighborhoods
                Observables.zip(
                    viewModel().map { it.cityLocation.toOptional() }
                        .filterSome().take(1),
                    viewModel().map { it.selectedNeighborhoods }.take(1),
                    Observable.just(it.locationIds)
                )
            }
            .map { (cityLocation, currentNeighborhoods, selectedNeighborhoods) ->
                session.userPreferences.copy(
                    locationIds = (session.userPreferences.locationIds ?: emptyList())
                            .minus(cityLocation)
                            .minus(currentNeighborhoods)
                            .plus(selectedNeighborhoods)
                )
            }
            .compose(updatePreferences()),
    )

    /**
     * Success and Error both clear the loading flag. Any other event returns the model unchanged.
     */
    override fun reduce(model: NeighborhoodPreferencesViewModel, event: Event) =
        when (event) {
            is InitEvent -> model.copy(
                cityLocation = event.cityLocation,
                selectedNeighborhoods = event.selectedNeighborhoods,
                source = event.source
            )
            is UserPreferencesEvent.InProgress -> model.copy(isLoading = true)
            is UserPreferencesEvent.Success,
            is UserPreferencesEvent.Error -> model.copy(isLoading = false)
            else -> model
        }

    override fun sideEffectsFrom(intents: Observable<NeighborhoodPreferencesIntent>): CompositeDisposable =
        CompositeDisposable().apply {
            add(
                intents.ofType(NeighborhoodPreferencesIntent.GoBack::class.java).subscribe {
                    // With no navigator attached, GoBack has no effect.
                    navigator?.finishWithResult()
                }
            )

            // The session takes the server's returned prefs before the screen finishes.
            add(
                events().ofType(UserPreferencesEvent.Success::class.java).subscribe { (prefs) ->
                    session.userPreferences = prefs
                    navigator?.finishWithResult()
                }
            )

            // Fires once, on the first non-null city. location_ids carries only the city id as a
            // string, and source is read from the current view model value, so it may be null.
            add(
                viewModel().map { it.cityLocation.toOptional() }
                    .filterSome().take(1)
                    .subscribe { analytics.screen(ScreenEvent.PROFILE_LOCATION_NEIGHBORHOODS.value, viewModel.value?.source, mapOf("location_ids" to it.toString())) }
            )
        }

    /**
     * The only event that fills in city, neighborhoods and source.
     */
    internal data class InitEvent(
        val cityLocation: Int,
        val selectedNeighborhoods: List<Int>,
        val source: EventSource,
    ) : Event
}
