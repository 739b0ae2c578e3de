/*
 * Formats durations as m:ss, price differences as "$N less/more", and bed and square-foot counts
 * via ListingFormatter.
 */
package app.extensions

import app.format.ListingFormatter
import java.util.Locale
import kotlin.math.abs

/**
 * 125000 ms gives "2:05"; minutes never roll over into hours.
 */
fun Long.formatDuration() = (this / 1000).let { seconds ->
    "%d:%02d".format(Locale.getDefault(), seconds / 60, seconds % 60)
}

fun Int.formatBedCount(): String {
    return ListingFormatter.formatBedCount(this)
}

fun Int.formatPriceDifference(): String {
    val dollars = "$${abs(this)}"
    val extra = if (this >= 0) "less" else "more"
    return "$dollars $extra"
}

fun Int.formatSqft(): String {
    return ListingFormatter.formatSqft(this)
}
