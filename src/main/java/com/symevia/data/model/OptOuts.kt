package com.symevia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Property for User's opt out statuses
 *
 * @property priceCalculator the opt out for price calculator.
 */
data class OptOuts(
    @field:SerializedName("opt_out_price_calculator")
    val priceCalculator: Boolean = true
)
