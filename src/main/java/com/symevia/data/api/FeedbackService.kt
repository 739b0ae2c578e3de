/*
 * Declares a Retrofit POST to v4/feedback that sends a SendFeedbackRequest body and wraps each
 * reply in a Result.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackService {

    /**
     * Send feedback
     */
    @POST("v4/feedback")
    fun feedback(
            @Body request: SendFeedbackRequest
    ): Observable<Result<FeedbackResponse>>
}
