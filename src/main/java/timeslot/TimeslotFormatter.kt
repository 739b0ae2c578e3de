package timeslot

import app.format.DateFormatter
import app.localization.LocalizationKey
import java.time.LocalDate
import java.time.LocalTime

/**
 * Writes the tour request message from the timeslots the renter added: one line per day, with
 * that day's times, or the day alone when no time was picked.
 */
object TimeslotFormatter {

    fun formatMessage(timeslots: Map<LocalDate, Set<LocalTime>>): String {
        if (timeslots.isEmpty()) return LocalizationKey.tourRequestMessage()
        val lines = timeslots.map { (date, times) ->
            val day = "${DateFormatter.formatWeekday(date)}, ${DateFormatter.formatMonthDay(date)}"
            if (times.isEmpty()) "- $day" else "- $day at ${times.joinToString(", ") { DateFormatter.formatTime(it) }}"
        }
        return "Hi, I'm interested in scheduling a tour with your property during the following times:\n" +
            lines.joinToString("\n")
    }

    /** The message the form proposes before the renter edits it. */
    fun formAnswer(): String = LocalizationKey.tourRequestMessage()
}
