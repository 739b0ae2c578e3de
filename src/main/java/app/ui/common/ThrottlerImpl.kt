/*
 * Runs an event only if skipDuration seconds have passed since the previous throttle call.
 */
package app.ui.common

internal class ThrottlerImpl : Throttler {

    private var lastInvokeTime: Long = 0

    private fun currentTimeMillis() = System.currentTimeMillis()

    // skipDuration is in seconds
    override fun throttle(skipDuration: Long, event: () -> Unit) {
        if (currentTimeMillis() - lastInvokeTime >= skipDuration * 1000) {
            event()
        }

        // Set on every call, even skipped ones, so repeated calls keep delaying the next event.
        lastInvokeTime = currentTimeMillis()
    }
}
