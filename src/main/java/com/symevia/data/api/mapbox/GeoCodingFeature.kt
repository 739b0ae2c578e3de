/*
 * One geocoding match: an optional place name and address, and its center coordinate list.
 */
package com.symevia.data.api.mapbox

data class GeoCodingFeature(
    val place_name: String? = null,
    val address: String? = null,
    val center: List<Double> = emptyList()
)
