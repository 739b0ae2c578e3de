/*
 * Computes the great-circle distance between two points given in degrees, using the haversine
 * formula; the 6371 radius makes the result kilometres.
 */
package com.symevia.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object Haversine {

    private const val EARTH_RADIUS = 6371

    fun distance(
        startLat: Double,
        startLong: Double,
        endLat: Double,
        endLong: Double
    ): Double {
        val dLat = Math.toRadians((endLat - startLat))
        val dLong = Math.toRadians((endLong - startLong))

        val startLatR = Math.toRadians(startLat)
        val endLatR = Math.toRadians((endLat))

        // a is the squared half-chord between the points on a unit sphere, and c is their central
        // angle in radians.
        val a = haversin(dLat) + cos(startLatR) * cos(endLatR) * haversin(dLong)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return EARTH_RADIUS * c
    }

    fun haversin(value: Double): Double {
        return sin(value / 2).pow(2.0)
    }
}
