/*
 * Models the three states of a highlights request: in progress, success with a list, or error.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Highlight

sealed class HighlightsEvent : MviEvent {
    object InProgress : HighlightsEvent()
    class Success(val highlights: List<Highlight>) : HighlightsEvent()
    /**
     * The error may be null.
     */
    class Error(val error: ErrorResponse?) : HighlightsEvent()
}
