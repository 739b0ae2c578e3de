/*
 * Holds average rent prices by unit size, from studio to four bedrooms, which Gson reads from the
 * JSON keys named in SerializedName.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class AverageRentResponse(
    @field:SerializedName("price_studio") val studioPrice: Float? = null,
    @field:SerializedName("price_1br") val oneBedPrice: Float? = null,
    @field:SerializedName("price_2br") val twoBedPrice: Float? = null,
    @field:SerializedName("price_3br") val threeBedPrice: Float? = null,
    @field:SerializedName("price_4br") val fourBedPrice: Float? = null,
)
