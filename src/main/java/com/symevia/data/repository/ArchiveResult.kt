package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

/**
 * Result of an archive api call
 */
sealed class ArchiveResult : MviEvent {
    object Success : ArchiveResult()
    /**
     * error is nullable, so consumers must handle an Error with no details.
     */
    data class Error(val error: ErrorResponse?) : ArchiveResult()
    object InProgress : ArchiveResult()
}
