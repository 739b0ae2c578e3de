/*
 * Turns each location endpoint of LocationService into a stream of progress, success and error
 * events for LocationApiInterface callers. Every method encodes its list arguments as one
 * delimited string, applies retryWithDelay to the Retrofit Result stream, maps each Result to a
 * Success or Error event, prepends InProgress and subscribes on the IO scheduler. The methods
 * share no mutable state; each call builds an independent Observable that sends nothing until it
 * is subscribed.
 */
package com.symevia.data.api

import app.extensions.parseError
import timber.log.Timber
import app.resources.isSuccess
import app.resources.retryWithDelay
import com.symevia.data.model.Location
import com.symevia.data.session.AppSessionInterface
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LocationApi(
    val service: LocationService,
    val session: AppSessionInterface
) : LocationApiInterface {

    companion object {
        /**
         * Public because LocationService uses it as the default for the autocomplete types
         * parameter; the three apiNames are joined with "!" in city, neighborhood, zip code order.
         */
        val DEFAULT_LOCATION_TYPES = listOf(Location.Type.CITY, Location.Type.NEIGHBORHOOD, Location.Type.ZIP_CODE)
            .joinToString("!") { it.apiName }

        private const val DEFAULT_PARENTS = 1

        private const val DEFAULT_LIMIT = 10
    }

    /**
     * A successful Result whose body or locations list is null still yields Success with an empty
     * list, so an empty match and a missing body look the same to callers.
     */
    override fun autocomplete(query: String): Observable<AutoCompleteLocationsEvent> {
        return service.autocompleteLocations(query, types = DEFAULT_LOCATION_TYPES, limit = DEFAULT_LIMIT,
                parents = DEFAULT_PARENTS)
            .retryWithDelay()
            .map { result ->
                if (result.isSuccess) {
                    AutoCompleteLocationsEvent
                        .Success(result.response()?.body()?.locations ?: emptyList())
                } else {
                    AutoCompleteLocationsEvent.Error(result.parseError())
                }
            }
            .doOnNext {
                if (it is AutoCompleteLocationsEvent.Success) {
                    Timber.d("fetched locations: ${it.locations}")
                }
            }
            .startWith(AutoCompleteLocationsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    override fun lookupByCoordinates(lat: Double, lon: Double): Observable<LocationsEvent> {
        return service.lookupByCoordinates(lat, lon)
            .retryWithDelay()
            .map { result ->
                if (result.isSuccess) {
                    LocationsEvent
                        .Success(result.response()?.body()?.locations ?: emptyList())
                } else {
                    LocationsEvent.Error(result.parseError())
                }
            }
            .doOnNext {
                if (it is LocationsEvent.Success) {
                    Timber.d("fetched locations: ${it.locations}")
                }
            }
            .startWith(LocationsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    override fun lookupByIds(ids: List<Int>, includeAirbnbFriendly: Boolean): Observable<LocationsEvent> {
        // IDs are joined with "!", so [3, 7] is sent as "3!7"; an empty list sends an empty
        // string.
        return service.lookupByIds(ids.joinToString("!"), parents = DEFAULT_PARENTS,
                includeAirbnbFriendly = includeAirbnbFriendly)
            .retryWithDelay()
            .map { result ->
                if (result.isSuccess) {
                    LocationsEvent
                        .Success(result.response()?.body()?.locations ?: emptyList())
                } else {
                    LocationsEvent.Error(result.parseError())
                }
            }
            .doOnNext {
                if (it is LocationsEvent.Success) {
                    Timber.d("fetched locations: ${it.locations}")
                }
            }
            .startWith(LocationsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    override fun nearby(
        locationId: Int,
        types: List<Location.Type>,
        limit: Int,
        radiusInMiles: Int?
    ): Observable<NearbyLocationsEvent> {
        return service.nearby(locationId, types.joinToString("!") { it.apiName }, limit, radiusInMiles)
            .retryWithDelay()
            .map { result ->
                val location = result.response()?.body()
                // Unlike the lookups, failure here is decided by a null body rather than by
                // isSuccess, so a successful response without a body becomes an Error.
                if (location == null) {
                    NearbyLocationsEvent.Error(result.parseError())
                } else {
                    NearbyLocationsEvent.Success(location)
                }
            }
            .startWith(NearbyLocationsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    override fun neighborhoodsByCity(locationIds: List<Int>): Observable<NeighborhoodsEvent> {
        // Unlike the other list parameters, IDs are joined with commas, so [4, 9] is sent as
        // "4,9"; a missing neighborhoods field in the body maps to Error.
        return service.neighborhoodsByCity(locationIds.joinToString(","))
            .retryWithDelay()
            .map { result ->
                val neighborhoods = result.response()?.body()?.neighborhoods
                if (neighborhoods == null) {
                    NeighborhoodsEvent.Error(result.parseError())
                } else {
                    NeighborhoodsEvent.Success(neighborhoods)
                }
            }
            .startWith(NeighborhoodsEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }
}
