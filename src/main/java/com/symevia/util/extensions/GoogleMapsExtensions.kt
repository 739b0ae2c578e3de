/*
 * Computes a lat/lng bounding box for GeoJSON shapes. The polygon and multipolygon versions
 * flatten every ring into one point list and feed each point to a LatLngBounds builder. The layer
 * version picks one feature and passes it to the matching version.
 */
package com.symevia.util.extensions

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonMultiPolygon
import com.google.maps.android.data.geojson.GeoJsonPolygon

fun GeoJsonPolygon.polygonBounds(): LatLngBounds? {
    if (coordinates.isEmpty()) {
        return null
    }

    val boundingBoxBuilder = LatLngBounds.builder()

    val polygonLists = mutableListOf<List<LatLng>>()
    // Every ring counts, holes included, so the box spans all of the polygon's points.
    polygonLists.addAll(coordinates)

    val allLatLng = mutableListOf<LatLng>()
    polygonLists.forEach { latLngList ->
        allLatLng.addAll(latLngList)
    }
    allLatLng.forEach { coordinate ->
        boundingBoxBuilder.include(coordinate)
    }

    return boundingBoxBuilder.build()
}

fun GeoJsonMultiPolygon.polygonBounds(): LatLngBounds? {
    if (polygons.isEmpty()) {
        return null
    }

    val boundingBoxBuilder = LatLngBounds.builder()

    val polygonLists = mutableListOf<List<LatLng>>()
    // Rings from all member polygons are pooled, so one box covers the whole multipolygon.
    polygons.forEach { polygon ->
        polygonLists.addAll(polygon.coordinates)
    }

    val allLatLng = mutableListOf<LatLng>()
    polygonLists.forEach { latLngList ->
        allLatLng.addAll(latLngList)
    }
    allLatLng.forEach { coordinate ->
        boundingBoxBuilder.include(coordinate)
    }

    return boundingBoxBuilder.build()
}

fun GeoJsonLayer.polygonBounds(): LatLngBounds? {
    // A multipolygon feature wins even over an earlier polygon: for the features [polygon P,
    // multipolygon M], the bounds of M are returned.
    val feature =
        features.firstOrNull { feature -> feature.geometry is GeoJsonMultiPolygon }
            ?: features.firstOrNull { feature -> feature.geometry is GeoJsonPolygon }
    val geometry = feature?.geometry

    // Any other geometry, or no matching feature, gives null.
    return when (geometry) {
        is GeoJsonPolygon -> geometry.polygonBounds()
        is GeoJsonMultiPolygon -> geometry.polygonBounds()
        else -> null
    }
}
