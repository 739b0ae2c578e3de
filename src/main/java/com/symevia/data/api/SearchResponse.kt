/*
 * Gson model of a search reply: the matched categories, plus a search UUID read from the nested
 * analytics_metadata object.
 */
package com.symevia.data.api

import com.symevia.data.model.Category
import com.google.gson.annotations.SerializedName

data class SearchResponse(
    val categories: List<Category>,

    @SerializedName("analytics_metadata")
    val analyticsMetadata: AnalyticsMetadata
) {
    data class AnalyticsMetadata(
        @SerializedName("search_uuid")
        val searchUuid: String
    )
}
