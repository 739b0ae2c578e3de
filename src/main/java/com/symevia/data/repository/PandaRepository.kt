package com.symevia.data.repository

import cc.femto.kommon.extensions.multiplexResult

import com.symevia.data.api.PandasResponse
import com.symevia.data.api.SearchApiInterface
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.PandaInfo
import com.symevia.data.session.AppSessionInterface
import com.symevia.util.Optional
import com.symevia.util.extensions.errorResponse
import com.symevia.util.toOptional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.adapter.rxjava2.Result

/**
 * An in-memory cache to fetch and store panda (listing info) information.
 *
 * Requested rentalIds are looked up in the internal cache, with rentalIds missing
 * from the cache fetched from the API and cached. The cache is cleared on sign out
 * and when the user changes.
 */
@Singleton
class PandaRepository @Inject constructor(
    session: AppSessionInterface,
    private val searchApi: SearchApiInterface,
    private val cache: MutableMap<String, PandaInfo> = mutableMapOf()
): PandaRepositoryInterface {

    init {
        session.signOutObservable
            .subscribe { clear() }

        // Drops the first emitted user, so only later user changes clear the cache; repeated
        // emissions of an equal user are ignored.
        session.user
            .distinctUntilChanged()
            .skip(1)
            .subscribe { clear() }
    }

    /**
     * Sends at most batchSize ids per request. For example, 25 ids with batchSize 10 become
     * requests of 10, 10 and 5, run one after another by concat.
     */
    private fun batchFetch(rentalIds: List<String>, batchSize: Int = 10): Observable<Result<PandasResponse>> =
        when {
            rentalIds.size <= batchSize -> searchApi.pandas(rentalIds)
            else -> {
                Observable.concat(
                    rentalIds.chunked(batchSize)
                        .toObservable()
                        .map { searchApi.pandas(it) }
                )
            }
        }

    /**
     * Fetch a batch of PandaInfos from the server or use local versions if available.
     * Whilst rentalIds must be processed at a batch level for server calls, the
     * cache increases API call efficiencies by only requesting any rentalIds that we
     * don't have cached locally.
     */
    override fun fetchPandas(rentalIds: List<String>): Pair<Observable<PandaInfo>, Observable<Optional<ErrorResponse>>> {
        val (local, remote) =
            synchronized(cache) {
                // The cache is split under the lock so a concurrent clear or put cannot change it
                // midway. The intersection is a set, so a duplicated cached id is emitted once.
                // Duplicated uncached ids stay in upstream.
                val intersection = cache.keys.intersect(rentalIds)
                val upstream = rentalIds.minus(intersection)

                intersection.mapNotNull { cache[it] }.toObservable() to upstream
            }

        // When every id is cached, no request is made and both streams complete empty.
        val (remoteMultiplex, error) =
            if (remote.isNotEmpty()) batchFetch(remote).multiplexResult()
            else Observable.empty<Result<PandasResponse>>() to Observable.empty<Result<PandasResponse>>()

        // concatEager subscribes to both sources at once but still emits all cached pandas before
        // any fetched ones.
        val totalMultiplex =
            Observable.concatEager(
                Observable.fromArray(
                    local,
                    remoteMultiplex
                        .map { it.response()?.body()?.pandas ?: listOf() }
                        .doOnNext { pandas ->
                            synchronized(cache) {
                                // Fetched pandas are cached before they are emitted downstream.
                                pandas.forEach { panda ->
                                    cache[panda.rentalId] = panda
                                }
                            }
                        }.flatMap { list -> list.toObservable() }
                )
            ).subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())

        // Each item on the error stream is turned into an Optional of its ErrorResponse.
        return Pair(totalMultiplex, error.map { it.errorResponse().toOptional() })
    }

    /**
     * InProgress is always emitted before any result.
     */
    override fun fetchPanda(rentalId: String): Observable<PandaEvent> =
        Observable.just(fetchPandas(listOf(rentalId)))
            .flatMap { (pandas, error) ->
                Observable.merge<PandaEvent>(
                    pandas.map { PandaEvent.Success(it) },
                    error.map { PandaEvent.Error(it.toNullable()) }
                ).startWith(PandaEvent.InProgress)
            }

    override fun clear() {
        synchronized(cache) { cache.clear() }
    }

    /**
     * The next fetch of this id goes to the API.
     */
    override fun purge(rentalId: String) {
        synchronized(cache) { cache.remove(rentalId) }
    }
}
