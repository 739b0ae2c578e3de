/*
 * One listing's id (JSON rental_id), coordinates, score and a string-keyed map of integer prices.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class CategoryListing (
    @SerializedName("rental_id") val rentalId: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val prices: Map<String, Int> = emptyMap(),
    val pmcId: Int? = null,
    val stateId: Int? = null,
    val score: Double = 0.0
)
