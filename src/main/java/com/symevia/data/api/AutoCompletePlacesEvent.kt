/*
 * Three-state MVI event for place autocomplete: a singleton InProgress, Success holding the
 * places, and Error with a nullable ErrorResponse.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Place
import app.mvi.MviEvent

sealed class AutoCompletePlacesEvent : MviEvent {
    object InProgress : AutoCompletePlacesEvent()
    data class Success(
        val places: List<Place>
    ) : AutoCompletePlacesEvent()
    data class Error(
        val error: ErrorResponse?,
    ) : AutoCompletePlacesEvent()
}
