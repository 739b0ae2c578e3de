/*
 * Describes one nearby point of interest with its id and distance.
 */
package com.symevia.data.api

import com.symevia.data.model.PointOfInterest
import com.google.gson.annotations.SerializedName

data class ProximityServicePOI(
    @SerializedName("id") val id: String,
    @SerializedName(
        "poi",
        alternate = [
            "airport",
            "entertainment",
            "park",
            "pet",
            "transportation",
            "restaurant",
            "grocery"
        ]
    ) val poi: PointOfInterest,
    val distance: Double
)
