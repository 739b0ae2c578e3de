/*
 * Event types for creating a message and notifying: in progress, failure with an optional
 * ErrorResponse, or success.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class CreateMessageAndNotifyEvent : MviEvent {
  object InProgress : CreateMessageAndNotifyEvent()
  data class Error(val error: ErrorResponse?) : CreateMessageAndNotifyEvent()
  object Success : CreateMessageAndNotifyEvent()
}
