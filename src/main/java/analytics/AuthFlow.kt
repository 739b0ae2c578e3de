/*
 * Names the authentication flow by the string value sent to analytics.
 */
package analytics

enum class AuthFlow(val value: String) {
    REGISTRATION("registration"),
    LOGIN("login")
}
