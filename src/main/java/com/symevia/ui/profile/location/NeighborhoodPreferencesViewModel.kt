/*
 * Immutable screen state: loading flag, city and chosen neighborhood ids, and analytics source.
 */
package com.symevia.ui.profile.location

import com.symevia.util.analytics.EventSource

data class NeighborhoodPreferencesViewModel(
    val isLoading: Boolean = false,
    val cityLocation: Int? = null,
    val selectedNeighborhoods: List<Int> = emptyList(),
    val source: EventSource? = null,
)
