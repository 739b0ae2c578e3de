/*
 * Events reported during a book request: in progress, success carrying a DalleNixSuccess, or an
 * error with an optional ErrorResponse.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.DalleNixSuccess

sealed class BookEvent : MviEvent {
    object InProgress : BookEvent()
    data class Success(val message: DalleNixSuccess) : BookEvent()
    data class Error(val error: ErrorResponse?) : BookEvent()
}
