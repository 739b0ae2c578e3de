/*
 * Holds immutable tour request state: rental, source, click origin, chosen dates and times,
 * timeslots added per date, message, stage and category.
 */
package tourrequest

import app.analytics.ScreenSource
import app.localization.LocalizationKey
import com.symevia.data.api.ClickOrigin
import java.time.LocalDate
import java.time.LocalTime

/**
 * By default the rental id and all selections are empty, the message is localized and the stage is
 * REQUEST_TOUR.
 */
data class TourRequestViewModel(
        val rentalId: String = "",
        val source: ScreenSource? = null,
        val clickOrigin: ClickOrigin? = null,
        val addedTimeslots: Map<LocalDate, Set<LocalTime>> = mapOf(),
        val selectedTimes: Set<LocalTime> = setOf(),
        val selectedDates: Set<LocalDate> = setOf(),
        val message: String = LocalizationKey.tourRequestMessage(),
        val state: TourRequestState = TourRequestState.REQUEST_TOUR,
        val categoryCode: String? = null)
