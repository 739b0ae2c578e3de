/*
 * Defines three MVI event states: in progress, success with phone and first-name details, or
 * failure with an integer code.
 */
package com.symevia.data.api

import app.mvi.MviEvent

sealed class ExistingAccountEvent : MviEvent {

    data class Success(
            val hasPhoneNumbers: Boolean,
            val firstName: String,
            val primaryPhoneLastFourDigits: String) : ExistingAccountEvent()

    object InProgress : ExistingAccountEvent()

    data class Error(val code: Int) : ExistingAccountEvent()
}
