/*
 * Declares the location lookups as event streams, with defaults so callers may omit the flag and
 * the nearby types, limit and radius.
 */
package com.symevia.data.api

import com.symevia.data.model.Location
import io.reactivex.Observable

interface LocationApiInterface {
    fun autocomplete(query: String): Observable<AutoCompleteLocationsEvent>
    fun lookupByCoordinates(lat: Double, lon: Double): Observable<LocationsEvent>
    fun lookupByIds(ids: List<Int>, includeAirbnbFriendly: Boolean = false): Observable<LocationsEvent>
    /**
     * By default this asks for up to 10 cities, and the null radius leaves radius_miles out of the
     * request.
     */
    fun nearby(
        locationId: Int,
        types: List<Location.Type> = listOf(Location.Type.CITY),
        limit: Int = 10,
        radiusInMiles: Int? = null
    ): Observable<NearbyLocationsEvent>
    fun neighborhoodsByCity(locationIds: List<Int>): Observable<NeighborhoodsEvent>
}
