/*
 * Holds one day's name with its opening and closing times as UTC strings.
 */
package com.symevia.data.model

data class DayHours(
    val dayName: String,
    val openingUtcString: String,
    val closingUtcString: String
)
