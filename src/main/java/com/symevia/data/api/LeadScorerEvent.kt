/*
 * States of a guest-card decision fetch: in progress, success with decisions keyed by string, or
 * an error with an optional parsed error.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse

sealed class LeadScorerEvent : MviEvent {
    data object InProgress : LeadScorerEvent()

    data class Success(val result: Map<String, DecisionsByInterestType>) : LeadScorerEvent()

    data class Error(val error: ErrorResponse?) : LeadScorerEvent()
}
