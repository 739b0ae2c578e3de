/*
 * Sends a feedback message through the feedback service, together with the session's auth token
 * and the user's email and name. The token stream and the user stream are each cut to their first
 * value and then zipped, so each call makes at most one request. The network work runs on the IO
 * scheduler, and results arrive on the Android main thread.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import timber.log.Timber
import app.format.unwrapSome
import io.reactivex.android.schedulers.AndroidSchedulers
import com.symevia.data.session.AppSessionInterface
import io.reactivex.schedulers.Schedulers
import app.resources.isSuccess
import app.resources.retryWithDelay

class FeedbackApi(
        val service: FeedbackService,
        val session: AppSessionInterface
) : FeedbackApiInterface {

    private val authToken = session.authToken.asObservable().unwrapSome().take(1)
    private val user = session.user.take(1)

    /**
     * If the user has no email, an AssertionError is thrown inside flatMap, so the stream receives
     * an error instead of sending a request.
     */
    override fun feedback(message: String): Observable<Result<FeedbackResponse>> {
        return authToken
                .zipWith(user) { authToken, user -> authToken to user }
                .flatMap { (authToken, user) ->
                    val email = user.email
                            ?: throw AssertionError("user email cannot be null when sending feedback")

                    service.feedback(SendFeedbackRequest(authToken, email, message, user.name))
                }
                .retryWithDelay()
                .doOnNext { response ->
                    if (response.isSuccess) {
                        // This only logs a successful body; the Result itself passes downstream
                        // unchanged.
                        val feedback = response.response()?.body()?.feedback
                        Timber.d("sent feedback: $feedback")
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
