/*
 * Outcomes of fetching tour types for several properties: in progress, an optional ErrorResponse,
 * or a String-keyed map of nullable TourTypes.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.TourTypes
import app.mvi.MviEvent

sealed class FetchPropertiesEvent : MviEvent {
  object InProgress : FetchPropertiesEvent()
  data class Error(val error: ErrorResponse?) : FetchPropertiesEvent()
  data class Success(val properties: Map<String, TourTypes?>) : FetchPropertiesEvent()
}
