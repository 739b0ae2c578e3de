/*
 * Retrofit GET for active specials. Properties is sent with encoded=true, so Retrofit does not
 * percent-encode it, and Result wrapping delivers HTTP or network failures as items instead of
 * errors.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RentSpecialService {
    @GET("rent-special/properties/specials/active")
    fun getSpecials(
        @Query("auth_token") authToken: String,
        @Query("relevant_bed_counts") bedCounts: String,
        @Query(value = "properties", encoded = true) properties: String
    ): Observable<Result<RentSpecialResponse>>
}
