/*
 * Groups a rental's listing-history units, parsed from JSON, under its rental id.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class SingleListingHistory(
    @SerializedName("rental_id") val rentalId: String,
    @SerializedName("units") val units: List<ListingHistoryUnit>
)
