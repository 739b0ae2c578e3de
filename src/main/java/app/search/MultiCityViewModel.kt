/*
 * Immutable state for choosing several cities: suggestions, one main city, selected cities keyed
 * by Int, and loading and keyboard flags.
 */
package app.search

import androidx.lifecycle.ViewModel
import com.symevia.data.model.Location

/**
 * Null defaults differ from empty ones; all fields are val, so changes need copy().
 */
data class MultiCityViewModel(
    val recommendedCities: List<Location>? = null,
    val isShowingTopCities: Boolean = false,
    val autoCompleteSuggestions: List<Location> = listOf(),
    val mainCity: Location? = null,
    val selectedCities: Map<Int, Location>? = null,
    val isSearchActive: Boolean = false,
    val isKeyboardShown: Boolean = false,
    val isLoading: Boolean = false,
) : ViewModel()
