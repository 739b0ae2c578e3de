/*
 * Sealed MVI event for location autocomplete: a singleton InProgress while loading, Success with
 * the location list, or Error whose ErrorResponse may be null.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Location
import app.mvi.MviEvent

sealed class AutoCompleteLocationsEvent : MviEvent {
    object InProgress : AutoCompleteLocationsEvent()
    data class Success(
        val locations: List<Location>
    ) : AutoCompleteLocationsEvent()
    data class Error(
        val error: ErrorResponse?,
    ) : AutoCompleteLocationsEvent()
}
