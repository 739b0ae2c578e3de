/*
 * Holds amenities split into matching and missing lists, both empty by default.
 */
package com.symevia.data.model

import kotlin.collections.emptyList

data class HighlightAmenities(
    val matching: List<Amenity> = emptyList(),
    val missing: List<Amenity> = emptyList())
