/*
 * Contract for deciding whether to prompt about a rental, given the user's interest state.
 */
package com.symevia.data.repository

import com.symevia.data.model.Interest

interface LeadScorerRepositoryInterface {
    fun getPromptDecision(rentalId: String, interestState: Interest.State): Boolean
}
