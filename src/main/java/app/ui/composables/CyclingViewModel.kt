/*
 * Holds immutable screen state for stepping through rental IDs by index, with interest results,
 * modal counters and flags for which overlays to show. As a data class, it changes through copy()
 * with new field values.
 */
package app.ui.composables

import com.symevia.data.model.Interest
import com.symevia.data.model.InterestCombination

/**
 * Defaults describe a loading screen, because isLoading starts true, and currentIndex 0 indexes
 * into rentalIds, which starts empty.
 */
data class CyclingViewModel(
    val isICGExperimentTreatment: Boolean = false,
    val shouldShowFeeTransparencyUi: Boolean = false,
    val isLoading: Boolean = true,
    val showInterestIcon: Boolean = false,
    val showShortListDrawer: Boolean = false,
    val showEndOfCycling: Boolean = false,
    val showSuperMatch: Boolean = false,
    val showPositiveInterest: Boolean = false,
    val searchUuid: String? = null,
    val categoryTitle: String = "",
    val categoryCode: String = "",
    val rentalIds: List<String> = emptyList(),
    val currentIndex: Int = 0,
    val lastInterest: Interest.State? = null,
    val hasSeenMlojAnim: Boolean = false,
    val positiveInterests: List<Interest> = emptyList(),
    val interestCombinations: List<InterestCombination> = emptyList(),
    val lastInterestPropertyId: String? = null,
    val notificationModalCombinationId: String? = null,
    val positiveInterestModalCount: Int = 0,
    val propertyName: String = "",
)
