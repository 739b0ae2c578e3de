/*
 * Describes one titled group of listings identified by a code, with totals mapped from the JSON
 * names total_count and total_unit_count.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Category (
    val code: String = "",
    val listings: List<CategoryListing> = emptyList(),
    val title: String = "",
    val subtitle: String? = "",
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("total_unit_count") val totalUnitCount: Int = 0
) {
    companion object {
        const val NOT_FOR_ME = "NFM"
        const val TAKE_A_SECOND_LOOK = "TASC"
        /**
         * Lists cannot be const, so the code orders are plain vals.
         */
        val DISCOVERY_ORDER = listOf("R1", "P1", "L3", "A3", "L2", "B1")
        val SAVE_SOME_MONEY_ORDER = listOf("S1", "A2", "L1", "P2", "A1")
    }
}
