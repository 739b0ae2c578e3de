/*
 * Pairs a time with a price, both kept as unparsed strings.
 */
package com.symevia.data.model

data class TimeAndPrice (
    val time: String,
    val price: String,
)
