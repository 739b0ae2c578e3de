package com.symevia.data.api

import Gh.e_2
import Je.k_2
import Kh.a_2
import extensions.parseError
import format.unwrapSome
import resources.isSuccess
import com.symevia.data.model.Interest
import com.symevia.data.session.AppSessionInterface

class IntentsApi(
        val service: IntentsService,
        val session: AppSessionInterface
) : IntentsApiInterface {

    /**
     * Built once when this object is created and shared by every request below.
     */
    private val authToken = session.authToken.b().unwrapSome().W0(1)

    /**
     * Computes the lead score for a single rental.
     */
    override fun leadScore(rentalId: String, interestState: Interest.State?): k_2<LeadScoreEvent> = leadScores(listOf(rentalId), interestState).n0 { event ->
        when {
            // Only the first score is used; the isNotEmpty check keeps first() from throwing on an
            // empty list.
            event is LeadScoresEvent.Success && event.scores.isNotEmpty() -> LeadScoreEvent.Success(event.scores.first())
            event is LeadScoresEvent.Error -> LeadScoreEvent.Error(event.error)
            else -> LeadScoreEvent.InProgress
        }
    }

    /**
     * Computes the lead scores for a set of rental ids.
     */
    override fun leadScores(rentalIds: List<String>, interestState: Interest.State?): k_2<LeadScoresEvent> = authToken.Y { authToken ->
        when {
            // An empty id list never reaches the service, which fails with an
            // IllegalArgumentException instead. Ids are comma-joined, e.g. ["12", "34"] becomes
            // "12,34".
            rentalIds.isNotEmpty() -> service.intents(authToken, rentalIds.joinToString(","), interestState?.value)
            else -> k_2.l0(e_2.a(IllegalArgumentException("requesting lead score for empty rental_ids")))
        }
    }.n0 {
        // A failed response, or one without a parsed body, leaves scores null.
        val scores = when {
            it.isSuccess() -> it.d()?.a()
            else -> null
        }

        when {
            // A response with an empty scores list is reported as Error, the same as a failed one.
            scores != null && scores.scores.isNotEmpty() -> scores.scores.let {
                a_2.d(null, "lead scores: $it")
                LeadScoresEvent.Success(it)
            }
            else -> LeadScoresEvent.Error(it.parseError())
        }
    }.L0(LeadScoresEvent.InProgress).R0(jf.a_2.b())

    /**
     * Given 2 lists of rentals with different interest levels:
     * 1. Compute the lead scores for each list, keeping only the rentals whose isNotifiable
     *    property is set to true
     * 2. Aggregate the results and return
     */
    override fun notifiableRentalIds(
        strongInterestRentalIds: List<String>,
        mildInterestRentalIds: List<String>
    ): k_2<List<String>> = authToken.Y {

        // An empty list sends no request for its interest level. Only rentals whose isNotifiable
        // is true contribute ids.
        val strong: k_2<String> = when {
            strongInterestRentalIds.isEmpty() -> k_2.S()
            else -> k_2
                    .l0(strongInterestRentalIds)
                    .Y { leadScores(it, Interest.State.STRONG_INTEREST) }
                    .w0(LeadScoresEvent.Success::class.java)
                    .Y { k_2.j0(it.scores.filter { it.isNotifiable }).n0 { it.rentalId } }
        }

        val mild: k_2<String> = when {
            mildInterestRentalIds.isEmpty() -> k_2.S()
            else -> k_2
                    .l0(mildInterestRentalIds)
                    .Y { leadScores(it, Interest.State.MILD_INTEREST) }
                    .w0(LeadScoresEvent.Success::class.java)
                    .Y { k_2.j0(it.scores.filter { it.isNotifiable }).n0 { it.rentalId } }
        }

        // Ids from both interest levels end up in a single List<String> result.
        k_2.v(strong, mild)
                .d1()
                .o()
                .n0 { it.toList() }
    }
}
