/*
 * Outcomes of a directions fetch: in progress, a Throwable failure, or a map from rentalId to
 * Directions, which is null for transit mode.
 */
package com.symevia.data.repository

import com.symevia.data.model.Directions
import app.mvi.MviEvent

sealed class DirectionsEvent : MviEvent {
  object InProgress : DirectionsEvent()
  data class Error(val throwable: Throwable) : DirectionsEvent()
  data class Success(val routes: Map<String, Directions?>) : DirectionsEvent()
}
