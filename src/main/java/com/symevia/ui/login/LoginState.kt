/*
 * Lists the login flow's user inputs and steps as one sealed type, so a when over it can be
 * checked exhaustively. Singleton objects mark plain events. Data classes carry what a step needs,
 * such as the typed email, the entered code or which verification method to switch away from.
 */
package com.symevia.ui.login

import app.login.VerificationMethod
import app.mvi.LoginStateMarker
import com.symevia.ui.common.LegalDocument

sealed class LoginState : LoginStateMarker {
    object Idle : LoginState()
    object Loading : LoginState()
    data class EmailEntry(val email: String) : LoginState()
    data class ContinueWithEmail(val email: String) : LoginState()
    /**
     * Defaults to a first send, so only an explicit resend sets isResent.
     */
    data class SendShortCode(val isResent: Boolean = false) : LoginState()
    data class CodeTyped(val shouldClearError: Boolean) : LoginState()
    data class CodeEntered(val code: String) : LoginState()
    object SignInRequested : LoginState()
    object ResendRequested : LoginState()
    object GetStartedClicked : LoginState()
    object EmailMethodSelected : LoginState()
    object TextMessageMethodSelected : LoginState()
    object CodeExpired : LoginState()
    /**
     * Records both the method being abandoned and the resend scenario shown at that moment.
     */
    data class TryOtherMethod(
        val fromMethod: VerificationMethod,
        val scenario: LoginLayout.ResendScenario
    ) : LoginState()
    object Back : LoginState()
    object Cancelled : LoginState()
    object Dismissed : LoginState()
    object Submitted : LoginState()
    data class LegalTermsClicked(val type: LegalDocument) : LoginState()
}
