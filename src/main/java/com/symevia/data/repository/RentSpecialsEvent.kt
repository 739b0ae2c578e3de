/*
 * Events for a batch rent special request: InProgress while loading, Success carrying the list of
 * specials, or Error carrying an optional error response.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.RentSpecialsWithNER

sealed class RentSpecialsEvent : MviEvent {
    object InProgress : RentSpecialsEvent()
    data class Success(val rentSpecials: List<RentSpecialsWithNER>) : RentSpecialsEvent()
    data class Error(val error: ErrorResponse?) : RentSpecialsEvent()
}
