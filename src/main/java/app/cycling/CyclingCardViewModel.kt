/*
 * Immutable state for one cycling card screen: every property has a default, so
 * CyclingCardViewModel() alone is a complete starting state. Because it is a data class, a change
 * is made by copying the instance with the altered fields rather than by mutating it.
 */
package app.cycling

import app.matches.deals.DealsDetails

import app.cycling.howitmatches.HowItMatchesViewModel

import ui.poi.PoiViewModel

import com.symevia.data.api.HighlightEvent
import com.symevia.data.api.VideoEvent
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.SingleListingHistory
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.Video
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.LatestChangesEvent

/**
 * itemsLoading starts with the simple class names of four events (FetchPropertyEvent,
 * LatestChangesEvent, HighlightEvent and VideoEvent), so a fresh instance reports all four as
 * pending. Equality compares every property, including scrollY, so two states that differ only in
 * scroll position are not equal.
 */
data class CyclingCardViewModel(
    val searchUuid: String? = null,
    val categoryCode: String? = null,
    val shouldShowFeeTransparencyUi: Boolean = false,
    val itemsLoading: Set<String> = setOf(
        FetchPropertyEvent::class.java.simpleName,
        LatestChangesEvent::class.java.simpleName,
        HighlightEvent::class.java.simpleName,
        VideoEvent::class.java.simpleName,
    ),
    val errorMessage: String? = null,
    val shouldShowPhoneActions: Boolean = false,
    val rentalId: String? = null,
    val positiveInterestIds: List<Long> = emptyList(),
    val howItMatchesViewModel: HowItMatchesViewModel = HowItMatchesViewModel(),
    val listing: Listing? = null,
    val rentSpecials: RentSpecialsWithNER? = null,
    val supportsInstantDalleNix: Boolean = false,
    val listingHistory: SingleListingHistory? = null,
    val video: Video? = null,
    val highlights: Highlight? = null,
    val userPrefs: UserPrefs? = null,
    val commutePrefs: CommutePrefs? = null,
    val commuteRoute: Directions? = null,
    val dealsDetails: DealsDetails? = null,
    val scrollY: Int = 0,
    val dalleNixCTA: String? = null,
    val isInAirbnbExperiment: Boolean = false,
    val isInUrgencySignalsExperiment: Boolean = false,
    val poiViewModel: PoiViewModel = PoiViewModel(),
)
