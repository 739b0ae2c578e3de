package com.symevia.data.model

import json.FieldName

/**
 * Property for User's opt out statuses
 *
 * @property priceCalculator the opt out for price calculator.
 */
data class OptOuts(
    @field:FieldName("opt_out_price_calculator")
    val priceCalculator: Boolean = true
)
