/*
 * Immutable value holding an exception's name, its reason text and its call-stack lines.
 */
package app.capture

data class CaughtException(val name: String, val reason: String, val callStack: List<String>)
