/*
 * Declares the Retrofit endpoint GET v4/intents, which scores comma-joined rental ids for an auth
 * token and can take an interest state.
 */
package com.symevia.data.api

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.annotations.CheckReturnValue

/**
 * Computes the lead score for a set of rental_ids.
 */
interface IntentsService {

    /**
     * A null interestState leaves that query parameter out of the request.
     */
    @GET("v4/intents")
    @CheckReturnValue
    fun intents(@Query("auth_token") authToken: String, @Query("rental_ids") rentalIds: String, @Query("scoring_data[interest_state]") interestState: String?): Observable<Result<IntentsResponse>>
}
