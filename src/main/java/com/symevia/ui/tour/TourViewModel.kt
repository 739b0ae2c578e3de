/*
 * Holds the state of a tour request as one immutable value: the rental, event source, picked
 * dates, times and added slots, the message text and the current state, all defaulted so that
 * TourViewModel() is a valid start.
 */
package com.symevia.ui.tour

import com.symevia.ui.messages.MessageComposer
import com.symevia.util.analytics.EventSource
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

data class TourViewModel(
    val rentalId: String = "",
    val source: EventSource? = null,
    val addedTimeslots: List<@JvmSuppressWildcards LocalDateTime> = emptyList(),
    val selectedTimes: List<@JvmSuppressWildcards LocalTime> = emptyList(),
    val selectedDates: List<@JvmSuppressWildcards LocalDate> = emptyList(),
    val message: String = MessageComposer.defaultTourRequestMessage(),
    val state: TourState = TourState.REQUEST_TOUR,
    val showCovidDisclaimer: Boolean = false,
    val categoryCode: String? = null
)
