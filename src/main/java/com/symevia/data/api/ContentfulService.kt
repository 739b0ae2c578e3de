package com.symevia.data.api

import com.symevia.data.model.ContentfulCollectionResponse
import com.symevia.data.model.contentfulSpaceId
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Contentful Delivery API entries of the review content type.
 */
interface ContentfulService {
    @GET("spaces/$contentfulSpaceId/environments/master/entries")
    suspend fun entries(
        @Query("content_type") contentType: String,
        @Query("fields.propertyId[in]") propertyIds: String,
        @Query("select") select: String
    ): ContentfulCollectionResponse
}
