/*
 * Lead score load states: in progress, success holding a Score, or an error with an optional
 * parsed error response.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Score

sealed class LeadScoreEvent : MviEvent {
    object InProgress : LeadScoreEvent()

    data class Success(val score: Score) : LeadScoreEvent()

    data class Error(val error: ErrorResponse?) : LeadScoreEvent()
}
