/*
 * Requests guest-card prompt decisions from the lead scorer for a set of rentals on behalf of the
 * current session user. Each call reads the user once and posts one request built from the joined
 * rental IDs, the search UUID and the user ID. It turns the response into LeadScorerEvent values,
 * starting with InProgress.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import app.extensions.parseError
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Default implementation for [LeadScorerApiInterface].
 *
 * @property service the [LeadScorerService]
 * @property user the current [User] from [session]
 */
class LeadScorerApi(
    private val service: LeadScorerService,
    session: AppSessionInterface,
) : LeadScorerApiInterface {

    override fun fetchGuestCardPromptDecision(
        rentalIds: List<String>,
        searchUUID: String?,
    ): Observable<LeadScorerEvent> {
        // take(1) limits each call to one request for the user emitted first, so later user
        // changes start no new request; for example, rentalIds ["12","34"] are sent as "12,34".
        return user
            .take(1)
            .flatMap { user ->
                service.postGuestCardPromptDecision(
                    GuestCardPromptDecisionRequest(
                        rentalIds.joinToString(","),
                        searchUUID,
                        user.id
                    )
                )
                    .map { parseGuestCardPromptDecision(it) }
                    .startWith(LeadScorerEvent.InProgress)
                    .subscribeOn(Schedulers.io())
            }
    }

    // A missing response counts as success; only a failed result or an unsuccessful response is an error.
    private fun parseGuestCardPromptDecision(requestResult: Result<LeadScorerResponse>): LeadScorerEvent {
        return if (requestResult.isError || requestResult.response()?.isSuccessful == false) {
            LeadScorerEvent.Error(requestResult.parseError())
        } else {
            val results = requestResult.response()?.body()
            // A null body or null results become an empty map rather than an error.
            LeadScorerEvent.Success(results?.results ?: emptyMap())
        }
    }

    private val user = session.user
}
