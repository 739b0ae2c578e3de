package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Location

/**
 * Encapsulates the possible states of a request to get a list of locations.
 */
sealed class LocationsEvent : MviEvent {
    /**
     * In-progress state.
     */
    object InProgress : LocationsEvent()

    /**
     * Success state.
     */
    data class Success(val locations: List<Location>) :
        LocationsEvent()

    /**
     * Error state.
     */
    data class Error(val error: ErrorResponse?) : LocationsEvent()
}
