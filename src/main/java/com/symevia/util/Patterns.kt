/*
 * The whole input must match text, @, text, a dot, then text; nothing else is checked.
 */
package com.symevia.util

import java.util.regex.Pattern

object Patterns {
    val EMAIL_ADDRESS: Pattern = Pattern.compile(".+@.+\\..+")
}

fun CharSequence.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
