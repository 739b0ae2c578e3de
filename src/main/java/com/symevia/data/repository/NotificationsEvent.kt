/*
 * Being sealed, a when over InProgress, Success and Error for notifications needs no else branch.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.InterestNotification
import app.mvi.MviEvent

sealed class NotificationsEvent : MviEvent {
    object InProgress: NotificationsEvent()
    data class Success(val notifications: List<InterestNotification>): NotificationsEvent()
    data class Error(val error: ErrorResponse?): NotificationsEvent()
}
