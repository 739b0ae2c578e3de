/*
 * String helpers for HTTPS URL checks, property and rental ID conversion, MD5 hex hashing and
 * AnnotatedString wrapping.
 */
package app.extensions

import androidx.compose.ui.text.AnnotatedString
import timber.log.Timber
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest

fun String.isHttpsUrl(): Boolean {
    return when {
        isBlank() ->
            false

        // The prefix test is case-sensitive, and the URL constructor then rejects strings it
        // cannot parse.
        startsWith("https://") -> {
            try {
                URL(this)
                true
            } catch (e: MalformedURLException) {
                false
            }
        }

        else ->
            false
    }
}

fun String.toRentalId(): String {
    return when {
        // Only all-digit strings get the prefix: "123" becomes "p123".
        Regex("^\\d+$").matches(this) ->
            "p$this"

        else -> {
            Timber.w("toRentalId() called with something other than a property ID")
            this
        }
    }
}

fun String.toPropertyId(): Int {
    return when {
        // Reverses toRentalId: "p123" gives 123, and a non-numeric remainder makes toInt throw.
        startsWith("p") ->
            substring(1).toInt()

        else -> {
            Timber.w("toPropertyId() called with something other than a rental ID")
            -1
        }
    }
}

fun String.toMD5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())

    // Padding restores the leading zeros that BigInteger drops, giving 32 hex digits for the
    // 16-byte digest.
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}

fun String.toBuilderResult(): AnnotatedString {
    return AnnotatedString.Builder().apply {
        append(this@toBuilderResult)
    }.toAnnotatedString()
}
