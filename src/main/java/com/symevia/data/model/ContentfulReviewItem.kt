/*
 * Wraps a single Contentful entry and exposes only its fields object, as ReviewFields.
 */
package com.symevia.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentfulReviewItem(
    @Json(name = "fields")
    val fields: ReviewFields
)
