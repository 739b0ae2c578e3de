/*
 * Reports a restore-credential creation failure under one fixed type string, unlike the DOM
 * variant, whose type varies.
 */
package credentials.exception

import androidx.credentials.exceptions.restorecredential.CreateRestoreCredentialException

class E2eeUnavailableException constructor(
    errorMessage: CharSequence
) : CreateRestoreCredentialException(
    "androidx.credentials.TYPE_E2EE_UNAVAILABLE_EXCEPTION",
    errorMessage,
) {
    companion object
}
