/*
 * Immutable state holder whose fields all default to null or false, so a no-argument instance is
 * empty and variants can be derived with copy.
 */
package com.symevia.ui.profile.location

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Location
import com.symevia.util.analytics.EventSource

data class LocationPreferencesViewModel(
    val source: EventSource? = null,
    val locationIds: List<Int>? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,
    val locations: Map<Location, List<Location>>? = null
)
