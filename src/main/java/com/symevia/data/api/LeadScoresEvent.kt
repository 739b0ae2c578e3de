/*
 * Events for loading lead scores: InProgress, Success carrying scores, or Error carrying a
 * possibly null ErrorResponse.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Score

sealed class LeadScoresEvent : MviEvent {
    object InProgress : LeadScoresEvent()
    data class Success(val scores: List<Score>) : LeadScoresEvent()
    data class Error(val error: ErrorResponse?) : LeadScoresEvent()
}
