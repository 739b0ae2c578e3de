package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.WalkScoreStop

/**
 * Walk and transit scores of a listing's address with its nearest transit stops.
 */
sealed class AccessibilityEvent : MviEvent {
    object InProgress : AccessibilityEvent()
    data class Success(
        val walkScore: WalkScore?,
        val transitScore: TransitScore?,
        val stops: List<WalkScoreStop>
    ) : AccessibilityEvent()
    data class Error(val error: ErrorResponse?) : AccessibilityEvent()
}
