/*
 * An immutable snapshot of the login screen, rebuilt by copy for each event, whose defaults
 * describe email entry before any input.
 */
package app.login

/**
 * shortCodeRequestId and ttlSeconds stay null until a code request succeeds.
 */
data class LoginViewState(
  val isLoading: Boolean = false,
  val error: Int? = null,
  val state: LoginStep = LoginStep.EMAIL_ENTRY,
  val email: String? = null,
  val isValidEmailEntry: Boolean = false,
  val hasPhoneNumber: Boolean = false,
  val firstName: String? = null,
  val primaryPhoneLastFourDigits: String? = null,
  val isResendEnabled: Boolean = false,
  val selectedShortCodeMethod: VerificationMethod = VerificationMethod.TEXT_MESSAGE,
  val shortCodeRequestId: String? = null,
  val shortCodeError: Boolean = false,
  val ttlSeconds: Int? = null,
  val isResendDialogShown: Boolean = false
)
