/*
 * Snapshot of the state for picking several cities, written as a data class that also extends
 * ViewModel.
 */
package com.symevia.ui.quiz.location

import androidx.lifecycle.ViewModel
import com.symevia.data.model.Location

/**
 * Recommended and selected cities default to null, while suggestions default to an empty list.
 */
data class MultiCityViewModel(
    val recommendedCities: List<Location>? = null,
    val isShowingTopCities: Boolean = false,
    val autoCompleteSuggestions: List<Location> = emptyList(),
    val mainCity: Location? = null,
    val selectedCities: Map<Int, Location>? = null,
    val isSearchActive: Boolean = false,
    val isKeyboardShown: Boolean = false,
    val isLoading: Boolean = false
) : ViewModel()
