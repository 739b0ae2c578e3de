package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.Directions

/**
 * Route from the commute place to one listing; an Error carries what made the request fail.
 */
sealed class CommuteDirectionsEvent : MviEvent {
    object InProgress : CommuteDirectionsEvent()
    data class Success(val directions: Directions) : CommuteDirectionsEvent()
    data class Error(val error: Throwable) : CommuteDirectionsEvent()
}
