/*
 * Declares the Retrofit POST that sends a PublishEventRequest body with a JSON Accept header and
 * wraps its empty reply in a Result.
 */
package com.symevia.data.api

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PublishEventService {
    @Headers("Accept: application/json")
    @POST("v4/publish_event")
    fun publishEvent(
        @Body request: PublishEventRequest
    ): Observable<Result<EmptyResponse>>
}
