/*
 * Declares the Retrofit GET that fetches a property's fees as an RxJava stream of Result wrappers.
 */
package com.symevia.data.api

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface PricingTransparencyService {
    /**
     * Only propertyId is required; Retrofit leaves out any query parameter passed as null, so the
     * unit, limit and status filters are optional.
     */
    @GET("/supply/fees")
    fun fetchFees(
        @Query("property_v4_api_id") propertyId: Int,
        @Query("property_unit_v4_api_id") unitId: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("status") status: String? = null
    ): Observable<Result<PricingTransparencyResponse>>
}
