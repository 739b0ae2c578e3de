/*
 * Immutable screen state for location preferences; every field defaults to null or false, so a
 * no-argument instance means nothing loaded.
 */
package app.preferences

import app.analytics.ScreenSource
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Location

data class LocationPreferencesViewModel(
    val source: ScreenSource? = null,
    val locationIds: List<Int>? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,
    val locations: Map<Location, List<Location>>? = null
)
