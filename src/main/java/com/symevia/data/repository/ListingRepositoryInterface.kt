package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.util.Optional
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing
import io.reactivex.annotations.CheckReturnValue

/**
 * The listing repository manages fetching and caching apartment listing results,
 * and providing those results.
 */
interface ListingRepositoryInterface {
    /**
     * Observe the input [rentalId] listing from the repository.
     */
    fun fetchListing(rentalId: String): Observable<ListingEvent>

    /**
     * (First) Observe the input [rentalIds] listings from the repository cache.
     * (Then) Fetch missing [rentalIds], emit via the first observable, and
     * error observable contains the failed responses.
     */
    @CheckReturnValue
    fun listings(rentalIds: List<String>)
        : Pair<Observable<Listing>, Observable<Optional<ErrorResponse>>>

    /**
     * Return updates regarding the status of the fetched [rentalIds] listings,
     * including progress and caching as a side effect.
     */
    fun fetchListings(rentalIds: List<String>): Observable<ListingsEvent>

    /**
     * Directly try to obtain a cached listing [rentalId], or null if not cached.
     */
    fun listing(rentalId: String): Listing?

    /**
     * Clear the cache of listings.
     */
    fun clear()

    /**
     * Remove a specific listing [rentalId] from the repository cache.
     */
    fun purge(rentalId: String)

}
