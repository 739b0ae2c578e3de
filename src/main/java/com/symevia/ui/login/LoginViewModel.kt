/*
 * Holds the login flow's immutable state in one data class, with defaults for the start: email
 * entry, nothing loading, no error and text message as the code delivery method. Any change needs
 * a new copy.
 */
package com.symevia.ui.login

import app.login.LoginStep

data class LoginViewModel(
    val isLoading: Boolean = false,
    val error: Int? = null,
    val state: LoginStep = LoginStep.EMAIL_ENTRY,
    val email: String? = null,
    val isValidEmailEntry: Boolean = false,
    val hasPhoneNumber: Boolean = false,
    val firstName: String? = null,
    val primaryPhoneLastFourDigits: String? = null,
    val isResendEnabled: Boolean = false,
    val selectedShortCodeMethod: ShortCodeDelivery = ShortCodeDelivery.TEXT_MESSAGE,
    val shortCodeRequestId: String? = null,
    val shortCodeError: Boolean = false,
    val ttlSeconds: Int? = null,
    val isResendDialogShown: Boolean = false
)
