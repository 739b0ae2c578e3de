/*
 * Immutable snapshot of battery and power state. The defaults, a level of -1 with every flag
 * false, are what NoOpBatteryReceiver returns and what BatteryReceiver holds before its first
 * update. BatteryStatus converts BatteryManager status codes for the charging check.
 */
package systeminfo

import android.os.BatteryManager

/**
 * Holds device system information.
 */
internal data class SystemInfo(
    val batteryFullOrCharging: Boolean = false,
    val batteryLevel: Int = -1,
    val powerSaveMode: Boolean = false,
    val onExternalPowerSource: Boolean = false
) {
    enum class BatteryStatus {
        UNKNOWN,
        CHARGING,
        DISCHARGING,
        NOT_CHARGING,
        FULL;

        companion object {
            /**
             * Any status without its own branch, BATTERY_STATUS_UNKNOWN included, maps to UNKNOWN.
             */
            fun fromStatus(status: Int): BatteryStatus {
                return when (status) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> CHARGING
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> DISCHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> NOT_CHARGING
                    BatteryManager.BATTERY_STATUS_FULL -> FULL
                    else -> UNKNOWN
                }
            }
        }
    }
}
