package com.symevia.data.api

import io.reactivex.Observable

/**
 * Interface for accessing the leadscorer endpoints
 */
interface LeadScorerApiInterface {

    /**
     * Fetch decisions - handles both [rentalIds.size] == 1 and > 1
     *
     * @param rentalIds the ID of the rental
     * @param searchUUID the search UUID
     * @return an [Observable] that will fire an event when the result is fetched
     */

    fun fetchGuestCardPromptDecision(
        rentalIds: List<String>,
        searchUUID: String?,
    ): Observable<LeadScorerEvent>
}
