/*
 * Holds a listing special read from JSON and turns it into display text and an expiry check.
 * getDisplayDescription picks its text by type, and isExpired compares the optional expires_on
 * date against the current time.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import com.symevia.R
import app.format.DateFormatter
import app.resources.getFormattedString
import app.resources.getString
import java.util.Date

data class Special(
    val type: String = "",
    val description: String? = "",
    val discount: Discount? = null,
    val duration: Duration? = null,
    @SerializedName("expires_on")
    val expiresOn: String? = null,
) {
    fun getDisplayDescription(): String {
        return if (type == "freeform") {
            description.orEmpty()
        } else if (type == "rent") {
            // A 100 percent discount with a duration value of 1 gives the fixed free-month text. A
            // 50 percent discount, or a duration of 2, falls through to the formatted template
            // instead.
            if (discount?.type == "percent" && discount.value == 100 && duration?.value == 1) {
                getString(R.string.free_month_rent)
            } else {
                getFormattedString(
                    R.string.special_rent,
                    discount?.value,
                    discount?.type,
                    duration?.value,
                    duration?.value,
                )
            }
        } else {
            ""
        }
    }

    val isExpired: Boolean
        get() = expiresOn != null && DateFormatter.parseIsoDate(expiresOn) < Date()

    data class Discount(
        val type: String = "",
        val value: Int = 0,
    )

    data class Duration(
        val type: String = "",
        val value: Int = 0,
    )
}
