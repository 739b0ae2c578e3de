/*
 * Keeps a per-rental map of prompt decisions from the lead-scorer API and answers yes/no lookups
 * from it. In init, the experiment allocation stream is combined with search events, and only the
 * treatment variation lets search events through. Each successful search then triggers one
 * decision fetch for its rentals; switchMap disposes a pending fetch when a newer search arrives.
 * A successful fetch replaces the map, and getPromptDecision reads it, falling back to false.
 */
package com.symevia.data.repository

import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.Observable
import com.symevia.data.api.DecisionsByInterestType
import com.symevia.data.api.LeadScorerApiInterface
import com.symevia.data.api.LeadScorerEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentVariations
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Interest
import com.symevia.ixbelia.model.Allocation

internal class LeadScorerRepository(
    searchRepository: SearchRepositoryInterface,
    experimentsManager: ExperimentsManagerInterface,
    private val leadScorerApi: LeadScorerApiInterface
) : LeadScorerRepositoryInterface {

    private val disposables = CompositeDisposable()
    /**
     * Keyed by rental id and starts empty, so lookups before the first successful fetch return
     * false; each success replaces the whole map, dropping rentals absent from the latest search.
     */
    private var leadScorerData:Map<String, DecisionsByInterestType> = emptyMap()

    init {
        val leadScorerTest = experimentsManager.allocations(
            ExperimentNames.INTELLIGENT_CONTACT_GENERATION)
        // combineLatest emits only once both sources have emitted, then again on each new value
        // from either; a search held before any allocation is released when the allocation
        // arrives.
        disposables.add(Observable.combineLatest(leadScorerTest, searchRepository.observable(),
            BiFunction<Allocation, SearchEvent, Any> {
                ab, event ->
                if (ab.variation == ExperimentVariations.IntelligentContactGeneration.TREATMENT) {
                    event
                }
               else {
                    // Unit fails the ofType(SearchEvent.Success) filter below, so non-treatment
                    // allocations never reach the API.
                    Unit // not interested in other values
               }
            })
            .ofType(SearchEvent.Success::class.java)
            .switchMap { searchEvent ->
                val rentalIds = searchEvent.categories.flatMap {
                    // Example: categories [[a, b], [b, c]] flatten to [a, b, b, c], and distinct
                    // reduces them to [a, b, c].
                    it.listings.map { listing ->  listing.rentalId }
                }.distinct()
                leadScorerApi.fetchGuestCardPromptDecision(rentalIds,
                    searchEvent.searchUuid)
            }
            .subscribe { onLeadScorerEvent(it) }

        )
    }

    /**
     * An Error only logs and keeps the previous map, so older decisions stay in use.
     */
    private fun onLeadScorerEvent(value: LeadScorerEvent) {
        when (value) {
            is LeadScorerEvent.Success -> leadScorerData = value.result
            is LeadScorerEvent.Error -> Timber.e(
                "Error fetching guest card prompt decision: ${value.error}"
            )
            is LeadScorerEvent.InProgress -> Unit // ignored
        }
    }

    /**
     * NO_INTEREST is false without a lookup; other states, unknown rentals or a missing interest
     * branch give null, which is logged and returned as false.
     */
    override fun getPromptDecision(rentalId: String,
        interestState: Interest.State
    ): Boolean {
        val decision = when (interestState) {
            Interest.State.STRONG_INTEREST ->
                leadScorerData[rentalId]?.strongInterest?.shouldPrompt

            Interest.State.MILD_INTEREST ->
                leadScorerData[rentalId]?.mildInterest?.shouldPrompt

            Interest.State.NO_INTEREST -> false
            else -> null
        }
        if (decision == null) {
            Timber.e(
                "LeadScorerRepository could not find decision " +
                "InterestState = $interestState - RentalId = $rentalId")
        }
        // don't prompt on a decision with an error
        return decision ?: false
    }
}
