/*
 * Sends one event to the publish endpoint and turns the outcome into PublishEvent states, emitting
 * InProgress before any result, all on the IO scheduler.
 */
package com.symevia.data.api

import app.resources.isSuccess
import app.resources.retryWithDelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PublishEventApi(
    val service: PublishEventService
) : PublishEventApiInterface {

    override fun publishEvent(
        event: PublishEventRequest
    ): Observable<PublishEvent> {
        return service
            .publishEvent(event)
            .retryWithDelay()
            .map { result ->
                if (result.isSuccess) {
                    PublishEvent.Success
                } else {
                    // When the Result holds no HTTP response, as after a network error, the code
                    // falls back to -1.
                    PublishEvent.Error(result.response()?.code() ?: NO_RESPONSE_CODE)
                }
            }
            .startWith(PublishEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    companion object {
        private const val NO_RESPONSE_CODE = -1
    }
}
