/*
 * Caches rent specials in memory, keyed by rental id, and returns them as RxJava observables. The
 * rent special API is called only for ids not yet in the cache. Both fetch methods read and write
 * one shared map, and each access locks on that map. A sign-out subscription made in the
 * constructor empties the cache. Network results become InProgress, Success or Error events, and
 * InProgress is emitted first; a request answered entirely from the cache emits only a single
 * Success.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.api.RentSpecialApiInterface
import com.symevia.data.api.RentSpecialParam
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.session.AppSessionInterface

class RentSpecialRepository(
    session: AppSessionInterface,
    private val rentSpecialApi: RentSpecialApiInterface
) : RentSpecialRepositoryInterface {

    /**
     * Shared by both fetch methods and the sign-out callback, which may run on other threads, so
     * every read and write is done inside synchronized on this map.
     */
    private val rentSpecials = mutableMapOf<String, RentSpecialsWithNER>()

    init {
        // Drop the cached specials once the user signs out
        session.signOutObservable.subscribe {
            synchronized(rentSpecials) {
                rentSpecials.clear()
            }
        }
    }

    override fun fetchSpecial(rentalId: String, price: Int?): Observable<RentSpecialEvent> {
        synchronized(rentSpecials) {
            val value = rentSpecials[rentalId]
            if (value != null) {
                // On a cache hit the stream emits one Success and completes, with no InProgress
                // before it.
                return Observable.just(RentSpecialEvent.Success(value))
            }
        }

        return rentSpecialApi.getSpecials(rentalId, price)
            .map { event ->
                when (event) {
                    is RentSpecialsEvent.Success -> {
                        // Only the first special in the response is used. An empty list becomes an
                        // Error with a null error, and nothing is cached.
                        val rentSpecial = event.rentSpecials.firstOrNull()
                            ?: return@map RentSpecialEvent.Error(error = null)

                        synchronized(rentSpecials) {
                            // Stored under the requested rentalId rather than the item's own
                            // rentalIdString, so the next call with this id is answered from the
                            // cache.
                            rentSpecials[rentalId] = rentSpecial
                        }

                        RentSpecialEvent.Success(rentSpecial)
                    }
                    is RentSpecialsEvent.Error -> RentSpecialEvent.Error(error = event.error)
                    is RentSpecialsEvent.InProgress -> RentSpecialEvent.InProgress
                }
            }.startWith(RentSpecialEvent.InProgress)
    }

    override fun fetchSpecials(properties: List<RentSpecialParam>): Observable<RentSpecialsEvent> {
        synchronized(rentSpecials) {
            // Split the requested properties into already cached and still missing ones
            val froms = mutableListOf<RentSpecialParam>()
            val missing = mutableListOf<RentSpecialParam>()
            // Each entry of properties lands in exactly one list. A cached id that is requested
            // twice therefore appears twice in the result.
            properties.forEach { from ->
                if (rentSpecials.containsKey(from.rentalId)) {
                    froms.add(from)
                } else {
                    missing.add(from)
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(
                    RentSpecialsEvent.Success(froms
                        .map { l -> rentSpecials[l.rentalId]!! }
                    )
                )
            }

            // Cached values are captured while the lock is held, so a sign-out that clears the map
            // before the response arrives does not remove them from this result.
            val cached = froms.map { l -> rentSpecials[l.rentalId]!! }

            // Only the missing params are sent. The lock is released when the observable is
            // returned, and the block below takes the lock again later, when the response is
            // emitted.
            return rentSpecialApi.getSpecials(missing)
                .flatMap { event ->
                    when (event) {
                        is RentSpecialsEvent.Success -> {
                            val mapped = cached
                            val fetched = event.rentSpecials

                            synchronized(rentSpecials) {
                                // Fetched items are cached under their own rentalIdString, so
                                // later calls treat these ids as already cached.
                                fetched.forEach { rentSpecial ->
                                    rentSpecials[rentSpecial.rentalIdString] = rentSpecial
                                }
                            }

                            // Cached items come first, followed by fetched ones. For example,
                            // requesting [B missing, A cached] yields [A, B]. Error and InProgress
                            // events from the API pass through unchanged.
                            Observable.just(RentSpecialsEvent.Success(mapped + fetched))
                        }
                        else -> Observable.just(event)
                    }
                }.startWith(RentSpecialsEvent.InProgress)
        }
    }
}
