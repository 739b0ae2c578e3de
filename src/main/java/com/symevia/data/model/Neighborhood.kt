package com.symevia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a neighborhood.
 *
 * @property id Neighborhood's id
 * @property name Neighborhood's name
 * @property displayName Neighborhood's display name
 * @property listingCount Neighborhood's listings count
 */
data class Neighborhood(
    val id: Int = -1,
    val name: String = "",
    @field:SerializedName("display_name")
    val displayName: String = "",
    @field:SerializedName("listing_count")
    val listingCount: Int = -1
)
