/*
 * Turns listing, highlights and user preferences into the ordered match indicator rows for one
 * listing, plus an overall match type. Every value is computed once at construction from the
 * constructor arguments, so changed inputs need a new copy.
 */
package app.cycling.howitmatches

import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.Location
import com.symevia.data.model.PetType
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.Video

data class HowItMatchesViewModel(
    val commutePrefs: CommutePrefs? = null,
    val userPrefs: UserPrefs? = null,
    val locations: List<Location>? = null,
    val listing: Listing? = null,
    val isRareFind: Boolean = false,
    val video: Video? = null,
    val highlights: Highlight? = null,
    val travelTime: Int? = null,
    val rentSpecials: RentSpecialsWithNER? = null,
    val medianRent: Int = 0,
    val tourCTAText: String = "",
    val shouldShowFeeTransparencyUi: Boolean = false,
    val isInAirbnbExperiment: Boolean = false,
) {
    /**
     * Declared before data because properties initialize in order; placed below it, airbnbInfo
     * would still be null when amenitiesIndicator reads it.
     */
    private val airbnbInfo: AirbnbAmenityState = airbnbAmenityState(
        isInExperiment = isInAirbnbExperiment,
        listing = listing,
        userPrefs = userPrefs
    )

    /**
     * Builders returning null drop their row. The second sort is stable, so rows are grouped by
     * flexType while keeping indicator-type order within each group, e.g. two rows with equal
     * flexType stay Location before Budget.
     */
    val data: List<HowItMatchesData> = listOfNotNull(
        bestUnitIndicator(highlights),
        budgetIndicator(highlights, userPrefs, medianRent),
        petIndicator(PetType.DOGS, highlights?.petAmenities, listing),
        petIndicator(PetType.CATS, highlights?.petAmenities, listing),
        commuteIndicator(commutePrefs, travelTime),
        amenitiesIndicator(highlights?.amenities, airbnbInfo),
        locationIndicator(listing, locations)
    )
        .sortedWith(MatchIndicatorComparator())
        .sortedWith(FlexTypeComparator())

    // The loosest match among the items decides the overall match type
    val flexType: MatchType = when {
        // With no rows at all, neither check matches and the result is Perfect.
        data.any { it.flexType == MatchType.Stretch } -> MatchType.Stretch
        data.any { it.flexType == MatchType.Smart } -> MatchType.Smart
        else -> MatchType.Perfect
    }
}
