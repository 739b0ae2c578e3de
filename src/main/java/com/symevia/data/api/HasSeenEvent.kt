/*
 * MVI events for a has-seen call: in progress, a string-to-nullable-integer map, or an error.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse

sealed class HasSeenEvent : MviEvent {
    data object InProgress: HasSeenEvent()
    data class Success(val response: Map<String, Int?>): HasSeenEvent()
    data class Error(val error: ErrorResponse?): HasSeenEvent()
}
