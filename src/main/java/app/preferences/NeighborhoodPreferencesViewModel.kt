/*
 * Immutable neighborhood-selection state; selectedNeighborhoods defaults to an empty list rather
 * than null.
 */
package app.preferences

import app.analytics.ScreenSource

data class NeighborhoodPreferencesViewModel(
    val isLoading: Boolean = false,
    val cityLocation: Int? = null,
    val selectedNeighborhoods: List<Int> = emptyList(),
    val source: ScreenSource? = null
)
