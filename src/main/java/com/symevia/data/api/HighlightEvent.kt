/*
 * Single-rental MVI events: in progress, one Highlight, or an error response that may be null.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Highlight

sealed class HighlightEvent: MviEvent {
    object InProgress: HighlightEvent()
    class Success(val highlight: Highlight): HighlightEvent()
    class Error(val error: ErrorResponse?): HighlightEvent()
}
