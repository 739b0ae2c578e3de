/*
 * Outcome of a notify action; Success carries no data, only that it finished.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class NotifyResult : MviEvent {
    object InProgress : NotifyResult()
    object Success : NotifyResult()
    data class Error(val error: ErrorResponse?) : NotifyResult()
}
