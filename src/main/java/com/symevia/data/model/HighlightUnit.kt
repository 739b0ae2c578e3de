/*
 * Groups unit ids with a min and max price read from snake_case JSON keys; prices default to -1.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

import kotlin.collections.emptyList

data class HighlightUnit(
    @SerializedName("unit_ids")
    val unitIds: List<Int> = emptyList(),
    @SerializedName("min_price")
    val minPrice: Int = -1,
    @SerializedName("max_price")
    val maxPrice: Int = -1
)
