/*
 * Holds an eviction flag and a monthly income range read by Gson; every field is nullable, so
 * nulls can reach callers.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

data class Qualifications(
    @SerializedName("has_been_evicted")
    val hasBeenEvicted: Boolean? = false,
    @SerializedName("monthly_income_min")
    val monthlyIncomeMin: Int? = 0,
    @SerializedName("monthly_income_max")
    val monthlyIncomeMax: Int? = 0
)
