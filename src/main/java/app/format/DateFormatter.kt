/*
 * Converts between date strings, java.util.Date and java.time values and display text, using
 * shared pattern formatters held as fields. Most public methods wrap their work in runCatching and
 * return an empty string or zero instead of throwing, while parseLocalDateTime and parseIsoDate
 * let parse errors propagate. Availability text relies on isDatePast and parseDate reading the
 * same yyyy-MM-dd pattern.
 */
package app.format

import android.text.format.DateUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object DateFormatter {
    private val isoDateTimeFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        Locale.getDefault()
    )

    /**
     * Pattern letter X writes Z for a zero offset, unlike the Z letter in isoDateTimeFormat and
     * isoZonedFormatter, which writes digits such as +0000.
     */
    private val isoOffsetFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val monthDayPattern = "MMM d"
    private val monthDayFormat = SimpleDateFormat(monthDayPattern, Locale.getDefault())
    private val timeFormat = SimpleDateFormat("h:mma", Locale.getDefault())
    private val hourFormat = SimpleDateFormat("ha", Locale.getDefault())
    private val longDateTimeFormat = SimpleDateFormat("MMMM d 'at' h:mm a", Locale.getDefault())
    private val monthFormatter = DateTimeFormatter.ofPattern("MMM")
    private val weekdayFormatter = DateTimeFormatter.ofPattern("EEE")
    private val monthDayFormatter = DateTimeFormatter.ofPattern(monthDayPattern)
    private val fullDateFormatter = DateTimeFormatter.ofPattern("EEEE MMMM d")
    private val timeOfDayFormatter = DateTimeFormatter.ofPattern("h:mm a")
    private val monthDayTimeFormatter = DateTimeFormatter.ofPattern("$monthDayPattern h:mm a")
    private val isoZonedFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    /**
     * Returns null if date string is invalid
     */
    private fun parseDate(dateString: String, format: String): Date? {
        // A new formatter is built on each call in Locale.US, and a failed parse prints the
        // exception and yields null rather than throwing.
        val f = SimpleDateFormat(format, Locale.US)
        return try {
            f.parse(dateString)
        } catch (e: Exception) {
            println(e)
            null
        }
    }

    private fun getRelativeTimeString(timeInMillis: Long): String {
        return DateUtils.getRelativeTimeSpanString(timeInMillis).toString()
    }

    fun formatFullDate(date: LocalDate): String {
        return runCatching {
            fullDateFormatter.format(date)
        }.getOrDefault("")
    }

    /**
     * A null or unparseable timestamp makes Instant.parse throw, which runCatching turns into 0.
     */
    fun toEpochMillis(timestamp: String?): Long {
        return runCatching {
            Instant.parse(timestamp).toEpochMilli()
        }.getOrDefault(0L)
    }

    /***** String given in yyyy-MM-dd format *****/
    fun isDatePast(dateString: String?): Boolean? {

        // Return null if dateString is null/empty
        if (dateString.isNullOrEmpty()) return null

        val date = parseDate(dateString, "yyyy-MM-dd") ?: return false

        // The parsed date is midnight at the start of that day in the default time zone, so a
        // string for today counts as past as soon as the day has begun; unparseable text above
        // gives false, not null.
        return (Date().time) > (date.time)
    }

    fun getAvailability(
        dateString: String?,
        longFormat: Boolean = false
    ): String? = runCatching {
        // true gives the fixed Avail Now text; false re-parses the string, and if that parse fails
        // too the result is null; longFormat only adds the Avail prefix.
        when (isDatePast(dateString)) {
            true -> "Avail Now"
            // The !! cannot throw here because isDatePast yields false only after seeing a
            // non-empty string.
            false -> parseDate(dateString!!, "yyyy-MM-dd")?.let { date ->
                dateString.run {
                    // show abbreviated date without year, and no period
                    var availDate = monthDayFormat.format(date)
                    availDate = availDate.replace(' ', '\u00A0') // No line break
                    (if (longFormat) "Avail " else "") + availDate
                }
            }
            // Null or empty input maps to null, distinct from the empty string returned when an
            // exception escapes the block.
            null -> null
        }
    }
        .onFailure { error ->
            Timber.e(error, "Unable to parse date")
        }
        .getOrElse { "" }

    fun parseLocalDateTime(dateTimeString: String): LocalDateTime =
        LocalDateTime.parse(dateTimeString, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    fun getIsoOffsetFormatter() = isoOffsetFormatter

    fun formatTime(time: LocalTime): String {
        return runCatching {
            timeOfDayFormatter.format(time)
        }.getOrDefault("")
    }

    /**
     * Unlike getAvailability, an unparseable string gives an empty string here, not null.
     */
    fun formatMonthDayString(dateString: String): String {
        return runCatching {
            parseDate(dateString, "yyyy-MM-dd")
                ?.let { date ->
                    (monthDayFormat.format(date)).replace(' ', '\u00A0')
                }
                ?: ""
        }
            .onFailure { error ->
                Timber.e(error, "Unable to parse date")
            }
            .getOrDefault("")
    }

    fun formatMonthDay(date: LocalDate): String {
        return runCatching {
            monthDayFormatter.format(date)
        }.getOrDefault("")
    }

    fun formatMonthDayDate(date: Date): String {
        return runCatching {
            monthDayFormat.format(date)
        }.getOrDefault("")
    }

    /**
     * Instant.parse needs an ISO-8601 instant with a zone designator, and DateUtils then renders
     * it relative to now.
     */
    fun getRelativeTime(timeString: String): String {
        return runCatching {
            getRelativeTimeString(Instant.parse(timeString).toEpochMilli())
        }.getOrDefault("")
    }

    fun formatWeekday(date: LocalDate): String {
        return runCatching {
            weekdayFormatter.format(date)
        }.getOrDefault("")
    }

    fun formatMonth(date: LocalDate): String {
        return runCatching {
            monthFormatter.format(date)
        }.getOrDefault("")
    }

    // ISO format
    fun formatIsoDateTime(dateTime: LocalDate): String {
        return runCatching {
            isoZonedFormatter.format(dateTime.atStartOfDay(ZoneId.systemDefault()))
        }.getOrDefault("")
    }

    /**
     * Each time is joined to the same date and zoned in the system default zone; empty times give
     * an empty list, but a failure anywhere gives a one-element list holding an empty string.
     */
    fun formatDateTimes(date: LocalDate, times: Collection<LocalTime>): List<String> {
        return runCatching {
            times.map { LocalDateTime.of(date, it) }
                .map { it.atZone(ZoneId.systemDefault()) }
                .map { isoZonedFormatter.format(it) }
        }
            .getOrDefault(listOf(""))
    }

    fun formatIsoDate(date: Date) = runCatching {
        isoDateFormat.format(date)
    }.getOrDefault("")

    /**
     * Throws java.text.ParseException when the text does not start with a yyyy-MM-dd date, unlike
     * formatIsoDate, which never throws.
     */
    fun parseIsoDate(dateString: String): Date = isoDateFormat.parse(dateString)
}
