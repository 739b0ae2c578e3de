package com.symevia.util

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Various formatting utilities and extension functions for date/time.
 */
object DateFormats {

    // Create formats here to encourage re-use.
    private val yearMonthDayFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault(),
    )

    private const val UTC_FORMAT_PATTERN_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    val utcSimpleDateFormat = SimpleDateFormat(
        UTC_FORMAT_PATTERN_STRING,
        Locale.getDefault(),
    )

    private val monthDayFormat = SimpleDateFormat(
        "MMM d",
        Locale.getDefault(),
    )

    private val fullTimePeriodFormat = SimpleDateFormat(
        "h:mma",
        Locale.getDefault(),
    )

    private val hourTimePeriodFormat = SimpleDateFormat(
        "ha",
        Locale.getDefault(),
    )

    private val monthDayTimeFormat = SimpleDateFormat(
        "MMMM d 'at' h:mm a",
        Locale.getDefault(),
    )

    private val threeLetterMonthFormat = DateTimeFormatter.ofPattern("MMM")
    private val threeLetterDayFormat = DateTimeFormatter.ofPattern("EEE")
    private val monthDateFormat = DateTimeFormatter.ofPattern("MMM d")
    private val dayOfWeekDayMonthDateFormat = DateTimeFormatter.ofPattern("EEEE MMMM d")

    // Example: 9:00AM
    private val hourMinutesTimeFormat = DateTimeFormatter.ofPattern("h:mma")

    // Example: Jan 1 9:00AM
    private val dateTimeFormat = DateTimeFormatter.ofPattern("MMM d h:mma")
    private val utcDateTimeFormat = DateTimeFormatter.ofPattern(UTC_FORMAT_PATTERN_STRING)

    /**
     * Transforms a UTC timestamp into epoch time, or `0` if the timestamp can't be parsed.
     */
    fun epochMillisFrom(timestamp: String): Long {
        // Only strings Instant.parse accepts are read. A 0 returned for bad input can't be told
        // apart from the epoch itself.
        return runCatching { Instant.parse(timestamp).toEpochMilli() }.getOrDefault(0L)
    }

    /**
     * Parse the given date string with UTC timezone and return a date object
     *
     * @property dateString to parse string in yyyy-MM-dd'T'HH:mm:ss.SSSZ format
     *
     * @return [Date]
     */
    fun utcFormat(dateString: String?): Date? {
        // The literal "Z" suffix is swapped for a numeric offset so the Z pattern letter can read
        // it. A null or unparseable string is logged and yields null, never an exception.
        return runCatching { this.utcSimpleDateFormat.parse(dateString?.replace("Z", "+00:00")) }
            .onFailure {
                Timber.i(null as Throwable?, "Failed to convert $dateString to utc format")
            }
            .getOrNull()
    }

    /**
     * Format the given date milliseconds since epoch and return a date string
     *
     * @property millis milliseconds since January 1, 1970.
     *
     * @return [String] format yyyy-MM-dd'T'HH:mm:ss.SSSZ
     */
    fun utcFormat(millis: Long): String {
        // No time zone is set on the formatter, so the offset written for Z is the device's
        // default zone (e.g. "-0800"). A failure returns "".
        return runCatching { this.utcSimpleDateFormat.format(Date(millis)) }.getOrDefault("")
    }

    /****
     * Format the given date string to yyyy-MM-dd format
     *
     * @property dateString to parse
     *
     * @return [Date]
     */
    fun yearMonthDayFormat(dateString: String): Date {
        // Unlike the other helpers, this one throws ParseException on bad input.
        return yearMonthDayFormat.parse(dateString)
    }

    /**
     * Get String from date with yyyy-MM-dd format
     *
     * @param date
     *
     * @return date string.
     */
    fun yearMonthDayFormat(date: Date): String {
        return runCatching {
            yearMonthDayFormat.format(date)
        }.getOrDefault("")
    }

    /**
     *
     * Format date to MMM d. Example Dec 15
     * @param date
     *
     * @return String
     */
    fun monthDayFormat(date: Date): String {
        return runCatching {
            monthDayFormat.format(date)
        }.getOrDefault("")
    }

    /**
     * Format date to MMM d. Example Dec 15
     *
     * @param date Date string in yyyy-MM-dd format
     *
     * @return [String]
     */
    fun monthDayFormat(date: String): String {
        return runCatching {
            // A null from convertStringToDate makes format throw, and that is caught as "".
            monthDayFormat.format(
                convertStringToDate(date, "yyyy-MM-dd")
            )
                .replace(' ', '\u00A0') // Use non-breaking space.
        }.onFailure { error ->
            Timber.i(error, "Unable to parse date")
        }.getOrDefault("")
    }

    /**
     * This function formats a given utc string to the formats:
     * 1) h:mma something like at 2:00PM
     * 2) ha something like at 4PM, when minutes is at 0
     *
     * @param dateString the utc string
     */
    fun timePeriodFormat(dateString: String?): String {
        // Input that can't be parsed is returned unchanged, and null becomes "".
        val utcFormat: Date = utcFormat(dateString) ?: return dateString.orEmpty()
        return timePeriodFormat(utcFormat)
    }

    /**
     * This function formats a given date object to the formats:
     * 1) h:mma something like at 2:00PM
     * 2) ha something like at 4PM, when minutes is at 0
     *
     * @param date date object
     */
    private fun timePeriodFormat(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        // Minutes come from the default-zone calendar, the same zone the formatters print in, so
        // the whole-hour check matches the shown hour. 16:00 gives "4PM" and 14:30 gives "2:30PM".
        val minutes = calendar.get(Calendar.MINUTE)

        return runCatching {
            if (minutes == 0) {
                hourTimePeriodFormat.format(date)
            } else {
                fullTimePeriodFormat.format(date)
            }
        }.getOrDefault("")
    }

    /**
     * Return formated relative time for [Instant] timestamp.
     *
     * Example: 25 minutes ago
     * @param timeString timestamp string
     */
    fun relativeTime(timeString: String): String {
        return runCatching {
            // The span is measured against the current time. A timestamp that can't be parsed
            // gives "".
            relativeTime(Instant.parse(timeString).toEpochMilli())
        }.getOrDefault("")
    }

    /**
     * Convert timeInMillis to formated relative time.
     *
     * Example: 25 minutes ago
     * @param timeInMillis time in millis
     */
    private fun relativeTime(timeInMillis: Long): String {
        return DateUtils.getRelativeTimeSpanString(timeInMillis).toString()
    }

    /**
     * Format date as "MMMM d 'at' h:mm a" for example,
     * July 8 at 5:30 PM
     *
     * @param date Date
     *
     * @return String?
     */
    fun monthDayTimeFormat(date: Date): String? {
        return runCatching {
            monthDayTimeFormat.format(date)
        }.getOrNull()
    }

    private fun convertStringToDate(dateString: String, format: String): Date? {
        // Locale.US keeps month and day names parseable whatever the device locale is. A new
        // formatter is built on each call, and any failure returns null instead of throwing.
        val formatter = SimpleDateFormat(format, Locale.US)
        return try {
            formatter.parse(dateString)
        } catch (ex: Exception) {
            println(ex)
            null
        }
    }

    /**
     * Return date month abbreviated to three letters (Jan, Feb, Mar...).
     */
    fun threeLetterMonthFormat(date: LocalDate): String = runCatching {
        threeLetterMonthFormat.format(date)
    }.getOrDefault("")

    /**
     * Return date day of week abbreviated to three letters (Mon, Tue, Wed...).
     */
    fun threeLetterDayFormat(date: LocalDate): String = runCatching {
        threeLetterDayFormat.format(date)
    }.getOrDefault("")

    /**
     * Format date to MMM d.
     * Example Dec 15
     */
    fun monthDayFormat(date: LocalDate): String {
        return runCatching {
            monthDateFormat.format(date)
        }.getOrDefault("")
    }

    /**
     * Format date to EEEE MMMM d.
     * Example Monday December 15
     */
    fun dayOfWeekDayMonthDateFormat(date: LocalDate): String {
        return runCatching {
            dayOfWeekDayMonthDateFormat.format(date)
        }.getOrDefault("")
    }

    /**
     * Return time hours and minutes in format.
     * Example: 9:15PM
     */
    fun hourMinutesTimeFormat(time: LocalTime): String = runCatching {
        hourMinutesTimeFormat.format(time)
    }.getOrDefault("")

    /**
     * Return local date time in format.
     * Example: Jun 9 5:30PM
     */
    fun dateTimeFormat(dateTime: LocalDateTime): String = runCatching {
        dateTimeFormat.format(dateTime)
    }.getOrDefault("")

    /**
     * Return UTC date time.
     */
    fun utcDateTimeFormat(dateTime: LocalDateTime): String = runCatching {
        // The Z letter needs an offset that a LocalDateTime lacks, so the value is placed in the
        // device's default zone first. A wall time of 09:00 in a zone at -0700 ends in "-0700".
        utcDateTimeFormat.format(dateTime.atZone(ZoneId.systemDefault()))
    }.getOrElse { "" }
}
