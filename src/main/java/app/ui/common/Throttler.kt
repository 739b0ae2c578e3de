/*
 * Declares event throttling; the empty companion is a receiver for factory extensions.
 */
package app.ui.common

interface Throttler {
    fun throttle(skipDuration: Long, event: () -> Unit)

    companion object
}
