/*
 * MVI events for calls that yield a user: in progress, the User on success, or a nullable error.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.User
import app.mvi.MviEvent

sealed class UserEvent : MviEvent {
  data object InProgress : UserEvent()
  data class Success(val user: User) : UserEvent()
  data class Error(val error: ErrorResponse?) : UserEvent()
}
