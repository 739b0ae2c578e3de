package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Neighborhood

/**
 * Encapsulates the possible states of a request to get a list of neighborhoods.
 */
sealed class NeighborhoodsEvent : MviEvent {
    /**
     * In-progress state.
     */
    object InProgress : NeighborhoodsEvent()

    /**
     * Success state.
     */
    data class Success(val neighborhoodsByCity: Map<String, List<Neighborhood>>) :
        NeighborhoodsEvent()

    /**
     * Error state.
     */
    data class Error(val error: ErrorResponse?) : NeighborhoodsEvent()
}
