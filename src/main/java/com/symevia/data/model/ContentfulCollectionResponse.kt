/*
 * Moshi's generated adapter maps a Contentful collection response's items array into review items.
 */
package com.symevia.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentfulCollectionResponse(
    @Json(name = "items")
    val items: List<ContentfulReviewItem>
)
