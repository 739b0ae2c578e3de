package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.SingleListingHistory
import app.format.FloorPlanEffect
import io.reactivex.rxjava3.core.Observable

interface LatestChangesRepositoryInterface {
    fun fetchLatestChanges(rentalId: String): Observable<LatestChangesEvent>
    /**
     * Histories and errors arrive as separate streams, so callers must subscribe to both.
     */
    fun fetchLatestChanges(rentalIds: List<String>): Pair<Observable<SingleListingHistory>, Observable<FloorPlanEffect<ErrorResponse>>>
    fun purge(rentalId: String)
    fun clear()
}
