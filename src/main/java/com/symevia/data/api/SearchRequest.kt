/*
 * Gson-mapped parameters of a search call, where callers supply the token, location ids and
 * categories while fields, limit, scorer and smartLocationFlex have defaults.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("auth_token") val authToken: String,
    @SerializedName("location_ids") val locationIds: List<Int>,
    val categories: List<String>?,
    val fields: List<String> = listOf(
        "lat",
        "lon",
        "prices",
        "score",
        "pmc_id",
        "state_id"
    ),
    val limit: Int = 200,
    val scorer: String? = null,
    val smartLocationFlex: String = "flex_x3"
)
