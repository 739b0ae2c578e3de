package credentials.exception

import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.restorecredential.CreateRestoreCredentialException

/**
 * The exception type is the fixed prefix followed by whatever domError.type returns, so each DOM
 * error yields its own type string.
 */
class CreateRestoreCredentialDomException constructor(
    private val domError: DomError,
    errorMessage: CharSequence
) : CreateRestoreCredentialException(
    "androidx.credentials.TYPE_CREATE_RESTORE_CREDENTIAL_DOM_EXCEPTION/" + domError.type,
    errorMessage,
) {
    companion object
}
