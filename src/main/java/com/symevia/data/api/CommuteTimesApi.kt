/*
 * Wraps the Retrofit commute service in RxJava streams and turns each raw Result into an event, or
 * logs and passes it through. Every call except directions retries after an error result and
 * subscribes on the io scheduler. travelTimes and fetchAccessibility emit InProgress first through
 * startWith, then the mapped Success or Error. Travel times are keyed by "lat,lon" strings on the
 * wire and mapped back to rental ids here, so the request and the grouping must build the same
 * string. Only the polygon calls add observeOn to the Android main thread.
 */
package com.symevia.data.api

import cc.femto.kommon.extensions.isSuccess
import cc.femto.kommon.extensions.retryAfterErrorResult
import com.symevia.data.model.CommuteData
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Coordinates
import com.symevia.data.model.Listing
import com.symevia.util.extensions.errorResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.Result
import timber.log.Timber

@Singleton
class CommuteTimesApi @Inject constructor(
    val service: CommuteTimesService
) : CommuteTimesApiInterface {

    /**
     * Listings that share coordinates are sent as repeated destinations and all receive the same
     * time; a destination missing from the response is simply absent from the result map.
     */
    override fun travelTimes(listings: List<Listing>, poi: Coordinates, mode: CommuteMode, congestion: Boolean): Observable<TravelTimesEvent> {
        return service.travelTimes(listings.map { "${it.lat},${it.lon}" }, poi.lat, poi.lon, mode, congestion)
            .retryAfterErrorResult()
            .subscribeOn(Schedulers.io())
            .map {
                if (it.isSuccess) {
                    // A successful result with no body or no travelTimes falls to the empty-map
                    // branch, which is still reported as Success, not Error.
                    val timeMapResponse: Map<String, Int> =
                        it.response()?.body()?.travelTimes ?: emptyMap()
                    if (timeMapResponse.isNotEmpty()) {
                        // Invert the listings list so you get a lat/lon latlngToRentalMap[LatLon] -> rentalIds
                        val latlngToRentalMap = listings.groupBy({ "${it.lat},${it.lon}" }, { it.rentalId })
                        val rentalIdToTravelTime = mutableMapOf<String, Int>()

                        timeMapResponse.forEach { (latLon, minutes) ->
                            // For every lat,lon -> travel time response. Convert to rentalId -> minutes
                            val rentalIds = latlngToRentalMap[latLon] ?: return@forEach // Continues to next element
                            // Integer division truncates, so 125 seconds becomes 2 minutes and
                            // anything under 60 seconds becomes 0.
                            val convertedTimeInMinutes = minutes.div(60) // Api returns seconds.
                            rentalIds.forEach { rentalIdToTravelTime[it] = convertedTimeInMinutes } // Add each rentalId -> minutes to a map
                        }

                        TravelTimesEvent.Success(rentalIdToTravelTime)
                    } else {
                        TravelTimesEvent.Success(emptyMap())
                    }
                } else {
                    // Any non-success Result, whether an HTTP failure or a network error, becomes
                    // Error.
                    TravelTimesEvent.Error(it.errorResponse())
                }
            }
            .startWith(TravelTimesEvent.InProgress)
    }

    /**
     * Missing minutes become 0 and a missing mode becomes an empty string; congestion is sent as
     * "true" when it is true or null, and as an empty string only when it is explicitly false.
     */
    override fun travelTimePolygon(commuteData: CommuteData): Observable<Result<WalkscoreResponse>> =
            service.fetchPolygon(commuteData.lat.toString(), commuteData.lon.toString(),
                    commuteData.minutes ?: 0, commuteData.mode?.value ?: "",
                    if (commuteData.congestion != false) "true" else "")
                    .retryAfterErrorResult()
                    .doOnNext {
                        // Logs the isochrone only for successful results; the Result itself
                        // reaches the caller unchanged.
                        if (it.isSuccess) {
                            Timber.i("response isochrone: ${it.response()?.body()?.isochrone}") }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Copies the commute fields into a CommuteData so both overloads share one request path.
     */
    override fun travelTimePolygon(commutePrefs: CommutePrefs): Observable<Result<WalkscoreResponse>> =
            travelTimePolygon(CommuteData(
                    lat = commutePrefs.lat,
                    lon = commutePrefs.lon,
                    mode = commutePrefs.mode,
                    congestion = commutePrefs.congestion,
                    minutes = commutePrefs.minutes
            ))

    override fun fetchAccessibility(userId: Int, listing: Listing): Observable<AccessibilityEvent> =
            service.fetchAccessibility(listing.lat, listing.lon, listing.streetAddress,
                    listing.city, listing.state, listing.zip)
                    .retryAfterErrorResult()
                    .subscribeOn(Schedulers.io())
                    .map {
                        // The body is read before the success check, so a success without a body
                        // still yields Success with null scores and an empty stop list.
                        val response = it.response()?.body()
                        if (it.isSuccess) {
                            // Only the first 5 stops are kept
                            AccessibilityEvent.Success(response?.walkScore, response?.transitScore, response?.stops?.take(5) ?: emptyList())
                        } else {
                            AccessibilityEvent.Error(it.errorResponse())
                        }
                    }
                    .startWith(AccessibilityEvent.InProgress)

    /**
     * A failed request, or a success without a body, becomes an Error.
     */
    override fun directions(mode: CommuteMode, origin: Coordinates, destination: Coordinates): Observable<CommuteDirectionsEvent> =
            service.directions(mode, origin.lat, origin.lon, destination.lat, destination.lon)
                    .subscribeOn(Schedulers.io())
                    .map {
                        val directions = it.response()?.body()?.directions
                        if (it.isSuccess && directions != null) {
                            CommuteDirectionsEvent.Success(directions)
                        } else {
                            // Prefers the transport error; otherwise, for an HTTP failure or a
                            // missing body, wraps the status code in an IllegalStateException,
                            // e.g. "directions failed: 404", or "null" when there is no response.
                            CommuteDirectionsEvent.Error(it.error() ?: IllegalStateException("directions failed: ${it.response()?.code()}"))
                        }
                    }
}
