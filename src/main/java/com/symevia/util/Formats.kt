/*
 * Turns listing numbers into display strings from string resources. Negative or missing values
 * become the contact label or an empty string instead of a number. HTML bodies are rendered as
 * styled text.
 */
package com.symevia.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import cc.femto.kommon.extensions.string
import com.symevia.R
import com.symevia.util.extensions.formattedString
import java.text.MessageFormat

object Formats {

    fun bed(bedCount: Int): String {
        // A negative count shows the contact label. Zero and above fill the bedrooms pattern
        // through MessageFormat.
        return if (bedCount < 0) {
            string(R.string.contact)
        } else {
            MessageFormat.format(string(R.string.bedrooms), bedCount)
        }
    }

    fun unitCount(unitCount: Int): String {
        return if (unitCount < 0) {
            ""
        } else {
            MessageFormat.format(string(R.string.unit_count), unitCount)
        }
    }

    fun bathCount(bathCount: Float): String {
        // Only values at or below -1 are blanked, so -0.5 is still formatted.
        return if (bathCount <= -1f) {
            ""
        } else {
            string(R.string.bath_count, bathCount.formattedString())
        }
    }

    fun price(price: Int?): String {
        // Null and 0 both show the contact label. Otherwise 1234567 becomes $1,234,567, grouped in
        // the default locale.
        return if (price == null || price == 0) {
            string(R.string.contact)
        } else {
            "\$" + "%,d".format(price)
        }
    }

    fun fromHtml(body: String): Spanned {
        // From API level N the mode-taking overload is used; older levels use the single-argument
        // form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(body)
        }
    }
}
