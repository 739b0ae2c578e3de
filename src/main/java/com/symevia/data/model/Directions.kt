/*
 * Holds a route's geometry, duration and distance, each defaulting to an empty instance.
 */
package com.symevia.data.model

data class Directions(
    val geometry: GeometryWithCoordinates = GeometryWithCoordinates(),
    val duration: Duration = Duration(),
    val distance:Distance = Distance()
)
