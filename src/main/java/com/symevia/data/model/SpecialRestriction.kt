/*
 * Describes the limits on a special: allowed bed counts and lease lengths, empty when absent, plus
 * optional free text.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class SpecialRestriction(
    @SerializedName("bed_count")
    val bedCount: List<Int> = emptyList(),
    @SerializedName("lease_length")
    val leaseLength: List<Int> = emptyList(),
    @SerializedName("other")
    val other: String? = null,
)
