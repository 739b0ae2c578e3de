/*
 * Outcome of a schools stats request: a school list, an optional error, or in-progress.
 */
package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.School

sealed class SchoolsStatsEvent : MviEvent {
  data class Success(val schools: List<School>) : SchoolsStatsEvent()
  data class Error(val error: ErrorResponse?) : SchoolsStatsEvent()
  data object InProgress : SchoolsStatsEvent()
}
