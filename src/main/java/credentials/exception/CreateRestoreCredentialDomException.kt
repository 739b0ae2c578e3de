package credentials.exception

import T1.d_2
import U1.e_2

/**
 * The exception type is the fixed prefix followed by whatever domError.a() returns, so each DOM
 * error yields its own type string.
 */
class CreateRestoreCredentialDomException constructor(
    private val domError: e_2,
    errorMessage: CharSequence
) : d_2(
    "androidx.credentials.TYPE_CREATE_RESTORE_CREDENTIAL_DOM_EXCEPTION/" + domError.a(),
    errorMessage,
) {
    companion object
}
