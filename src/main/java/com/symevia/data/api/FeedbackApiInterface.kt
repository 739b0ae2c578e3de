package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable

/**
 * Callers supply only the message; the token, email and name come from the session.
 */
interface FeedbackApiInterface {
    /**
     * Send feedback
     *
     * @param message textual data of feedback
     */
    fun feedback(message: String): Observable<Result<FeedbackResponse>>
}
