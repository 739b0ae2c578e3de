/*
 * Wraps the latest_changes JSON array of listing history entries.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class ListingHistory(
    @SerializedName("latest_changes") val latestChanges: List<SingleListingHistory>
)
