/*
 * Carries available time strings, an integer timezone, tour types and an optional booked tour, and
 * exposes the times as LocalDateTime values.
 */
package com.symevia.data.api

import com.symevia.data.model.BookedTour
import com.symevia.data.model.TourType
import app.format.DateFormatter
import java.time.LocalDateTime

data class AvailableTimesResponse(
    val availableTimes: List<String>,
    val timezone: Int,
    val tourTypes: List<TourType>,
    val bookedTour: BookedTour?
) {
    /**
     * The getter re-parses every string through DateFormatter on each read and caches nothing, so
     * keep the result when using it more than once.
     */
    val availableTimesParsed: List<LocalDateTime>
        get() = availableTimes.map { DateFormatter.parseLocalDateTime(it) }
}
