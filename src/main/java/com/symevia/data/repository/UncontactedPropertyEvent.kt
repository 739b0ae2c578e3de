/*
 * Models a request for uncontacted properties as in progress, success with a list of strings, or
 * error with an optional response.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse

sealed class UncontactedPropertyEvent: MviEvent {
    object InProgress : UncontactedPropertyEvent()
    data class Success(val uncontactedProperties: List<String>) : UncontactedPropertyEvent()
    data class Error(val error: ErrorResponse?) : UncontactedPropertyEvent()
}
