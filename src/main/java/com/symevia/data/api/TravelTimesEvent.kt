/*
 * Batch counterpart of TravelTimeEvent: success carries minutes per string key instead of one
 * value.
 */
package com.symevia.data.api

import com.symevia.data.model.ErrorResponse
import app.mvi.MviEvent

sealed class TravelTimesEvent : MviEvent {
  object InProgress : TravelTimesEvent()
  data class Success(val travelTimesInMinutes: Map<String, Int>) : TravelTimesEvent()
  data class Error(val error: ErrorResponse?) : TravelTimesEvent()
}
