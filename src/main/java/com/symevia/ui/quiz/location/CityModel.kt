/*
 * Drives the city-picker screen as an MVI model. The device's last location is looked up as a
 * location, which becomes mainCity, and the cities near it are fetched and reduced into a list of
 * the ten most populous. If inject has not set locationHelper by the time eventsFrom is called,
 * the stream is empty and no events arrive. Selecting a location only records an analytics click.
 */
package com.symevia.ui.quiz.location

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.NearbyLocationsEvent
import com.symevia.navigation.Navigator
import com.symevia.permission.LocationHelper
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class CityModel @Inject constructor(
    private val locationApi: LocationApiInterface,
    private val analytics: Analytics
) : BaseModel<CityIntent, CityViewModel>() {

    private var locationHelper: LocationHelper? = null
    private var navigator: Navigator? = null

    /**
     * eventsFrom reads locationHelper only when it is called, so calling inject later does not
     * change a stream that is already built.
     */
    fun inject(navigator: Navigator, permissionHelper: LocationHelper) {
        this.navigator = navigator
        this.locationHelper = permissionHelper
    }

    override fun initialViewModel(): CityViewModel = CityViewModel()

    override fun attach(intents: Observable<CityIntent>) {
        super.attach(intents)
        // These subscriptions only log, and they are added to disposables.
        disposables += intents.subscribe {
            Timber.v("intent: $it")
        }
        disposables += events().subscribe {
            Timber.v("state mutation: $it")
        }
    }

    override fun eventsFrom(intents: Observable<CityIntent>): Observable<out Event> =
        Observable.mergeArray(
            locationHelper?.lastLocation()?.flatMap { (lat, lon) ->
                locationApi.lookupByCoordinates(lat, lon)
            }?.ofType(LocationsEvent.Success::class.java)
                // Emit the looked-up location and then fetch the cities near it
                ?.publish { location ->
                    val nearbyLocations = location.flatMap {
                        // An empty lookup result falls back to id -1 instead of skipping the
                        // nearby request.
                        val id = it.locations.firstOrNull()?.id ?: -1
                        locationApi.nearby(id, radius = 100, max = 50)
                    }
                    // Both branches share the one published lookup, so lastLocation and
                    // lookupByCoordinates run once per emission rather than twice.
                    Observable.merge(location, nearbyLocations)
                }
                ?: Observable.empty()
        )

    /**
     * InProgress and the error events only toggle isLoading. LocationsEvent.Success sets mainCity
     * without touching isLoading, and any other event leaves the model unchanged.
     */
    override fun reduce(model: CityViewModel, event: Event): CityViewModel = when (event) {
        is NearbyLocationsEvent.InProgress ->
            model.copy(isLoading = true)
        is NearbyLocationsEvent.Error ->
            model.copy(isLoading = false)
        is NearbyLocationsEvent.Success -> {
            // If nearby or cities is null, nearbyCities becomes null. Otherwise 30 cities, for
            // example, become the 10 most populous, largest first.
            val nearbyCities = event.location.nearby?.cities
                ?.sortedByDescending { it.population }
                ?.take(10)
            model.copy(nearbyCities = nearbyCities, isLoading = false)
        }
        is LocationsEvent.Success ->
            model.copy(mainCity = event.locations.firstOrNull())
        is LocationsEvent.Error ->
            model.copy(isLoading = false)
        else -> model
    }

    override fun sideEffectsFrom(intents: Observable<CityIntent>): CompositeDisposable =
        CompositeDisposable(
            intents.ofType(CityIntent.SelectLocation::class.java).subscribe { (locationId) ->
                analytics.trackButtonClick(ButtonEvent.LOCATION_SUGGESTED_CITY,
                    eventSource = EventSource.LOCATION,
                    attributes = mapOf("location_ids" to locationId))
            }
        )
}
