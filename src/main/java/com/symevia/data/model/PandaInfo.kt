/*
 * Gson rental model whose properties all have defaults, so it gets a no-arg constructor and keeps
 * the defaults for absent JSON keys.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class PandaInfo(
    @SerializedName("rental_id")
    val rentalId: String = "",
    val pricing: Map<String, PricePoint> = emptyMap(),
    @SerializedName("activated")
    val activatedUnits: List<String> = listOf(),
    @SerializedName("new_listing")
    val isNewListing: Boolean = true
)
