package com.symevia.data.api.mapbox

import com.symevia.data.model.Coordinates

import io.reactivex.Observable

/**
 * Calls return Observables for RxJava composition. A geoCoding call given only a query sends no
 * proximity and restricts results to the address and poi types.
 */
interface MapboxApiInterface {

    /**
     * Get directions result between two locations
     *
     * @param profile Mapbox Directions API profile, to target which type of direction search.
     *
     * @param origin Coordinates for the starting location
     * @param destination Coordinates for the ending location
     * @return Observable<DirectionsResult>
     */
    fun directions(
        profile: String,
        origin: Coordinates,
        destination: Coordinates
    ): Observable<DirectionsResult>

    /**
     * Get result from GeoCode Search API
     *
     * @param query Search term - place name, address, etc.
     *
     * @param proximity Locate the place closest to the given coordinates
     *
     * @param types Types of places to look for
     * By default, returned result includes address and poi.
     *
     * @return Observable<GeoCodingResult>
     */
    fun geoCoding(
        query: String,
        proximity: Coordinates? = null,
        types: List<String> = listOf(
            "address",
            "poi"
        )
    ): Observable<GeoCodingResult>

}
