/*
 * Sealed MVI event for the interest list: in progress, success carrying the interests, or error.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Interest

sealed class InterestsEvent : MviEvent {
  object InProgress : InterestsEvent()
  data class Success(val interests: List<Interest>) : InterestsEvent()
  data class Error(val error: ErrorResponse?) : InterestsEvent() {
    /**
     * Uses the same value as InterestResult.Error.ERROR_INTEREST_NOT_FOUND.
     */
    companion object {
      // When an interest is not found for the interestId
      const val ERROR_INTEREST_NOT_FOUND: Int = 1052850
    }
  }
}
