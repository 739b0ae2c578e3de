package com.symevia.data.api

import Wc.c_2

/**
 * Prompt decisions for the different interest states.
 */
data class DecisionsByInterestType(
    @c_2("mild_interest")
    val mildInterest: PromptDecision?,
    @c_2("strong_interest")
    val strongInterest: PromptDecision?
)
