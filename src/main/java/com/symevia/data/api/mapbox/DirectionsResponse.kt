/*
 * Parsed directions reply: a status code plus candidate routes, both empty by default.
 */
package com.symevia.data.api.mapbox

data class DirectionsResponse(
    val code: String = "",
    val routes: List<DirectionsRoute> = emptyList()
)
