/*
 * Sealed MVI event for interests paired with listing highlights: in progress, success with the
 * pairs, or error.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.InterestWithListingHighlights

sealed class InterestsWithListingHighlightsEvent : MviEvent {

  object InProgress : InterestsWithListingHighlightsEvent()
  data class Success(val interestsWithListingHighlights: List<InterestWithListingHighlights>) : InterestsWithListingHighlightsEvent()
  /**
   * The error is nullable, so a failure may carry no response.
   */
  data class Error(val error: ErrorResponse?) : InterestsWithListingHighlightsEvent()
}
