/*
 * Holds the state for a property information screen as one immutable value: the listing with its
 * rent specials, history, video, highlights and deals, the commute route and walk or transit
 * scores, loading and error flags, and several display toggles. Nullable fields stay null and
 * flags stay false until set, so a default-constructed instance stands for an empty state.
 */
package app.propertyinfo

import app.analytics.ScreenSource
import app.cycling.howitmatches.HowItMatchesViewModel
import app.matches.deals.DealsDetails
import com.symevia.data.api.TransitScore
import com.symevia.data.api.WalkScore
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.SingleListingHistory
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.Video
import com.symevia.data.model.WalkScoreRoute
import com.symevia.data.model.WalkScoreStop
import ui.poi.PoiViewModel

/**
 * Every parameter has a default, so PropertyInfoViewModel() is valid on its own. Because this is a
 * data class, equality compares all fields, and copy yields a changed state without mutation.
 * nearestStops holds at most one stop per route, because map keys are unique.
 */
data class PropertyInfoViewModel(
    val source: ScreenSource? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,
    val shouldShowContactPropertyWebsite: Boolean = false,
    val shouldShowPricingExplainer: Boolean = false,
    val scrollToUnits: Boolean = false,
    val rentalId: String? = null,
    val howItMatchesViewModel: HowItMatchesViewModel = HowItMatchesViewModel(),
    val listing: Listing? = null,
    val rentSpecials: RentSpecialsWithNER? = null,
    val supportsInstantDalleNix: Boolean = false,
    val listingHistory: SingleListingHistory? = null,
    val video: Video? = null,
    val highlights: Highlight? = null,
    val dealsDetails: DealsDetails? = null,
    val previousRentalId: String? = null,
    val shouldShowCrossSelling: Boolean = false,
    val userPrefs: UserPrefs? = null,
    val commutePrefs: CommutePrefs? = null,
    val commuteRoute: Directions? = null,
    val travelTime: Int? = null,
    val walkScore: WalkScore? = null,
    val transitScore: TransitScore? = null,
    val nearestStops: Map<WalkScoreRoute, WalkScoreStop> = emptyMap(),
    val show3dTourCta: Boolean = false,
    val isNerSectionExpanded: Boolean = false,
    val isInCrossSellingExperiment: Boolean = false,
    val isInAirbnbExperiment: Boolean = false,
    val isInUrgencySignalsExperiment: Boolean = false,
    val poiViewModel: PoiViewModel = PoiViewModel(),
)
