/*
 * Sealed MVI result of fetching a single interest: in progress, success carrying that interest, or
 * error.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Interest

sealed class InterestResult : MviEvent {
  object InProgress : InterestResult()
  data class Success(val interest: Interest) : InterestResult()
  /**
   * The error is nullable, so a failure may carry no response.
   */
  data class Error(val error: ErrorResponse?) : InterestResult() {
    companion object {
      // When an interest is not found for the interestId
      const val ERROR_INTEREST_NOT_FOUND: Int = 1052850
    }
  }
}
