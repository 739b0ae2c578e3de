/*
 * Events for an intersection-interests load: in progress, success carrying rental IDs and a
 * fee-transparency flag, or an error with an optional parsed error.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse

sealed class IntersectionInterestsEvent : MviEvent {
    data object InProgress : IntersectionInterestsEvent()

    data class Success(val rentalIds: List<String>, val shouldShowFeeTransparency: Boolean) : IntersectionInterestsEvent()

    data class Error(val error: ErrorResponse?) : IntersectionInterestsEvent()
}
