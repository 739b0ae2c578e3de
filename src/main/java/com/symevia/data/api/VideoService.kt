package com.symevia.data.api

import Gh.e_2
import Je.k_2
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {

    /**
     * Callers that omit statusName get only videos with status "active".
     */
    @GET("supply/property-videos")
    fun getVideo(@Query("property_v4_api_id") propertyV4ApiId: Int,
                 @Query("status_name") statusName: String = "active"): k_2<e_2<VideosResponse>>
}
