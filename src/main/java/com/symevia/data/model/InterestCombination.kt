/*
 * Pairs an id and notifiable flag with combination features and an optional qualification, null by
 * default.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class InterestCombination(
    val id: String,
    @SerializedName("notifiable")
    val isNotifiable: Boolean,
    val features: CombinationFeatures,
    val qualification: Qualification? = null
)
