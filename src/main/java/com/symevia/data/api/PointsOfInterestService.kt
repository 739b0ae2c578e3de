/*
 * Retrofit endpoints for category proximities and school statistics. Each returns its HTTP outcome
 * wrapped in Result, so failures arrive as items rather than as stream errors.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PointsOfInterestService {

    /**
     * The category string is inserted into the path, so a value v requests supply/v-proximities.
     * Results are sorted by distance unless sortBy is passed.
     */
    @GET("supply/{category}-proximities")
    fun fetchSupplyProximities(
        @Path("category") category: String,
        @Query("latitude") lat: Double,
        @Query("longitude") lon: Double,
        @Query("radius") radius: Int = 10,
        @Query("limit") limit: Int = 10,
        @Query("sort") sortBy: String = "distance"
    ): Observable<Result<SupplyProximitiesResponse>>

    /**
     * Unlike the proximities endpoint, the coordinates go in the lat and lon query keys.
     */
    @GET("locations/schools_stats")
    fun fetchSchoolsStats(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("limit") limit: Int = 10,
        @Query("radius") radius: Int = 10
    ): Observable<Result<SchoolStatsResponse>>
}
