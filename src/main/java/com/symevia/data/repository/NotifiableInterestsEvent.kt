/*
 * Reports a load of notifiable interests, held as Score values, as an MviEvent in progress,
 * successful or failed.
 */
package com.symevia.data.repository

import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Score
import app.mvi.MviEvent

sealed class NotifiableInterestsEvent : MviEvent {
    object InProgress : NotifiableInterestsEvent()
    data class Success(val notifiableInterests: List<Score>) : NotifiableInterestsEvent()
    /**
     * The error detail may be null, so an Error can arrive without any information.
     */
    data class Error(val error: ErrorResponse?) : NotifiableInterestsEvent()
}
