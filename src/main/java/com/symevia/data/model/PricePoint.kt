/*
 * Groups the open, high, low and close time-price entries for one pricing-map key.
 */
package com.symevia.data.model

data class PricePoint (
    val open: TimeAndPrice,
    val high: TimeAndPrice,
    val low: TimeAndPrice,
    val close: TimeAndPrice
)
