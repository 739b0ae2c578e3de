/*
 * Computes the lat/lng bounding box of a GeoJSON layer. It takes the first multi-polygon feature,
 * or else the first polygon, and adds every ring point to a LatLngBounds builder. The result is
 * null if there is no such feature or it has no coordinates.
 */
package app.extensions

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygon

fun GeoJsonLayer.toLatLngBounds(): LatLngBounds? {
    // Prefer a multi-polygon feature, otherwise fall back to a single polygon feature
    val feature = features.firstOrNull { it.geometry is GeoJsonMultiPolygon }
        ?: features.firstOrNull { it.geometry is GeoJsonPolygon }
    return when (val geometry = feature?.geometry) {
        is GeoJsonPolygon -> geometry.polylineBounds()
        is GeoJsonMultiPolygon -> geometry.polygonBounds()
        else -> null
    }
}

fun GeoJsonMultiPolygon.polygonBounds(): LatLngBounds? {
    // Returning null here avoids calling build with no points, which throws.
    if (polygons.isEmpty()) return null

    val builder = LatLngBounds.builder()

    // All rings of all polygons are flattened into one point stream, hole rings included.
    polygons
        .map { polygon -> polygon.coordinates }
        .flatMap { it.flatMap { it } }
        .forEach { builder.include(it) }

    return builder.build()
}

fun GeoJsonPolygon.polylineBounds(): LatLngBounds? {
    if (coordinates.isEmpty()) return null

    val builder = LatLngBounds.builder()

    coordinates
        .flatMap { it }
        .forEach { builder.include(it) }

    return builder.build()
}
