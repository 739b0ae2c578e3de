/*
 * Supplies fixed values for every DeviceInfo property: empty strings, a null signal strength, an
 * empty plugin list, and NetworkType.MOBILE as the network type, whatever the actual device.
 */
package systeminfo

import network.NetworkType

/**
 * Refer to [DeviceInfo].
 */
internal class DefaultDeviceInfo() : DeviceInfo {
    override val appVersion: String = ""
    override val deviceName: String = ""
    override val deviceId: String = ""
    override val buildId: String = ""
    override val locale: String = ""
    override val country: String = ""
    override val manufacturer: String = ""
    override val model: String = ""
    override val signalStrength: Int? = null
    override val carrierName: String = ""
    override val templateVersion: String = ""
    override val networkType: NetworkType = NetworkType.MOBILE
    override val plugins: List<String> = emptyList()
}
