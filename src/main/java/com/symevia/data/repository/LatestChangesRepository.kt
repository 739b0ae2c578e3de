package com.symevia.data.repository

import com.symevia.data.api.SearchApiInterface
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.ListingHistory
import com.symevia.data.model.SingleListingHistory
import com.symevia.data.session.AppSessionInterface
import io.reactivex.schedulers.Schedulers
import app.extensions.parseError
import com.symevia.util.Optional
import app.format.toOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.toObservable
import retrofit2.adapter.rxjava2.Result
import app.resources.splitResults

class LatestChangesRepository(
    session: AppSessionInterface,
    private val searchApi: SearchApiInterface,
    private val cache: MutableMap<String, SingleListingHistory> = mutableMapOf()
) : LatestChangesRepositoryInterface {
    init {
        session.signOutObservable.subscribe { clear() }
        // skip(1) ignores the first user emission, so only later distinct user changes clear the
        // cache.
        session.user.distinctUntilChanged().skip(1).subscribe { clear() }
    }

    /**
     * A helper function to fetch latest changes in batches.
     *
     * Requests for more than [batchSize] ids are split and fetched one batch after another.
     */
    private fun batchFetch(rentalIds: List<String>, batchSize: Int = 10): Observable<Result<ListingHistory>> {
        // Up to batchSize ids go out as one request. For example, 25 ids with size 10 become
        // batches of 10, 10 and 5.
        if (rentalIds.size <= batchSize) {
            return searchApi.latestChanges(rentalIds)
        }

        val batches = rentalIds
            .chunked(batchSize)
            .toObservable()
            .map { searchApi.latestChanges(it) }

        // concat subscribes to each batch only after the previous one completes, so requests run
        // one at a time.
        return Observable.concat(batches)
    }

    override fun clear() {
        // Every cache access locks the cache itself, since the map can be passed in and shared.
        synchronized(cache) {
            cache.clear()
        }
    }

    override fun fetchLatestChanges(
        rentalIds: List<String>
    ): Pair<Observable<SingleListingHistory>, Observable<Optional<ErrorResponse>>> {
        var missingListingIds = emptyList<String>()
        var cachedLatestChanges: Observable<SingleListingHistory> = Observable.empty()

        // Use the locally cached latest changes for the listings that have already been fetched.
        synchronized(cache) {
            // Determine which listings we've already fetched.
            val cachedListingIds = cache.keys.intersect(rentalIds.toSet())
            // A list minus a set removes every copy of the cached ids and keeps the order of the
            // rest.
            missingListingIds = rentalIds - cachedListingIds

            // The cached values are copied while the lock is held and emitted before any network
            // results.
            cachedLatestChanges =
                cachedListingIds.mapNotNull(cache::get).toObservable<SingleListingHistory>()
        }

        // Fetch the latest changes from the network for the listings that haven't been fetched.
        val (latestChangesObservable, latestChangesErrors) = missingListingIds
            .takeIf(List<String>::isNotEmpty)
            ?.let(::batchFetch)
            ?.splitResults()
            ?: Pair(
                Observable.empty<Result<ListingHistory>>(),
                Observable.empty<Result<ListingHistory>>()
            )

        // Format and cache the latest changes. If the response that came back has no latest changes,
        // return an empty model for each listing id that was fetched.
        val networkLatestChanges = latestChangesObservable
            .map { it.response()?.body()?.latestChanges ?: emptyList() }
            .doOnNext { latestChangesModels ->
                synchronized(cache) {
                    // Runs in doOnNext, so results are cached before they are emitted.
                    // Empty-history placeholders for a response with no changes are never cached.
                    for (latestChangesModel in latestChangesModels) {
                        cache[latestChangesModel.rentalId] = latestChangesModel
                    }
                }
            }
            .flatMap { latestChangesModels ->
                latestChangesModels
                    .toObservable()
                    .switchIfEmpty(
                        missingListingIds
                            .toObservable()
                            .map { listingId -> SingleListingHistory(listingId, emptyList()) }
                    )
            }

        // Combine the cached and freshly fetched latest changes.
        val latestChanges = Observable
            .concat(
                Observable.fromArray(cachedLatestChanges, networkLatestChanges)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Histories are observed on the main thread. The errors stream gets no scheduler here.
        return Pair(
            latestChanges,
            latestChangesErrors.map { it.parseError().toOption() }
        )
    }

    override fun fetchLatestChanges(rentalId: String): Observable<LatestChangesEvent> {
        val (latestChangesObservable, latestChangesErrors) = fetchLatestChanges(listOf(rentalId))
        // merge does not order Success and Error relative to each other. Only InProgress is
        // guaranteed to come first.
        return Observable
            .merge(
                latestChangesObservable.map(LatestChangesEvent::Success),
                latestChangesErrors.map { LatestChangesEvent.Error(it.toNullable()) }
            )
            .startWith(LatestChangesEvent.InProgress)
    }

    override fun purge(rentalId: String) {
        synchronized(cache) {
            cache.remove(rentalId)
        }
    }
}
