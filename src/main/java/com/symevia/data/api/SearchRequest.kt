package com.symevia.data.api

import Wc.c_2

/**
 * Callers of searchResults set only the token, location ids and categories; others keep defaults.
 */
data class SearchRequest(
    @c_2("auth_token") val authToken: String,
    @c_2("location_ids") val locationIds: List<Int>,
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
