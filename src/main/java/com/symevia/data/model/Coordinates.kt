/*
 * Serializable latitude and longitude pair; Gson reads longitude from either a "lon" or a "lng"
 * key.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coordinates(
    val lat: Double = 0.0,
    @SerializedName(value = "lon", alternate = ["lng"]) val lon: Double = 0.0
) : Serializable
