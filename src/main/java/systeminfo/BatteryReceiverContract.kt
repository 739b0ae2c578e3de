/*
 * Registers and unregisters with a Context; getSystemInfo returns the latest snapshot.
 */
package systeminfo

import android.content.Context

internal interface BatteryReceiverContract {
    fun register(context: Context)
    fun unregister(context: Context)
    fun getSystemInfo(): SystemInfo
}
