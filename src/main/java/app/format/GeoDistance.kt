/*
 * Computes the great-circle distance in kilometres between two latitude and longitude points given
 * in degrees, using the haversine formula on a sphere of radius 6371 km.
 */
package app.format

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoDistance {

    fun distanceKm(startLat: Double, startLong: Double, endLat: Double, endLong: Double): Double {
        // Earth's radius in km
        val R = 6371.0
        val dLat = Math.toRadians(endLat - startLat)
        val dLon = Math.toRadians(endLong - startLong)
        val initialLat = Math.toRadians(startLat)
        val finalLat = Math.toRadians(endLat)

        val a = haversine(dLat) + cos(initialLat) * cos(finalLat) * haversine(dLon)
        // c is the central angle in radians, so the radius times c gives the arc length; identical
        // points give a = 0 and a distance of 0.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }

    fun haversine(angle: Double): Double {
        return Math.pow(sin(angle / 2), 2.toDouble())
    }
}
