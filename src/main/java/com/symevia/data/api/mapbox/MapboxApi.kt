/*
 * Wraps the injected service's geocoding and directions calls as streams of result events. Each
 * call passes through retryAfterErrorResult and then maps the Retrofit Result to a Success or an
 * Error event. Failures are logged at info level, and the work is subscribed on the IO scheduler.
 * Geocoding also emits InProgress before its result.
 */
package com.symevia.data.api.mapbox

import cc.femto.kommon.extensions.isSuccess
import cc.femto.kommon.extensions.retryAfterErrorResult

import com.symevia.data.model.Coordinates
import com.symevia.data.model.Location

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.adapter.rxjava2.Result

import timber.log.Timber

@Singleton
class MapboxApi @Inject constructor(val service: MapboxService) :
    MapboxApiInterface {

    /**
     * Types are joined with commas, so [a, b] gives "a,b". Proximity becomes "lon,lat", or an
     * empty string when it is null.
     */
    override fun geoCoding(
        query: String,
        proximity: Coordinates?,
        types: List<String>
    ): Observable<GeoCodingResult> =
        service
            .geoCoding(query, types.joinToString(","), proximity?.let { "${it.lon},${it.lat}" }
                    .orEmpty(), "us", "YOUR_MAPBOX_ACCESS_TOKEN")
            .retryAfterErrorResult()
            .map { result: Result<GeoCodingResponse> ->
                if (result.isSuccess) {
                    // A missing body yields an empty location list, not an error.
                    GeoCodingResult.Success(
                        result.response()?.body()?.features
                            .orEmpty()
                            .map {
                                // center holds longitude, then latitude. displayName falls back
                                // from place_name to address, and then to an empty string.
                                Location(
                                    displayName = it.place_name ?: it.address.orEmpty(),
                                    coordinates = Coordinates(lon = it.center[0], lat = it.center[1])
                                )
                            }
                    )
                } else {
                    val msg = "Mapbox geocoding error: ${result.error()?.message}"
                    Timber.i(msg)
                    // A failed Result that carries no throwable gets a fresh RuntimeException
                    // instead.
                    GeoCodingResult.Error(result.error() ?: RuntimeException())
                }
            }
            .startWith(GeoCodingResult.InProgress)
            .subscribeOn(Schedulers.io())

    override fun directions(
        profile: String,
        origin: Coordinates,
        destination: Coordinates
    ): Observable<DirectionsResult> {
        // Waypoints are sent as "lon,lat;lon,lat" with the origin first, so lon 1.0, lat 2.0 to
        // lon 3.0, lat 4.0 gives "1.0,2.0;3.0,4.0". Unlike geoCoding, no progress event comes
        // first.
        return service
            .directions(
                profile,
                "${origin.lon},${origin.lat};${destination.lon},${destination.lat}",
                "YOUR_MAPBOX_ACCESS_TOKEN"
            )
            .retryAfterErrorResult()
            .map { result: Result<DirectionsResponse> ->
                if (result.isSuccess) {
                    // Only the first route is kept, so an empty route list or a missing body gives
                    // Success with a null route.
                    DirectionsResult.Success(
                        result.response()?.body()?.routes.orEmpty().firstOrNull()
                    )
                } else {
                    val msg = "Mapbox directions error: ${result.error()?.message}"
                    Timber.i(msg)
                    DirectionsResult.Error(result.error() ?: RuntimeException())
                }
            }
            .subscribeOn(Schedulers.io())
    }

}
