/*
 * One directions route: distance, duration and geometry, defaulting to zero or empty.
 */
package com.symevia.data.api.mapbox

data class DirectionsRoute(
    val distance: Double = 0.0,
    val duration: Double = 0.0,
    val geometry: String = ""
)
