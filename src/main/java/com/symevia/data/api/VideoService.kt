/*
 * Retrofit endpoint that lists videos for a property.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {

    /**
     * Unless the caller overrides statusName, only active videos are requested.
     */
    @GET("supply/property-videos")
    fun getVideo(@Query("property_v4_api_id") propertyV4ApiId: Int,
                 @Query("status_name") statusName: String = "active"): Observable<Result<VideosResponse>>
}
