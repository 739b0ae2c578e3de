/*
 * Finds the point halfway along a polyline's length. findMidPoint sums the segment lengths with
 * Haversine.distance and walks the segments until the next one would pass half the total. It then
 * moves from the start of that segment along its bearing by the distance still left, using
 * calculateCoord's spherical forward formula.
 */
package com.symevia.util

import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class PolylineCentroid(private val points: List<LatLng>) {

    private fun polylineLength(points: List<LatLng>): Double {
        var distance = 0.0
        for (i in 0 until points.size - 1) {
            distance += Haversine.distance(
                points[i].latitude, points[i].longitude,
                points[i + 1].latitude, points[i + 1].longitude
            )
        }
        return distance
    }

    /**
     * Gives the initial bearing from p1 to p2 in degrees. Longitudes stay in degrees because only
     * their difference is converted to radians.
     */
    private fun calculateBearing(p1: LatLng, p2: LatLng): Double {
        val lat1 = degToRad(p1.latitude)
        val lon1 = p1.longitude
        val lat2 = degToRad(p2.latitude)
        val lon2 = p2.longitude
        val dLon = degToRad(lon2 - lon1)
        val y = sin(dLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)
        // atan2 yields -180..180, so adding 360 and taking the remainder maps the result into [0,
        // 360); for example, -90 becomes 270.
        return (radToDeg(atan2(y, x)) + 360) % 360
    }

    fun findMidPoint(): LatLng {
        var poly_list_len = polylineLength(points)
        val half_len = poly_list_len / 2.0
        poly_list_len = 0.0
        var i = 0
        while (i < points.size - 1) {
            val p1_p2_dist = Haversine.distance(
                points[i].latitude, points[i].longitude,
                points[i + 1].latitude, points[i + 1].longitude
            )
            // The test is strict less-than. With segments 3 and 5 (half is 4), 3 is added, then 3
            // + 5 is not below 4, so i stops at 1 and end_dist is 1.
            if (poly_list_len + p1_p2_dist < half_len) {
                poly_list_len += p1_p2_dist
            } else {
                break
            }
            i++
        }
        val end_dist = half_len - poly_list_len
        // Needs at least two points; with fewer, points[i + 1] is out of range.
        val bearing = calculateBearing(points[i], points[i + 1])
        return calculateCoord(points[i], bearing, end_dist)
    }

    /*
     * @param origin starting lat-long
     * @param bearing between origin and new location of interest
     * @param arcLength distance between origin and new location of interest
     */
    private fun calculateCoord(origin: LatLng, bearing: Double, arcLength: Double): LatLng {
        val latRad = degToRad(origin.latitude)
        val lonRad = degToRad(origin.longitude)
        val angular_dist = arcLength / 6367
        val lat2 =
            asin(sin(latRad) * cos(angular_dist) + cos(latRad) * sin(angular_dist) * cos(degToRad(bearing)))
        val lon2 =
            lonRad + atan2(
                sin(degToRad(bearing)) * sin(angular_dist) * cos(latRad),
                cos(angular_dist) - sin(latRad) * sin(lat2)
            )
        return LatLng(radToDeg(lat2), radToDeg(lon2))
    }

    private fun degToRad(x: Double): Double {
        return x * PI / 180
    }

    private fun radToDeg(x: Double): Double {
        return x * 180 / PI
    }
}
