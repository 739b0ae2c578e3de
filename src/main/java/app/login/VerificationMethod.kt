/*
 * Ways to receive a login short code, each with its request string.
 */
package app.login

enum class VerificationMethod(val method: String) {
  EMAIL("email"),
  TEXT_MESSAGE("sms")
}
