/*
 * Retrofit definition of the price summary endpoint. Wrapping responses in Result delivers HTTP
 * and network failures as items instead of stream errors.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface NyeService {
    @GET("v4/locations/{location_id}/price_summary")
    fun averageRent(
            @Path("location_id") location: Int
    ): Observable<Result<AverageRentResponse>>
}
