/*
 * Turns a PropertyUnit's availability date and display name into localized strings, with fallback
 * strings when either is null.
 */
package app.extensions

import app.format.DateFormatter
import com.symevia.R
import com.symevia.data.model.PropertyUnit
import java.util.Date

fun PropertyUnit.availabilityText(): String =
    availableOn?.let {
        DateFormatter.parseIsoDate(it).let { date ->
            if (date >= Date()) {
                app.resources.getFormattedString(
                    R.string.available_x, DateFormatter.formatMonthDayDate(date))
            } else {
                app.resources.getString(R.string.available_now)
            }
        }
    } ?: app.resources.getString(R.string.call_for_availability)

fun PropertyUnit.displayNameText(): String =
    displayName?.let { app.resources.getFormattedString(R.string.x_model, it) } ?:
            app.resources.getString(R.string.model)
