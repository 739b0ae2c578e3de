package com.symevia.data.api

import app.mvi.MviEvent
import com.symevia.data.model.User

/**
 * Sealed class event for login.
 */
sealed class LoginEvent : MviEvent {
    /**
     * In-progress state.
     */
    object InProgress : LoginEvent()

    /**
     * Success state.
     * @param [user] User
     */
    data class Success(val user: User) : LoginEvent()

    /**
     * Error state.
     * @param [code] Error code
     */
    data class Error(val code: Int) : LoginEvent()
}
