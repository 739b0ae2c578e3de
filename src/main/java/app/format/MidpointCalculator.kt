/*
 * Finds the point halfway along a path of coordinates by distance travelled: it walks the segments
 * until half the total length is reached, then moves from that segment's start along its bearing
 * by the distance still left.
 */
package app.format

import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import timber.log.Timber

/**
 * Divides the remaining distance into an angular distance in destination.
 */
private const val earthRadiusKm = 6367

class MidpointCalculator(private val points: List<LatLng>) {

  /**
   * Needs at least two points; otherwise it logs a warning and returns null.
   */
  fun midpoint(): LatLng? {
    if (points.isEmpty()) {
      Timber.w("Unable to find midPoint, no points provided")
      return null
    }
    if (points.size < 2) {
      Timber.w("Unable to find midPoint, at least 2 points are required")
      return null
    }
    val distance = totalDistance(points) / 2
    var travelledDistance = 0.0
    var segmentIndex = 0
    var distanceToSegmentStart = 0.0
    // Example: segments of 2 and 6 give a half of 4, so the walk stops in the second segment, 2
    // past its start.
    while (segmentIndex < points.size - 1) {
      travelledDistance += GeoDistance.distanceKm(
          points[segmentIndex].latitude,
          points[segmentIndex].longitude,
          points[segmentIndex + 1].latitude,
          points[segmentIndex + 1].longitude
      )
      if (travelledDistance >= distance) {
        break
      }
      distanceToSegmentStart = travelledDistance
      segmentIndex += 1
    }
    // Reached when the walk never reaches half the total; the last point is returned.
    if (segmentIndex >= points.size - 1) {
      return points.last()
    }
    val bearing = bearing(points[segmentIndex], points[segmentIndex + 1])
    return destination(points[segmentIndex], bearing, distance - distanceToSegmentStart)
  }

  private fun totalDistance(points: List<LatLng>) = (0 until points.size - 1)
      .map { GeoDistance.distanceKm(points[it].latitude, points[it].longitude, points[it + 1].latitude, points[it + 1].longitude) }
      .sum()

  private fun bearing(l1: LatLng, l2: LatLng): Double {
    val lat1 = toRadians(l1.latitude)
    val lon1 = l1.longitude
    val lat2 = toRadians(l2.latitude)
    val lon2 = l2.longitude
    val y = sin(toRadians(lon2 - lon1)) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(toRadians(lon2 - lon1))
    // Shifts atan2's -180..180 result into 0..360, so -90 becomes 270.
    return (toDegrees(atan2(y, x)) + 360) % 360
  }

  private fun toRadians(x: Double) = x * PI / 180

  private fun toDegrees(x: Double) = x * 180 / PI

  /**
   * Great-circle destination from origin along a bearing given in degrees.
   */
  private fun destination(origin: LatLng, bearing: Double, distance: Double): LatLng {
    val br = toRadians(bearing)
    val lat1 = toRadians(origin.latitude)
    val lon1 = toRadians(origin.longitude)
    val ad = distance / earthRadiusKm
    val lat2 = asin(sin(lat1) * cos(ad) + cos(lat1) * sin(ad) * cos(br))
    val lon2 = lon1 + atan2(sin(br) * sin(ad) * cos(lat1), cos(ad) - sin(lat1) * sin(lat2))
    return LatLng(toDegrees(lat2), toDegrees(lon2))
  }
}
