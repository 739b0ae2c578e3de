/*
 * Declares read-only device and app properties; only signalStrength, networkType and plugins are
 * nullable, and all the others are non-null strings.
 */
package systeminfo

import network.NetworkType

/**
 * Device Info
 */
internal interface DeviceInfo {
    val appVersion: String
    val deviceName: String
    val deviceId: String
    val buildId: String
    val locale: String
    val country: String
    val manufacturer: String
    val model: String
    val signalStrength: Int?
    val carrierName: String
    val templateVersion: String
    val networkType: NetworkType?
    val plugins: List<String>?
}
