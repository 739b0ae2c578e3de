package com.symevia.data.api

import Gh.e_2
import Je.k_2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PointsOfInterestService {

    /**
     * A category value of x requests supply/x-proximities. PointsOfInterestApi always passes
     * radius and limit and leaves sort as distance.
     */
    @GET("supply/{category}-proximities")
    fun fetchSupplyProximities(
        @Path("category") category: String,
        @Query("latitude") lat: Double,
        @Query("longitude") lon: Double,
        @Query("radius") radius: Int = 10,
        @Query("limit") limit: Int = 10,
        @Query("sort") sortBy: String = "distance"
    ): k_2<e_2<SupplyProximitiesResponse>>

    /**
     * This endpoint uses the query names lat and lon, while the proximities endpoint uses latitude
     * and longitude.
     */
    @GET("locations/schools_stats")
    fun fetchSchoolsStats(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("limit") limit: Int = 10,
        @Query("radius") radius: Int = 10
    ): k_2<e_2<SchoolStatsResponse>>
}
