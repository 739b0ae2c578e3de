/*
 * Retrofit endpoint that posts a guest card prompt request; HTTP failures arrive inside the
 * emitted Result rather than as stream errors.
 */
package com.symevia.data.api

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface LeadScorerService {
    @POST("leadscorer/guest_card_prompt_decision")
    fun postGuestCardPromptDecision(
        @Body request: GuestCardPromptDecisionRequest
    ): Observable<Result<LeadScorerResponse>>
}
