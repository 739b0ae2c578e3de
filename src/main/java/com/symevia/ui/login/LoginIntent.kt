/*
 * Closed set of user actions on the login screen, covering the Google, email and signup paths plus
 * the short-code steps.
 */
package com.symevia.ui.login

import cc.femto.kommon.mvi.Intent

sealed class LoginIntent : Intent {
    object BackButtonPressed : LoginIntent()
    object LoginWithGoogle : LoginIntent()
    data class EmailEntry(val email: String) : LoginIntent()
    data class ContinueWithEmail(val email: String) : LoginIntent()
    object GoToSignup : LoginIntent()

    object SelectEmailCode : LoginIntent()
    object SelectSmsCode : LoginIntent()
    /**
     * isResent defaults to false, so SendShortCode() marks a first send and SendShortCode(true) a
     * resend.
     */
    data class SendShortCode(val isResent: Boolean = false) : LoginIntent()
    data class CodeTyped(val shouldClearError: Boolean) : LoginIntent()
    data class CodeEntered(val code: String) : LoginIntent()
    object AlertClosed : LoginIntent()
    object ResendCodeClicked : LoginIntent()
    object CodeExpired : LoginIntent()
    /**
     * Carries both the abandoned delivery method and the alert scenario it came from.
     */
    data class TryOtherMethod(
        val fromMethod: ShortCodeDelivery,
        val scenario: LoginLayout.AlertScenarios
    ): LoginIntent()
}
