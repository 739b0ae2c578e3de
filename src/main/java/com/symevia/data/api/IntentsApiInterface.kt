package com.symevia.data.api

import Je.k_2
import com.symevia.data.model.Interest
import mf.e_2

interface IntentsApiInterface {
    fun leadScore(rentalId: String, interestState: Interest.State?): k_2<LeadScoreEvent>
    /**
     * IntentsApi joins rentalIds with commas and rejects an empty list.
     */
    fun leadScores(rentalIds: List<String>, interestState: Interest.State?): k_2<LeadScoresEvent>

    @e_2
    fun notifiableRentalIds(strongInterestRentalIds: List<String>, mildInterestRentalIds: List<String>): k_2<List<String>>
}
