/*
 * MVI event for loading available times; unlike the autocomplete events, Success itself may carry
 * a null AvailableTimesResponse.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class AvailableTimesEvent : MviEvent {
    object InProgress : AvailableTimesEvent()
    data class Success(
        val times: AvailableTimesResponse?
    ) : AvailableTimesEvent()
    data class Error(
        val error: ErrorResponse?,
    ) : AvailableTimesEvent()
}
