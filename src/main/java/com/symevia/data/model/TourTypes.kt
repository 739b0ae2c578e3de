/*
 * Wraps the tour_types JSON list of tour formats on offer.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class TourTypes(
    @SerializedName("tour_types")
    val availableTypes: List<TourType>,
)
