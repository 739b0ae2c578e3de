package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Location

/**
 * Encapsulates the possible states of a request to get a nearby location.
 */
sealed class NearbyLocationsEvent : MviEvent {
    /**
     * In-progress state.
     */
    object InProgress : NearbyLocationsEvent()

    /**
     * Success state.
     */
    data class Success(val location: Location) :
        NearbyLocationsEvent()

    /**
     * Error state.
     */
    data class Error(val error: ErrorResponse?) : NearbyLocationsEvent()
}
