/*
 * Geometry made of a type label and an ordered list of map points.
 */
package com.symevia.data.model

import com.google.android.gms.maps.model.LatLng

data class GeometryWithCoordinates(
    val type: String = "",
    val coordinates: List<LatLng> = emptyList()
)
