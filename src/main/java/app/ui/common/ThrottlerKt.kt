/*
 * Each call returns a new ThrottlerImpl with its own last-invoke time.
 */
package app.ui.common

fun Throttler.Companion.newThrottler(): Throttler = ThrottlerImpl()
