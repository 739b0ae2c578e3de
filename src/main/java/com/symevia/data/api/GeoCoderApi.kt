package com.symevia.data.api

import io.reactivex.Observable
import timber.log.Timber
import app.extensions.parseError
import com.symevia.data.model.Coordinates
import com.google.android.libraries.places.api.model.Place
import io.reactivex.schedulers.Schedulers
import app.resources.isSuccess
import java.util.Locale

class GeoCoderApi(val service: GeoCoderService) : GeoCoderApiInterface {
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
    override fun autoCompletePlaces(
        query: String,
        sessionToken: String,
        latLng: Coordinates?,
        radius: Int?,
        strictBound: Boolean?,
        types: List<Place.Type>?
    ): Observable<AutoCompletePlacesEvent> {
        // A null latLng sends null for both lat and lon. Types go out as one comma-separated
        // string, e.g. [ADDRESS, GEOCODE] becomes "address,geocode". Locale.US keeps the
        // lowercasing independent of the device language, e.g. Turkish dotless i.
        return service.autoComplete(
            query, sessionToken, latLng?.lat, latLng?.lon, radius, strictBound,
            types?.joinToString(",") { it.toString().lowercase(Locale.US) }
        ).doOnNext { response ->
            if (response.isSuccess) {
                Timber.d("Autocomplete result: " + response.response()?.body())
            }
        }.map { response ->
            if (response.isSuccess) {
                // A missing body or places list gives an empty success rather than an error.
                AutoCompletePlacesEvent.Success(response.response()?.body()?.places.orEmpty())
            } else {
                AutoCompletePlacesEvent.Error(response.parseError())
            }
        }.startWith(AutoCompletePlacesEvent.InProgress).subscribeOn(Schedulers.io())
    }

    /**
     * Returns details about a place
     *
     * @param placeId Identifier of the place.
     * @param sessionToken Session token assigned to autocomplete request.
     * @param fields Required field of the place which should be included in the response.
     */
    override fun detailsPlaces(
        placeId: String,
        sessionToken: String,
        fields: String?
    ): Observable<DetailsPlacesEvent> {
        return service.details(placeId, sessionToken, fields)
            .doOnNext { response ->
                if (response.isSuccess) {
                    Timber.d("Location details fetched " + response)
                }
            }
            .map { response ->
                val input = response.response()?.body()
                // A success with no body is reported as an error, not as a success holding null.
                if (response.isSuccess && input != null) {
                    DetailsPlacesEvent.Success(input)
                } else {
                    DetailsPlacesEvent.Error(response.parseError())
                }
            }
    }
}
