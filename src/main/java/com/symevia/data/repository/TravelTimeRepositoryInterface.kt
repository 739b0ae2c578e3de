package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.api.AccessibilityEvent
import com.symevia.data.api.TravelTimeEvent
import com.symevia.data.api.TravelTimesEvent
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Listing
import com.symevia.data.model.PointOfInterest

/**
 * TravelTimeRepositoryInterface handles all requests to the commutes API.
 * An example request would be: identify commute time options for a list of properties
 */
interface TravelTimeRepositoryInterface {

    /**
     * May return cached results for given [listing] where those values
     * exist, otherwise it will query the travel time api, caches the
     * times.
     *
     * @param listing - rental listing to be queried
     * @commutePrefs - commute preferences object containing Coordinates, congestion and CommuteMode
     * @return An Observable pattern encapsulating [TravelTimeEvent]
     */
    fun fetchTravelTime(listing: Listing, commutePrefs: CommutePrefs): Observable<TravelTimeEvent>

    /**
     * Takes a [List] of [Listing]s, returns cached values if available,
     * otherwise it makes a request to the API and caches the results.
     *
     * @param listings - List of rental listings to be queried
     * @commutePrefs - commute preferences object containing Coordinates, congestion and CommuteMode
     * @return An Observable pattern encapsulating [TravelTimesEvent]
     */
    fun fetchTravelTimes(
        listings: List<Listing>,
        commutePrefs: CommutePrefs
    ): Observable<TravelTimesEvent>

    /**
     * Queries the api for the accessibility of the given [listing].
     * @param userId - Id of the user requesting accessibility
     * @param listing - Listing to be queried
     * @return An Observable pattern encapsulating [AccessibilityEvent]
     */
    fun fetchAccessibility(userId: Int, listing: Listing): Observable<AccessibilityEvent>

    /**
     * May return cached results for given [listing], otherwise it will query api, cache the
     * commute time and return the value; or an error.
     * @param listing - rental listing to be queried
     * @param poi - Point of Interest referenced
     * @param mode - Type of transportation being used
     * @return An Observable pattern encapsulating [TravelTimeEvent]
     */
    fun fetchTravelTime(
        listing: Listing,
        poi: PointOfInterest,
        mode: CommuteMode
    ): Observable<TravelTimeEvent>

    /**
     * Empties the cached travel times so later fetches query the API again. The implementation
     * also calls this itself when the commute preferences change or the user signs out, so callers
     * need not clear after those events.
     */
    fun clear()
}
