/*
 * Closed set of sign-in outcomes: in progress, success carrying an ID token, or an integer error
 * code.
 */
package com.symevia.ui.login

import cc.femto.kommon.mvi.Event

sealed class GoogleLoginEvent : Event {
    object InProgress : GoogleLoginEvent()
    data class Success(val idToken: String) : GoogleLoginEvent()
    data class Error(val code: Int) : GoogleLoginEvent()
}
