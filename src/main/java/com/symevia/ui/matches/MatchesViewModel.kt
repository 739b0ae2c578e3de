/*
 * Holds one immutable snapshot of the matches screen: user details and preferences, display
 * categories, rental ids marked not for me, and loading and error flags. Every field has a
 * default, so an empty instance is valid.
 */
package com.symevia.ui.matches

import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Location
import com.symevia.data.model.UserPrefs
import com.symevia.util.DisplayCategory

data class MatchesViewModel(
    val userName: String? = null,
    val userLocation: String? = null,
    val userLocations: List<Location> = emptyList(),
    val commutePrefs: CommutePrefs? = null,
    val userPrefs: UserPrefs? = null,
    val isPreferencesHeaderVisible: Boolean = false,
    val isPreferencesUpdateVisible: Boolean = false,
    val searchUuid: String? = null,
    val displayCategories: List<DisplayCategory> = emptyList(),
    val notForMeRentalIds: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null
) {
    /**
     * Recomputed on each read, so it is true whenever displayCategories is empty, even while
     * loading or after an error.
     */
    val isEmpty: Boolean
        get() = displayCategories.isEmpty()
}
