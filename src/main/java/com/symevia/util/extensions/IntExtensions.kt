/*
 * Formats amounts as whole US dollars and durations as minutes:seconds.
 */
package com.symevia.util.extensions

import java.text.NumberFormat
import java.util.Currency

fun Int.toDollarString(): String {
    val format = NumberFormat.getCurrencyInstance()
    format.maximumFractionDigits = 0
    format.currency = Currency.getInstance("USD")
    return when {
        // Zero or negative amounts show N/A; in a US locale, 1500 prints as $1,500.
        this <= 0 -> "N/A"
        else -> format.format(this)
    }
}

fun Long.millisToTime(): String {
    val seconds: Long = ((this / 1000) % 60)
    // Minutes do not roll over into hours: 3,725,000 ms gives 62:05.
    val minutes: Long = ((this / 1000) / 60)

    return String.format("%d:%02d", minutes, seconds)
}
