/*
 * MVI events for one travel-time lookup: in progress, minutes on success, or a possibly null
 * error.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class TravelTimeEvent : MviEvent {
  object InProgress : TravelTimeEvent()
  data class Success(val travelTimeInMinutes: Int) : TravelTimeEvent()
  data class Error(val error: ErrorResponse?) : TravelTimeEvent()
}
