/*
 * Models the three states an autocomplete request can emit as MVI events: in progress, found
 * locations, or an optional error.
 */
package com.symevia.data.api

import cc.femto.kommon.mvi.Event
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Location

sealed class AutoCompleteEvent : Event {
    object InProgress : AutoCompleteEvent()
    data class Success(val locations: List<Location>) : AutoCompleteEvent()
    data class Error(val error: ErrorResponse?) : AutoCompleteEvent()
}
