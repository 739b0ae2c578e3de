/*
 * True when the whole sequence matches EmailValidator's loose address pattern.
 */
package app.format

fun CharSequence.matchesEmail() = EmailValidator.emailPattern.matcher(this).matches()
