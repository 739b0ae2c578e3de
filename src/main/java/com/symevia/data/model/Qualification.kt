/*
 * Gson maps the qualified_by_percentile JSON key onto a single Boolean flag.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Qualification(
    @SerializedName("qualified_by_percentile")
    val isQualifiedByPercentile: Boolean = false
)
