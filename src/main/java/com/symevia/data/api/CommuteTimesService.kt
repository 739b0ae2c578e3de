/*
 * Declares the Retrofit GET endpoints for commute data. Each call returns an Observable of Result,
 * so HTTP and network failures arrive as values rather than as stream errors.
 */
package com.symevia.data.api

import com.symevia.data.model.CommuteMode
import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface CommuteTimesService {

    /**
     * Retrofit repeats the destinations[] parameter once per list entry, and the caller formats
     * each entry as "lat,lon".
     */
    @GET("commutes/travel_times")
    fun travelTimes(
            @Query("destinations[]") destinations: List<String>,
            @Query("origin_lat") lat: Double,
            @Query("origin_lon") lon: Double,
            @Query("mode") mode: CommuteMode,
            @Query("congestion") congestion: Boolean
    ): Observable<Result<TravelTimeResponse>>

    /**
     * Unlike the other endpoints, coordinates, mode and congestion are passed as strings, so the
     * caller controls their formatting; CommuteTimesApi sends an empty congestion string for
     * false.
     */
    @GET("commutes/travel_times/isochrone")
    fun fetchPolygon(
            @Query("origin_lat") lat: String,
            @Query("origin_lon") lon: String,
            @Query("time_in_mins") time: Int,
            @Query("mode") mode: String,
            @Query("congestion") congestion: String
    ): Observable<Result<WalkscoreResponse>>

    @GET("commutes/accessibility")
    fun fetchAccessibility(
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("street") street: String,
            @Query("city") city: String,
            @Query("state") state: String,
            @Query("zip") zip: String
    ): Observable<Result<AccessibilityResponse>>

    /**
     * mode goes through Retrofit's string conversion, which uses toString() unless a converter
     * supplies another form.
     */
    @GET("commutes/directions")
    fun directions(
            @Query("mode") mode: CommuteMode,
            @Query("origin_lat") originLat: Double,
            @Query("origin_lon") originLon: Double,
            @Query("destination_lat") destinationLat: Double,
            @Query("destination_lon") destinationLon: Double
    ): Observable<Result<DirectionsResponse>>

}
