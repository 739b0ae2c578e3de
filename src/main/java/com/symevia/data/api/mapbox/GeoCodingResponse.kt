/*
 * Parsed geocoding reply: the list of matched features, empty by default.
 */
package com.symevia.data.api.mapbox

data class GeoCodingResponse(
    val features: List<GeoCodingFeature> = emptyList()
)
