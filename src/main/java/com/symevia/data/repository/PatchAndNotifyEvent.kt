/*
 * Outcome of a patch and notify action; Success holds no data and Error's detail may be null.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class PatchAndNotifyEvent : MviEvent {
    object InProgress : PatchAndNotifyEvent()
    object Success : PatchAndNotifyEvent()
    data class Error(val error: ErrorResponse?) : PatchAndNotifyEvent()
}
