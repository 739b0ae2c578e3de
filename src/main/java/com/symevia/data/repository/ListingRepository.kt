/*
 * Caches listings by rental id, reading and writing the map only inside synchronized blocks, and
 * clears it on sign-out. fetchListing serves one listing from the cache or a single-id request, as
 * InProgress then Success or Error. listings splits ids into cached and missing, fetches the
 * missing ones in batches and caches each success. It returns a listing stream and an error
 * stream, which fetchListings merges into events.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.adapter.rxjava2.Result
import io.reactivex.rxkotlin.toObservable
import app.extensions.parseError
import com.symevia.util.Optional
import app.format.toOption
import app.resources.isSuccess
import app.resources.splitResults
import com.symevia.data.api.ListingsResponse
import com.symevia.data.api.SearchApiInterface
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing
import com.symevia.data.session.AppSessionInterface

/**
 * Maps rental id to listing. Every read and write locks on the map itself.
 */
internal class ListingRepository(
    session: AppSessionInterface,
    private val searchApi: SearchApiInterface,
    private val cache: MutableMap<String, Listing> = LinkedHashMap()
) : ListingRepositoryInterface {

    init {
        session.signOutObservable.subscribe { clear() }
    }

    override fun fetchListing(rentalId: String): Observable<ListingEvent> {
        synchronized(cache) {
            // Returning inside the synchronized block releases the lock; a hit emits InProgress
            // and Success without any request.
            cache[rentalId]?.let {
                return Observable.just<ListingEvent>(ListingEvent.InProgress, ListingEvent.Success(it))
            }
        }

        return searchApi.listings(listOf(rentalId))
            .map(::fetchListingResult)
            .startWith(ListingEvent.InProgress)
    }

    override fun fetchListings(rentalIds: List<String>): Observable<ListingsEvent> {
        // All listings are collected into one Success after the stream completes, while each
        // failed batch gives its own Error; merge means errors can arrive before or after that
        // Success.
        val (pass, failure) = listings(rentalIds)
        return Observable.merge<ListingsEvent>(
            pass.toList()
                .map { ListingsEvent.Success(it) }
                .toObservable(),
            failure
                .map { ListingsEvent.Error(it.toNullable()) }
        )
            .startWith(ListingsEvent.InProgress)
    }

    override fun listing(rentalId: String): Listing? = synchronized(cache) { cache[rentalId] }

    override fun listings(rentalIds: List<String>): Pair<Observable<Listing>, Observable<Optional<ErrorResponse>>> {
        var cached = Observable.empty<Listing>()
        val get: List<String>
        synchronized(cache) {
            // intersect keeps cache order, so cached listings come out in insertion order, not
            // request order. Example: cache {a}, request [a, b, b] gives intersection {a} and get
            // [b, b].
            val intersection = cache.keys.intersect(rentalIds.toSet())
            get = rentalIds - intersection
            cached = intersection.mapNotNull { cache[it] }.toObservable()
        }
        // With every id cached, both streams are empty and only cached listings are emitted.
        val (pass, failure) = when (get.isNotEmpty()) {
            true -> batchFetch(get).splitResults()
            else -> Observable.empty<Result<ListingsResponse>>() to Observable.empty<Result<ListingsResponse>>()
        }
        // Cached listings come first; each fetched response is written to the cache before its
        // listings are flattened out. Only this stream gets the io and main-thread schedulers.
        return Observable.concat(cached, pass.map(::listingsOf)
            .doOnNext { list -> synchronized(cache) { list.forEach { cache[it.rentalId] = it } } }
            .flatMap { it.toObservable() }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) to failure.map { r -> r.parseError().toOption() }
    }

    /**
     * Example: 25 ids become chunks of 10, 10 and 5, and concat runs the three requests one after
     * another.
     */
    private fun batchFetch(rentalIds: List<String>, batchSize: Int = 10)
        : Observable<Result<ListingsResponse>> = when (rentalIds.size <= batchSize) {
        true -> searchApi.listings(rentalIds)
        else -> Observable.concat(rentalIds.chunked(batchSize).toObservable()
            .map(searchApi::listings)
        )
    }

    private fun fetchListingResult(it: Result<ListingsResponse>): ListingEvent
        = when {
        // Only the first listing of a successful response is used; an empty or missing body
        // becomes a not-found Error.
        it.isSuccess -> when (val listing = it.response()?.body()?.listings?.firstOrNull()) {
            null -> ListingEvent.Error(ErrorResponse("Listing not found", ListingEvent.Error.ERROR_LISTING_NOT_FOUND))
            else -> {
                synchronized(cache) { cache.put(listing.rentalId, listing) }
                ListingEvent.Success(listing)
            }
        }
        else -> ListingEvent.Error(it.parseError())
    }

    /**
     * A missing body gives an empty list, so that response adds nothing.
     */
    private fun listingsOf(it: Result<ListingsResponse>): List<Listing>
        = it.response()?.body()?.listings ?: listOf()

    override fun clear() {
        synchronized(cache) { cache.clear() }
    }

    /**
     * The next fetch for this id goes to the network.
     */
    override fun purge(rentalId: String) {
        synchronized(cache) { cache.remove(rentalId) }
    }
}
