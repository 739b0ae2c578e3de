/*
 * Outcomes of fetching one property's tour types: in progress, an optional ErrorResponse, or a
 * success whose TourTypes may be null.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.TourTypes
import app.mvi.MviEvent

sealed class FetchPropertyEvent : MviEvent {
  object InProgress : FetchPropertyEvent()
  data class Error(val error: ErrorResponse?) : FetchPropertyEvent()
  data class Success(val tourTypes: TourTypes?) : FetchPropertyEvent()
}
