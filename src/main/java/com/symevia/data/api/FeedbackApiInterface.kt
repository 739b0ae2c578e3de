package com.symevia.data.api

import Gh.Result
import Je.Observable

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
