package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SlugsService {
    /** resolves a slug query into its resource */
    @GET("v4/slugs/resolve")
    fun resolve(@Query("q") query: String): Observable<Result<SlugResponse>>

    /** returns slugs for given rental ids */
    @GET("v4/slugs")
    fun slugs(@Query("rental_ids[]") rentalIds: String): Observable<Result<SlugsResponse>>
}
