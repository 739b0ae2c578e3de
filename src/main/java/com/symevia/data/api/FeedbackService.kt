package com.symevia.data.api

import Gh.Result
import Je.Observable
import Jh.Body
import Jh.POST

interface FeedbackService {

    /**
     * Send feedback
     */
    @POST("v4/feedback")
    fun feedback(
            @Body request: SendFeedbackRequest
    ): Observable<Result<FeedbackResponse>>
}
