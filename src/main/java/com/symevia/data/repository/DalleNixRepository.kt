/*
 * Serves tour types per rental id and remembers each answer, including null for ids the API did
 * not return, so repeated requests skip the network. fetchProperties splits the requested ids into
 * cached and uncached ones, answers from the cache alone when nothing is missing, and otherwise
 * queries the API for the rest and maps its events. fetchProperty delegates to it for a single id,
 * and clear empties the shared cache.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import com.symevia.data.api.PropertiesEvent
import com.symevia.data.api.DalleNixApiInterface
import com.symevia.data.model.TourTypes

class DalleNixRepository constructor(
    private val dalleNixApi: DalleNixApiInterface,
    /**
     * Privately cached properties map
     */
    private val cache: MutableMap<String, TourTypes?> = mutableMapOf()
) : DalleNixRepositoryInterface {

    override fun clear() {
        cache.clear()
    }

    override fun fetchProperties(rentalIds: List<String>): Observable<FetchPropertiesEvent> {
        val out: MutableMap<String, TourTypes?> = mutableMapOf()
        // The split uses containsKey rather than a null check because a null value means the id
        // was already looked up and had no result: with cache {a: null}, the id a counts as
        // cached.
        val (cachedRentalIds, uncachedRentalIds) = rentalIds
            .partition { cache.containsKey(it) }
        cachedRentalIds.forEach { out[it] = cache[it] }
        if (uncachedRentalIds.isEmpty()) {
            // When every id is cached, only Success is emitted, with no InProgress first.
            return Observable.just(FetchPropertiesEvent.Success(out))
        }
        return dalleNixApi.properties(uncachedRentalIds).map {
            when (it) {
                is PropertiesEvent.Success -> {
                    // Ids the API left out are stored as null so that later calls treat them as
                    // cached: if b and c are asked for and only b comes back, c maps to null.
                    val new: MutableMap<String, TourTypes?> = it.response.properties.toMutableMap()
                    // Include any rental IDs that were not returned
                    (uncachedRentalIds subtract it.response.properties.keys).forEach { id ->
                        new[id] = null
                    }
                    cache.putAll(new)
                    // The out map keeps the cached entries found before the call, so the result
                    // covers every requested id.
                    out.putAll(new)
                    FetchPropertiesEvent.Success(out)
                }
                is PropertiesEvent.InProgress -> FetchPropertiesEvent.InProgress
                is PropertiesEvent.Error -> FetchPropertiesEvent.Error(it.error)
            }
        }
    }

    override fun fetchProperty(rentalId: String): Observable<FetchPropertyEvent> {
        if (cache.containsKey(rentalId)) {
            // A cache hit emits InProgress and then Success, so the caller sees the same event
            // order as on a network fetch.
            return Observable.just(
                FetchPropertyEvent.InProgress,
                FetchPropertyEvent.Success(cache[rentalId])
            )
        }
        return fetchProperties(listOf(rentalId)).map {
            when (it) {
                is FetchPropertiesEvent.Success -> FetchPropertyEvent.Success(
                    it.properties[rentalId]
                )
                is FetchPropertiesEvent.InProgress -> FetchPropertyEvent.InProgress
                is FetchPropertiesEvent.Error -> FetchPropertyEvent.Error(it.error)
            }
        }
    }
}
