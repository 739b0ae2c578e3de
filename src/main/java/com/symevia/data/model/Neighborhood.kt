package com.symevia.data.model

import json.FieldName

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
    @field:FieldName("display_name")
    val displayName: String = "",
    @field:FieldName("listing_count")
    val listingCount: Int = -1
)
