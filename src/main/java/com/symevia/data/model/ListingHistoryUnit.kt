/*
 * Describes one unit's price history from JSON: its prices and its last and previous update times,
 * each of which may be null.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ListingHistoryUnit(
    @SerializedName("unit_rental_id") val unitRentalId: String,
    @SerializedName("prices") val prices: List<Double>?,
    @SerializedName("last_updated_at") val lastUpdatedAt: Date?,
    @SerializedName("previously_updated_at") val previouslyUpdatedAt: Date?
)
