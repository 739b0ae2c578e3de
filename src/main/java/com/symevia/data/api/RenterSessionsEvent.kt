/*
 * Results of renter-session calls: one session, an optional error, or in-progress.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.RenterSession

sealed class RenterSessionsEvent : MviEvent {
  data class Success(val renterSession: RenterSession) : RenterSessionsEvent()
  data class Error(val error: ErrorResponse?) : RenterSessionsEvent()
  data object InProgress : RenterSessionsEvent()
}
