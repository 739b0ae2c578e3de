/*
 * Fetches commute times for listings from the API and caches them, with one cache per listing for
 * commute preferences and one per listing and point of interest pair. A subscription set up at
 * construction calls clear on a changed commute preference or a sign-out. clear bumps a generation
 * counter under the cache lock. Each fetch records the generation before it calls the API and
 * writes its result to the cache only if the counter is still the same, so times for outdated
 * prefs are still emitted but never cached.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.api.AccessibilityEvent
import com.symevia.data.api.CommuteTimesApiInterface
import com.symevia.data.api.TravelTimeEvent
import com.symevia.data.api.TravelTimesEvent
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Coordinates
import com.symevia.data.model.Listing
import com.symevia.data.model.PointOfInterest
import com.symevia.data.session.AppSessionInterface

/** A listing's rental id, e.g. "p123". */
typealias RentalId = String

/**
 * Caches travel times per listing; the cache is cleared when the commute preferences
 * change or the user signs out.
 */
class TravelTimeRepository constructor(
    session: AppSessionInterface,
    private val travelTimeApi: CommuteTimesApiInterface,
    private val cache: MutableMap<RentalId, Int> = mutableMapOf(),
    // Map of (rentalId, pointOfInterestId) to travel time
    private val poiCache: MutableMap<Pair<RentalId, String>, Int> = mutableMapOf()
) : TravelTimeRepositoryInterface {
    // Bumped by clear(), so a fetch started before it does not cache times for the old prefs.
    private var generation = 0

    /**
     * skip(1) ignores the first prefs emission and distinctUntilChanged ignores repeated values,
     * so only a real change or a sign-out clears the cache.
     */
    private var disposable = Observable.merge(
        session.data.commutePrefs.asObservable().skip(1)
            .distinctUntilChanged(),
        session.signOutObservable
    ).subscribe { clear() }

    override fun clear() {
        synchronized(cache) {
            // The counter is bumped inside the same lock as the clear, so a fetch cannot read the
            // old generation after the cache has been emptied.
            generation++
            cache.clear()
        }
    }

    override fun fetchTravelTime(
        listing: Listing,
        commutePrefs: CommutePrefs
    ): Observable<TravelTimeEvent> {
        val fetchGeneration: Int
        synchronized(cache) {
            cache[listing.rentalId]?.run {
                return Observable.just(TravelTimeEvent.Success(this))
            }
            // The generation is read under the same lock as the cache check. If a fetch starts at
            // 3 and clear runs before the response arrives, generation becomes 4 and the result is
            // not cached.
            fetchGeneration = generation
        }
        return travelTimeApi.travelTimes(
            listOf(listing),
            Coordinates(commutePrefs.lat, commutePrefs.lon),
            commutePrefs.mode,
            commutePrefs.congestion
        ).map {
            when (it) {
                is TravelTimesEvent.Success -> {
                    it.travelTimesInMinutes[listing.rentalId]?.run {
                        synchronized(cache) { if (fetchGeneration == generation) cache[listing.rentalId] = this }
                        return@map TravelTimeEvent.Success(this)
                    }
                    // -1 is emitted as a success value when the response holds no time for this
                    // listing, and it is not cached.
                    TravelTimeEvent.Success(-1)
                }
                is TravelTimesEvent.Error -> {
                    return@map TravelTimeEvent.Error(it.error)
                }
                is TravelTimesEvent.InProgress -> {
                    TravelTimeEvent.InProgress
                }
            }
        }
    }

    override fun fetchTravelTimes(
        listings: List<Listing>,
        commutePrefs: CommutePrefs
    ): Observable<TravelTimesEvent> {
        var cachedTimes: Map<RentalId, Int> = emptyMap()
        val uncachedListings: List<Listing>
        val fetchGeneration: Int
        val allRentalIds = listings.map { it.rentalId }
        synchronized(cache) {
            fetchGeneration = generation
            val cachedRentalIds = cache.keys intersect allRentalIds.toSet()
            // Subtracting the set from the list removes every occurrence of a cached id, so only
            // ids missing from the cache are sent to the API.
            val uncachedRentalIds: List<RentalId> = allRentalIds - cachedRentalIds

            // requireNotNull cannot fail here because each key comes from cache.keys while the
            // lock is held.
            cachedTimes = cachedRentalIds
                .map { it to requireNotNull(cache[it]) }
                .toMap()

            uncachedListings = listings.filter { uncachedRentalIds.contains(it.rentalId) }
        }
        if (uncachedListings.isEmpty()) {
            return Observable.just(TravelTimesEvent.Success(cachedTimes))
        }
        return travelTimeApi.travelTimes(
            uncachedListings,
            Coordinates(commutePrefs.lat, commutePrefs.lon),
            commutePrefs.mode,
            commutePrefs.congestion
        ).map {
            when (it) {
                is TravelTimesEvent.Success -> {
                    synchronized(cache) {
                        if (fetchGeneration == generation) cache.putAll(it.travelTimesInMinutes)
                    }
                    // On a key clash the right operand wins, so a cached time overrides a freshly
                    // fetched one for the same id.
                    TravelTimesEvent.Success(it.travelTimesInMinutes + cachedTimes)
                }
                else -> it
            }
        }
    }

    override fun fetchTravelTime(
        listing: Listing,
        poi: PointOfInterest,
        mode: CommuteMode
    ): Observable<TravelTimeEvent> {

        synchronized(poiCache) {
            // The POI cache is keyed by the pair (rentalId, poi.id), and clear does not reset it,
            // so these times survive a prefs change.
            poiCache[listing.rentalId to poi.id]?.run {
                return Observable.just(TravelTimeEvent.Success(this))
            }
        }
        // Coordinates come from the point of interest, and congestion is passed as false.
        return travelTimeApi.travelTimes(
            listOf(listing),
            Coordinates(
                lon = poi.coordinates.longitude,
                lat = poi.coordinates.latitude
            ),
            mode,
            // TODO check that this doesn't need to be customizable
            false
        ).map {
            when (it) {
                is TravelTimesEvent.Success -> {
                    it.travelTimesInMinutes[listing.rentalId]?.run {
                        synchronized(poiCache) { poiCache[listing.rentalId to poi.id] = this }
                        return@map TravelTimeEvent.Success(this)
                    }
                    // As with the commute lookup, an id missing from the response yields -1
                    // without caching it.
                    TravelTimeEvent.Success(-1)
                }
                is TravelTimesEvent.Error -> {
                    TravelTimeEvent.Error(it.error)
                }
                is TravelTimesEvent.InProgress -> {
                    TravelTimeEvent.InProgress
                }
            }
        }
    }

    override fun fetchAccessibility(userId: Int, listing: Listing): Observable<AccessibilityEvent> {
        // Accessibility goes straight to the API with no caching.
        return travelTimeApi.fetchAccessibility(userId, listing)
    }
}
