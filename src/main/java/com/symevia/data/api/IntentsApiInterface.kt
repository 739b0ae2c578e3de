/*
 * Declares the lead-score operations for a single rental and for a batch, plus notifiable rental
 * ids taken from the strong and mild interest lists.
 */
package com.symevia.data.api

import io.reactivex.Observable
import com.symevia.data.model.Interest
import io.reactivex.annotations.CheckReturnValue

interface IntentsApiInterface {
    fun leadScore(rentalId: String, interestState: Interest.State?): Observable<LeadScoreEvent>
    fun leadScores(rentalIds: List<String>, interestState: Interest.State?): Observable<LeadScoresEvent>

    @CheckReturnValue
    fun notifiableRentalIds(strongInterestRentalIds: List<String>, mildInterestRentalIds: List<String>): Observable<List<String>>
}
