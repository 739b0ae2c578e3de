/*
 * Contract for listing change histories: the single-id call returns events, the list call returns
 * separate history and error streams, and purge and clear evict cached entries.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.SingleListingHistory
import com.symevia.util.Optional
import io.reactivex.Observable

interface LatestChangesRepositoryInterface {
    fun fetchLatestChanges(rentalId: String): Observable<LatestChangesEvent>
    fun fetchLatestChanges(rentalIds: List<String>): Pair<Observable<SingleListingHistory>, Observable<Optional<ErrorResponse>>>
    fun purge(rentalId: String)
    fun clear()
}
