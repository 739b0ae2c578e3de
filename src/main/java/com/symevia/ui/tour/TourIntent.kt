/*
 * User actions the tour screen emits to its view model: dismissing, adding timeslots, going back,
 * picking a time or date, editing the message and sending the request.
 */
package com.symevia.ui.tour

import cc.femto.kommon.mvi.Intent
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

sealed class TourIntent : Intent {
    object Nevermind : TourIntent()
    object AddTimeslots : TourIntent()
    object GoBack : TourIntent()
    data class SelectTime(val time: LocalTime) : TourIntent()
    data class SelectDate(val date: LocalDate) : TourIntent()
    data class MessageEntry(val message: String) : TourIntent()
    data class SendTourRequest(val message: String) : TourIntent()
}
