package app.extensions

import app.format.ListingFormatter

/**
 * Whole values drop the decimal: 3f gives "3", 2.5f gives "2.5", 2.96f gives "3.0".
 */
fun Float.formatOneDecimal(): String = String.format(
    when (this % 1) {
        0f -> "%.0f"
        else -> "%.1f"
    },
    this
)

fun Float.formatBathCount(): String {
    return ListingFormatter.formatBathCount(this)
}
