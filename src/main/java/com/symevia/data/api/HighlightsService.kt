package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * All requested rental ids travel as one string value of the rental_ids[] parameter.
 */
interface HighlightsService {

    /**
     * Get the highlights for the given list of rentals.
     */
    @GET("v4/highlights")
    fun highlights(@Query("rental_ids[]") rentalIds: String, @Query("auth_token") authToken: String): Observable<Result<HighlightsResponse>>
}
