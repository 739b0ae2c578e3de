package com.symevia.data.repository

import logging.Logger
import Ne.a_2
import Pe.b_2
import Je.k_2
import com.symevia.data.api.DecisionsByInterestType
import com.symevia.data.api.LeadScorerApiInterface
import com.symevia.data.api.LeadScorerEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentVariations
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Interest
import com.symevia.ixbelia.model.Allocation

/**
 * Holds the most recent lead-scorer prompt decisions, keyed by rental id, for getPromptDecision.
 */
internal class LeadScorerRepository(
    searchRepository: SearchRepositoryInterface,
    experimentsManager: ExperimentsManagerInterface,
    private val leadScorerApi: LeadScorerApiInterface
) : LeadScorerRepositoryInterface {

    private val disposables = a_2()
    /**
     * Replaced whole on each successful result and never merged. It stays empty until the first
     * success.
     */
    private var leadScorerData:Map<String, DecisionsByInterestType> = emptyMap()

    init {
        val leadScorerTest = experimentsManager.allocations(
            ExperimentNames.INTELLIGENT_CONTACT_GENERATION)
        disposables.c(k_2.n(leadScorerTest, searchRepository.observable(),
            b_2<Allocation, SearchEvent, Any> {
                ab, event ->
                if (ab.variation == ExperimentVariations.IntelligentContactGeneration.TREATMENT) {
                    event
                }
               else {
                    Unit // not interested in other values
               }
            })
            .w0(SearchEvent.Success::class.java)
            .Y { searchEvent ->
                val rentalIds = searchEvent.categories.flatMap {
                    it.listings.map { listing ->  listing.rentalId }
                }.distinct()
                leadScorerApi.fetchGuestCardPromptDecision(rentalIds,
                    searchEvent.searchUuid)
            }
            .N0 { onLeadScorerEvent(it) }

        )
    }

    private fun onLeadScorerEvent(value: LeadScorerEvent) {
        when (value) {
            is LeadScorerEvent.Success -> leadScorerData = value.result
            is LeadScorerEvent.Error -> Logger.error(
                exception = null,
                message = "Error fetching guest card prompt decision: ${value.error}"
            )
            is LeadScorerEvent.InProgress -> Unit // ignored
        }
    }

    override fun getPromptDecision(rentalId: String,
        interestState: Interest.State
    ): Boolean {
        // Null when the rental is missing from the latest result or the state is none of the three
        // listed. NO_INTEREST never prompts and never logs.
        val decision = when (interestState) {
            Interest.State.STRONG_INTEREST ->
                leadScorerData[rentalId]?.strongInterest?.shouldPrompt

            Interest.State.MILD_INTEREST ->
                leadScorerData[rentalId]?.mildInterest?.shouldPrompt

            Interest.State.NO_INTEREST -> false
            else -> null
        }
        if (decision == null) {
            Logger.error(
                null, "LeadScorerRepository could not find decision " +
                "InterestState = $interestState - RentalId = $rentalId")
        }
        // don't prompt on a decision with an error
        return decision ?: false
    }
}
