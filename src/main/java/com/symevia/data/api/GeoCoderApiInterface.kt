package com.symevia.data.api

import io.reactivex.Observable

import com.symevia.data.model.Coordinates
import com.google.android.libraries.places.api.model.Place

interface GeoCoderApiInterface {
    /**
     * AutoComplete places for the given query string
     *
     * @param query Given search query.
     * @param sessionToken Session token assigned to autocomplete request.
     * @param latLng Coordinates where represent position to focus search.
     * @param radius Distance within which to return place results.
     * @param strictBound Whether to restrict results to the given location and radius.
     * @param types Place types which should be used to filter returned results.
     */
    fun autoCompletePlaces(
        query: String,
        sessionToken: String,
        latLng: Coordinates?,
        radius: Int? = null,
        strictBound: Boolean? = null,
        types: List<Place.Type>? = null
    ): Observable<AutoCompletePlacesEvent>

    /**
     * Returns details about a place
     *
     * @param placeId Identifier of the place.
     * @param sessionToken Session token assigned to autocomplete request.
     * @param fields Required field of the place which should be included in the response.
     */
    fun detailsPlaces(
        placeId: String,
        sessionToken: String,
        fields: String? = null
    ): Observable<DetailsPlacesEvent>
}
