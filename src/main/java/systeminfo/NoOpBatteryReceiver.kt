/*
 * Does nothing on register and unregister and always returns a new default SystemInfo.
 */
package systeminfo

import android.content.Context

internal class NoOpBatteryReceiver : BatteryReceiverContract {
    override fun register(context: Context) { }
    override fun unregister(context: Context) { }
    override fun getSystemInfo(): SystemInfo {
        return SystemInfo()
    }
}
