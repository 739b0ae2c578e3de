/*
 * Holds the matches screen's full display state as one immutable value. The defaults describe a
 * screen that is still loading, with no user data, no matches and every flag off.
 */
package ui.matches

import app.format.DisplayCategory
import app.ui.common.ContentState
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Location
import com.symevia.data.model.UserPrefs

/**
 * Because the class is a data class, a new state is made with copy(). Equality compares every
 * field, lists included.
 */
data class MatchesViewModel(
        val isAirbnbExperiment: Boolean = false,
        val userName: String? = null,
        val userLocation: String? = null,
        val userLocations: List<Location> = emptyList(),
        val commutePrefs: CommutePrefs? = null,
        val userPrefs: UserPrefs? = null,
        val searchUuid: String? = null,
        val bestBetCategory: DisplayCategory? = null,
        val isEmpty: Boolean = false,
        val flexMatches: List<DisplayCategory> = emptyList(),
        val exactMatches: List<DisplayCategory> = emptyList(),
        val notForMeRentalIds: List<String> = emptyList(),
        val dealSpotlightsWithInterest: List<DealsWithInterests> = emptyList(),
        val shouldShowFeeTransparencyUi: Boolean = false,
        val shouldShowAirbnbPrompt: Boolean = false,
        val contentState: ContentState = ContentState.Loading
)
