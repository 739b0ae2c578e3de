/*
 * Steps of the login screen, in the order that successful responses move through them.
 */
package app.login

enum class LoginStep {
  EMAIL_ENTRY,
  SHORT_CODE_REQUEST,
  SHORT_CODE_ENTRY
}
