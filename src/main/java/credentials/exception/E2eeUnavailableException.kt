package credentials.exception

import T1.d_2

/**
 * The type string is constant, so only the message differs between instances.
 */
class E2eeUnavailableException constructor(
    errorMessage: CharSequence
) : d_2(
    "androidx.credentials.TYPE_E2EE_UNAVAILABLE_EXCEPTION",
    errorMessage,
) {
    companion object
}
