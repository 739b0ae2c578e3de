package com.symevia.data.repository

import Je.k_2
import Gh.e_2
import if_.a
import app.extensions.parseError
import app.format.FloorPlanEffect
import app.format.toOption
import app.resources.isSuccess
import app.resources.splitResults
import com.symevia.data.api.ListingsResponse
import com.symevia.data.api.SearchApiInterface
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing
import com.symevia.data.session.AppSessionInterface

/**
 * Maps rental id to listing. Writes and multi-step reads lock on the map itself.
 */
internal class ListingRepository(
    session: AppSessionInterface,
    private val searchApi: SearchApiInterface,
    private val cache: MutableMap<String, Listing> = LinkedHashMap()
) : ListingRepositoryInterface {

    init {
        // Sign-out empties the cache, so the next session refetches every listing.
        session.signOutObservable.N0 { clear() }
    }

    override fun fetchListing(rentalId: String): k_2<ListingEvent> {
        synchronized(cache) {
            // A cached listing returns before any API call.
            cache[rentalId]?.let {
                return k_2.m0<ListingEvent>(ListingEvent.InProgress, ListingEvent.Success(it))
            }
        }

        return searchApi.listings(listOf(rentalId))
            .n0(::fetchListingResult)
            .L0(ListingEvent.InProgress)
    }

    override fun fetchListings(rentalIds: List<String>): k_2<ListingsEvent> {
        val (pass, failure) = listings(rentalIds)
        return k_2.o0<ListingsEvent>(
            pass.d1()
                .h { ListingsEvent.Success(it) }
                .o(),
            failure
                .n0 { ListingsEvent.Error(it.unwrap()) }
        )
            .L0(ListingsEvent.InProgress)
    }

    override fun listing(rentalId: String): Listing? = cache[rentalId]

    override fun listings(rentalIds: List<String>): Pair<k_2<Listing>, k_2<FloorPlanEffect<ErrorResponse>>> {
        var cached = k_2.S<Listing>()
        val get: List<String>
        synchronized(cache) {
            // Only ids absent from the cache are fetched. With a cache of {a,b}, a request for
            // [a,c] serves a from the cache and fetches [c].
            val intersection = cache.keys.intersect(rentalIds.toSet())
            get = rentalIds - intersection
            cached = intersection.mapNotNull { cache[it] }.a()
        }
        // When every id is cached, no request is made.
        val (pass, failure) = when (get.isNotEmpty()) {
            true -> batchFetch(get).splitResults()
            else -> k_2.S<e_2<ListingsResponse>>() to k_2.S<e_2<ListingsResponse>>()
        }
        return k_2.v(cached, pass.n0(::listingsOf)
            .O { list -> synchronized(cache) { list.forEach { cache[it.rentalId] = it } } }
            .Y { it.a() }
        )
            .R0(jf.a_2.b())
            .u0(Me.a_2.a()) to failure.n0 { r -> r.parseError().toOption() }
    }

    private fun batchFetch(rentalIds: List<String>, batchSize: Int = 10)
        : k_2<e_2<ListingsResponse>> = when (rentalIds.size <= batchSize) {
        true -> searchApi.listings(rentalIds)
        else -> k_2.r(rentalIds.chunked(batchSize).a()
            .n0(searchApi::listings)
        )
    }

    private fun fetchListingResult(it: e_2<ListingsResponse>): ListingEvent
        = when {
        // Only the first listing is used. A success without one becomes ERROR_LISTING_NOT_FOUND.
        it.isSuccess() -> when (val listing = it.d()?.a()?.listings?.firstOrNull()) {
            null -> ListingEvent.Error(ErrorResponse("Listing not found", ListingEvent.Error.ERROR_LISTING_NOT_FOUND))
            else -> {
                synchronized(cache) { cache.put(listing.rentalId, listing) }
                ListingEvent.Success(listing)
            }
        }
        else -> ListingEvent.Error(it.parseError())
    }

    private fun listingsOf(it: e_2<ListingsResponse>): List<Listing>
        = it.d()?.a()?.listings ?: listOf()

    override fun clear() {
        synchronized(cache) { cache.clear() }
    }

    override fun purge(rentalId: String) {
        synchronized(cache) { cache.remove(rentalId) }
    }
}
