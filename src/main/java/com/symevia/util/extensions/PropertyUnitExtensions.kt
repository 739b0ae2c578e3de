/*
 * Builds localized strings for a PropertyUnit: a name from displayName or a default, and
 * availability text chosen from availableOn.
 */
package com.symevia.util.extensions

import cc.femto.kommon.extensions.string
import com.symevia.R
import com.symevia.data.model.PropertyUnit
import com.symevia.util.DateFormats
import java.util.Date

fun PropertyUnit.unitName(): String {
    return if (displayName != null) {
        string(R.string.format_unit_name, displayName)
    } else {
        string(R.string.format_unit_default_name)
    }
}

fun PropertyUnit.unitAvail(): String {
    return if (availableOn == null) {
        string(R.string.format_unit_available_default)
    } else {
        val availableOnDate = DateFormats.yearMonthDayFormat(availableOn)
        // A parsed date strictly before the current time shows the "available now" text. A later
        // date shows its month and day.
        if (availableOnDate < Date()) {
            string(R.string.format_unit_available_now)
        } else {
            string(R.string.format_unit_available, DateFormats.monthDayFormat(availableOnDate))
        }
    }
}
