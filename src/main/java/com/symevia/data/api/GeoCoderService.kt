/*
 * Declares two Retrofit GET calls to the geocoder place endpoints, one for autocomplete
 * suggestions and one for place details, both sending a session token.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoCoderService {
    /**
     * Each nullable argument becomes a query parameter that Retrofit leaves out when null, and
     * Result delivers HTTP and network failures as items, not stream errors.
     */
    @GET("geocoder/place/autocomplete")
    fun autoComplete(
        @Query("input") query: String?,
        @Query("session_token") sessionToken: String?,
        @Query("latitude") lat: Double?,
        @Query("longitude") lng: Double?,
        @Query("radius") radius: Int?,
        @Query("strict_bounds") strictBound: Boolean?,
        @Query("types") types: String?,
    ): Observable<Result<AutoCompletePlacesResponse>>

    @GET("geocoder/place/details")
    fun details(
        @Query("place_id") placeId: String?,
        @Query("session_token") sessionToken: String?,
        @Query("fields") fields: String?,
    ): Observable<Result<DetailsPlacesResponse>>
}
