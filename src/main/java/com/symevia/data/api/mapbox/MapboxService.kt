package com.symevia.data.api.mapbox

import io.reactivex.Observable
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MapboxService {
    @GET("geocoding/v5/mapbox.places/{query}.json")
    fun geoCoding(
        @Path("query") query: String,
        @Query("types") types: String,
        @Query("proximity") proximity: String,
        @Query("country") country: String,
        @Query("access_token") accessToken: String
    ): Observable<Result<GeoCodingResponse>>

    @GET("directions/v5/mapbox/{profile}/{coordinates}")
    fun directions(
        @Path("profile") profile: String,
        @Path("coordinates") coordinates: String,
        @Query("access_token") accessToken: String
    ): Observable<Result<DirectionsResponse>>
}
