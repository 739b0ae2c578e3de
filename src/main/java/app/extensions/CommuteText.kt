/*
 * Builds a commute-time label from minutes and the mode's byModeString.
 */
package app.extensions

import com.symevia.data.model.CommuteMode

fun CommuteMode.commuteLabel(travelTime: Int): String {
    // Times of 60 or more, and -1, show as "60+".
    val time = if (travelTime < 60 && travelTime != -1) {
        travelTime
    } else {
        "60+"
    }

    val text = when {
        this == CommuteMode.TRANSIT -> "min"
        time == 1 -> "minute"
        else -> "minutes"
    }

    return "$time $text by ${byModeString}"
}
