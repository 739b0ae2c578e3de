/*
 * Lists the intents the tour-request screen emits, from picking dates and times to sending or
 * abandoning a request.
 */
package com.symevia.ui.tourrequest

import java.time.LocalDate
import java.time.LocalTime
import app.mvi.LoginStateMarker

sealed class TourRequestAction : LoginStateMarker {
  data class SelectDate(val date: LocalDate) : TourRequestAction()
  data class SelectTime(val time: LocalTime) : TourRequestAction()
  data class MessageEntry(val message: String) : TourRequestAction()

  /**
   * Carries the field's text as read at click time.
   */
  data class SendTourRequest(val message: String) : TourRequestAction()

  object AddTimeslotsAction : TourRequestAction()
  object NevermindAction : TourRequestAction()
  object NavigateBackAction : TourRequestAction()
}
