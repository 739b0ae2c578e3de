/*
 * Sealed MVI event for loading interest combinations: in progress, success with the list, or
 * error.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.InterestCombination

sealed class InterestCombinationsEvent : MviEvent {
  object InProgress : InterestCombinationsEvent()
  data class Success(val interestCombinations: List<InterestCombination>) : InterestCombinationsEvent()
  /**
   * The error is nullable, so a failure may carry no response.
   */
  data class Error(val error: ErrorResponse?) : InterestCombinationsEvent()
}
