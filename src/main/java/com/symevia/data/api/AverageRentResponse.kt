package com.symevia.data.api

import Wc.c_2

/**
 * Each price defaults to null, and null means no value rather than zero.
 */
data class AverageRentResponse(
    @field:c_2("price_studio") val studioPrice: Float? = null,
    @field:c_2("price_1br") val oneBedPrice: Float? = null,
    @field:c_2("price_2br") val twoBedPrice: Float? = null,
    @field:c_2("price_3br") val threeBedPrice: Float? = null,
    @field:c_2("price_4br") val fourBedPrice: Float? = null,
)
