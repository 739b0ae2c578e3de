/*
 * MVI event for average rent; Success maps integer keys to integer averages, any of which may be
 * null.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class AverageRentEvent : MviEvent {
    object InProgress : AverageRentEvent()
    data class Success(
        val averages: Map<Int, Int?>
    ) : AverageRentEvent()
    data class Error(
        val error: ErrorResponse?,
    ) : AverageRentEvent()
}
