/*
 * Gson body for the summary request: location ids are required, and beds, baths and amenities are
 * nullable filters.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class SearchSummaryRequest(
    @SerializedName("auth_token")
    val authToken: String,
    @SerializedName("location_ids")
    val locationIds: List<Int>,
    val beds: List<Int>?,
    val baths: List<Float>?,
    val amenities: List<String>? = null
)
