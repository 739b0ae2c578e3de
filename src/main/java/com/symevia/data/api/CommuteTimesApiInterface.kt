/*
 * Declares the commute operations that CommuteTimesApi implements. travelTimes, fetchAccessibility
 * and directions report their outcome as events, while both travelTimePolygon overloads hand back
 * the raw Retrofit Result for the caller to inspect.
 */
package com.symevia.data.api

import com.symevia.data.model.CommuteData
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Coordinates
import com.symevia.data.model.Listing
import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result

interface CommuteTimesApiInterface {
    fun travelTimes(listings: List<Listing>, poi: Coordinates, mode: CommuteMode, congestion: Boolean): Observable<TravelTimesEvent>
    fun travelTimePolygon(commuteData: CommuteData): Observable<Result<WalkscoreResponse>>
    fun travelTimePolygon(commutePrefs: CommutePrefs): Observable<Result<WalkscoreResponse>>
    fun fetchAccessibility(userId: Int, listing: Listing): Observable<AccessibilityEvent>
    fun directions(mode: CommuteMode, origin: Coordinates, destination: Coordinates): Observable<CommuteDirectionsEvent>
}
