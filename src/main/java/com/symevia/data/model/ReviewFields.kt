/*
 * Maps a property review's identifiers, submission date, text, four score categories and type from
 * JSON through a Moshi-generated adapter.
 */
package com.symevia.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so absent or null JSON values decode to null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class ReviewFields(
    @Json(name = "propertyId") val propertyId: Int?,
    @Json(name = "propertyName") val propertyName: String?,
    @Json(name = "submitDate") val submitDate: String?,
    @Json(name = "detail") val detail: String?,
    @Json(name = "overallScore") val overallScore: Double?,
    @Json(name = "amenitiesScore") val amenitiesScore: Double?,
    @Json(name = "managementScore") val managementScore: Double?,
    @Json(name = "valueScore") val valueScore: Double?,
    @Json(name = "type") val type: String?,
)
