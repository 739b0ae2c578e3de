/*
 * Turns listing counts into display strings from app string resources, returning an empty string
 * for values outside each method's accepted range.
 */
package app.format

import app.extensions.formatOneDecimal
import app.resources.getFormattedString
import app.resources.getString
import com.symevia.R
import java.text.MessageFormat

object ListingFormatter {

    fun formatBathCount(bathCount: Float) =
        if (bathCount !in -Float.MAX_VALUE..-1f)
            getFormattedString(R.string.listing_bath_count, bathCount.formatOneDecimal())
        else ""

    fun formatSqft(sqft: Int) =
        if (sqft in (0..Int.MAX_VALUE)) "$sqft sqft" else ""

    /**
     * Null gives an empty string, while a negative count gives the studio label.
     */
    fun formatBedCount(bedCount: Int?) = when (bedCount) {
        null -> ""
        in 0..Int.MAX_VALUE -> MessageFormat.format(
            getString(R.string.listing_bed_count),
            bedCount
        )
        else -> getString(R.string.bed_count_studio)
    }

    fun formatUnitCount(unitCount: Int) =
        if (unitCount in (0..Int.MAX_VALUE)
        ) MessageFormat.format(
            getString(R.string.listing_unit_count),
            unitCount
        ) else ""
}
