/*
 * Fetches route directions from the commute location in CommutePrefs to each listing, with one API
 * request per uncached rentalId, and caches successful routes by rentalId. A subscription set up
 * at construction calls clear() when commute prefs change or the user signs out, and clear() bumps
 * a generation counter under the cache lock. fetchDirections snapshots that counter when it reads
 * the cache and writes new results back only if the counter is unchanged.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.api.CommuteDirectionsEvent
import com.symevia.data.api.CommuteTimesApiInterface
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Coordinates
import com.symevia.data.model.Directions
import com.symevia.data.model.Listing
import com.symevia.data.session.AppSessionInterface

class DirectionsRepository(
  session: AppSessionInterface,
  private val commuteTimesApi: CommuteTimesApiInterface,
  private val cache: MutableMap<String, Directions> = mutableMapOf()
) : DirectionsRepositoryInterface {
  /**
   * Changed only by clear(); a fetch compares it with its own snapshot to reject stale results.
   */
  private var generation = 0

  /**
   * skip(1L) ignores the first prefs value, so only later, distinct changes clear the cache.
   */
  init {
    // Clear the cache on commute prefs updates and on sign-out.
    Observable.merge(
      session.data.commutePrefs
        .asObservable()
        .skip(1L)
        .distinctUntilChanged(),
      session.signOutObservable
    ).subscribe { clear() }
  }

  private fun modeToProfile(commutePrefs: CommutePrefs) =
    when (commutePrefs.mode) {
      CommuteMode.DRIVE, CommuteMode.TRANSIT ->
        if (commutePrefs.congestion) "driving-traffic" else "driving"
      CommuteMode.BIKE -> "cycling"
      CommuteMode.WALK -> "walking"
    }

  override fun clear() = synchronized(cache) { generation++; cache.clear() }

  override fun fetchDirections(listings: List<Listing>, commutePrefs: CommutePrefs): Observable<DirectionsEvent> {
    // Transit sends no requests: every rentalId maps to null in one immediate Success, with no
    // InProgress.
    if (commutePrefs.mode == CommuteMode.TRANSIT) {
      return Observable.just(
        DirectionsEvent.Success(
          listings.map { it.rentalId to null }.toMap()
        )
      )
    }

    val rentalIds = listings.map(Listing::rentalId)
    var requestIds: List<String> = emptyList()
    var successes: Map<String, Directions?> = emptyMap()
    var fetchGeneration = 0
    // Example: rentalIds [a, b, c] with b cached gives requestIds [a, c] and successes {b}.
    synchronized(cache) {
      // Check cache.
      fetchGeneration = generation
      val cachedIds = cache.keys.intersect(rentalIds.toSet())
      requestIds = rentalIds.minus(cachedIds)
      successes = cachedIds.map { it to cache[it] }.toMap()
    }
    if (requestIds.isEmpty()) {
      return Observable.just(DirectionsEvent.Success(successes))
    }

    // toList waits for every request, so subscribers see InProgress and then a single Success or
    // Error.
    return Observable.fromIterable(
      listings
        .filter { requestIds.contains(it.rentalId) }
    )
      .flatMap { listing ->
        commuteTimesApi
          .directions(
            commutePrefs.mode,
            Coordinates(commutePrefs.lat, commutePrefs.lon),
            Coordinates(listing.lat, listing.lon)
          )
          .map { event ->
            // Associate each rentalID with its event.
            listing.rentalId to event
          }
      }
      .toList()
      .toObservable()
      .map {
        // A rentalId that appears more than once in listings keeps only its last event.
        val eventsMap = it.toMap()
        val newSuccesses = eventsMap
          .filter { (_, event) -> event is CommuteDirectionsEvent.Success }
          .mapValues { (_, value) -> (value as CommuteDirectionsEvent.Success).directions }

        // Add to cache, unless clear() ran since the cache was read (new commute prefs or a
        // sign-out): then these routes are stale.
        synchronized(cache) { if (fetchGeneration == generation) cache.putAll(newSuccesses) }

        // Check for at least one failure.
        val errors = eventsMap.values.filterIsInstance<CommuteDirectionsEvent.Error>()
        if (errors.isEmpty()) {
          DirectionsEvent.Success(newSuccesses + successes)
        } else {
          // Only the first failure is reported, although the successful routes were already
          // cached.
          DirectionsEvent.Error(errors.first().error)
        }
      }
      .startWith(DirectionsEvent.InProgress)
  }
}
