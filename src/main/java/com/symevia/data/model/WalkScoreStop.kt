/*
 * Gson maps one stop from JSON: id, name, coordinates, a distance and its routes, which come from
 * the route_summary key.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class WalkScoreStop(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lon")
    val lon: Double,

    @SerializedName("distance")
    val distance: Double,

    @SerializedName("route_summary")
    val routes: List<WalkScoreRoute>
)
