/*
 * Keeps a SystemInfo snapshot of battery level, charge state, external power and power-save mode,
 * built from battery and power-save broadcasts. register takes the intent returned by
 * registerSticky for each action and runs it through onReceive at once. onReceive routes by action
 * to one of two update methods, and each replaces systemInfo with a copy that changes only its own
 * fields. getSystemInfo returns the current snapshot, which holds SystemInfo defaults until the
 * first update.
 */
package systeminfo

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import logging.InternalLogger
import receiver.BaseReceiver
import systeminfo.SystemInfo.BatteryStatus
import kotlin.math.roundToInt

/**
 * [BaseReceiver] implementation that listens to "android.intent.action.BATTERY_CHANGED" and
 * "android.os.action.POWER_SAVE_MODE_CHANGED" Intents and gathers [SystemInfo] from them.
 */
internal class BatteryReceiver(private val internalLogger: InternalLogger) : BaseReceiver(),
    BatteryReceiverContract {
    /**
     * The snapshot is always replaced as a whole, never mutated, so an instance already handed out
     * stays unchanged.
     */
    private var systemInfo: SystemInfo = SystemInfo()

    private fun updateBatteryInfo(intent: Intent) {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        val batteryStatus = BatteryStatus.fromStatus(status)
        val present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true)
        // The level is scaled to a percentage and rounded; for example, level 37 with scale 50
        // gives 74. A missing level with the default scale gives -1.
        val batteryLevel = (level * 100F / scale).roundToInt()
        // Missing battery hardware counts as external power; a missing plugged extra is -1, which
        // is not in pluggedTypes.
        val isPlugged = plugged in pluggedTypes || !present

        systemInfo = systemInfo.copy(
            batteryLevel = batteryLevel,
            onExternalPowerSource = isPlugged,
            batteryFullOrCharging = batteryStatus in chargingStatuses
        )
    }

    private fun updatePowerSaveMode(context: Context) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // Reads the current mode from PowerManager, not from the intent; if the service is
        // unavailable, the mode reads as false.
        val isSaving = powerManager?.isPowerSaveMode ?: false

        systemInfo = systemInfo.copy(powerSaveMode = isSaving)
    }

    // Handles the intent returned when registering for the given action.
    private fun dispatchBroadcast(context: Context, action: String) {
        val filter = IntentFilter().apply {
            addAction(action)
        }
        // When registerSticky returns no intent, nothing is updated until a broadcast arrives.
        registerSticky(context, filter)?.let { onReceive(context, it) }
    }

    override fun register(context: Context) {
        dispatchBroadcast(context, Intent.ACTION_BATTERY_CHANGED)
        dispatchBroadcast(context, PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
    }

    override fun unregister(context: Context) {
        unregisterSelf(context)
    }

    override fun getSystemInfo(): SystemInfo {
        return systemInfo
    }

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            val action = intent?.action
            when (action) {
                // The intent is non-null here because the action was read from it.
                Intent.ACTION_BATTERY_CHANGED -> updateBatteryInfo(intent!!)
                PowerManager.ACTION_POWER_SAVE_MODE_CHANGED -> updatePowerSaveMode(context)
                else -> internalLogger.log(
                    InternalLogger.Level.DEBUG,
                    listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                    { "Received unknown broadcast intent: [$action]" }
                )
            }
        } catch (e: RuntimeException) {
            // Covers runtime failures in either update, for example roundToInt throwing on a NaN
            // level when both level and scale are 0; systemInfo keeps its previous value.
            internalLogger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                { "Error handling system info broadcast intent." },
                e
            )
        }
    }

    companion object {
        private val chargingStatuses: Set<BatteryStatus> =
            setOf(BatteryStatus.CHARGING, BatteryStatus.FULL)
        /**
         * Only these plug types count as external power.
         */
        private val pluggedTypes = setOf(
            BatteryManager.BATTERY_PLUGGED_AC,
            BatteryManager.BATTERY_PLUGGED_WIRELESS,
            BatteryManager.BATTERY_PLUGGED_USB
        )
    }
}
