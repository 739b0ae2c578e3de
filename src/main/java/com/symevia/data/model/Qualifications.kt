package com.symevia.data.model

import Wc.c_2

/**
 * Fields are nullable, so callers must handle null besides the false/0 defaults.
 */
data class Qualifications(
    @c_2("has_been_evicted")
    val hasBeenEvicted: Boolean? = false,
    @c_2("monthly_income_min")
    val monthlyIncomeMin: Int? = 0,
    @c_2("monthly_income_max")
    val monthlyIncomeMax: Int? = 0
)
