package com.symevia.data.api

import com.google.gson.annotations.SerializedName

/**
 * Prompt decisions for the different interest states.
 */
data class DecisionsByInterestType(
    @SerializedName("mild_interest")
    val mildInterest: PromptDecision?,
    @SerializedName("strong_interest")
    val strongInterest: PromptDecision?
)
