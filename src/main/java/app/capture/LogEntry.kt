/*
 * Holds one captured log record and renders it as a JSON string. Equality and hashing cover every
 * constructor value plus the two fixed fields. toString writes only a subset: lastSessionID is
 * left out, and osVersion and appPackage go out under the keys os and bundleIdentifier.
 */
package app.capture

import org.json.JSONObject

class LogEntry(
    val date: String,
    val tag: String,
    val deviceID: String,
    val logLevel: String,
    val timeline: Float,
    val screen: String,
    private val lastSessionID: String,
    private val sessionID: String,
    val params: JSONObject,
    private val time: Long,
    val osVersion: String,
    val deviceModel: String,
    val appVersion: String,
    val appPackage: String,
) {
    /**
     * These are the same in every instance, so they never make two entries differ, yet they are
     * still part of equals, hashCode and the JSON output.
     */
    private val platform = 1
    private val sdkVersion = "3.7.3"

    /**
     * Compares field by field with an early exit, including private fields. Two entries that print
     * the same JSON can still be unequal, for example when only lastSessionID differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogEntry) return false
        if (date != other.date) return false
        if (tag != other.tag) return false
        if (deviceID != other.deviceID) return false
        if (logLevel != other.logLevel) return false
        if (timeline.compareTo(other.timeline) != 0) return false
        if (screen != other.screen) return false
        if (lastSessionID != other.lastSessionID) return false
        if (sessionID != other.sessionID) return false
        if (params != other.params) return false
        if (time != other.time) return false
        if (platform != other.platform) return false
        if (sdkVersion != other.sdkVersion) return false
        if (osVersion != other.osVersion) return false
        if (deviceModel != other.deviceModel) return false
        if (appVersion != other.appVersion) return false
        if (appPackage != other.appPackage) return false
        return true
    }

    /**
     * Folds the same fields equals checks, in the same order, with a multiplier of 31, so equal
     * entries hash alike; overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = result * 31 + tag.hashCode()
        result = result * 31 + deviceID.hashCode()
        result = result * 31 + logLevel.hashCode()
        result = result * 31 + timeline.hashCode()
        result = result * 31 + screen.hashCode()
        result = result * 31 + lastSessionID.hashCode()
        result = result * 31 + sessionID.hashCode()
        result = result * 31 + params.hashCode()
        result = result * 31 + time.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + sdkVersion.hashCode()
        result = result * 31 + osVersion.hashCode()
        result = result * 31 + deviceModel.hashCode()
        result = result * 31 + appVersion.hashCode()
        result = result * 31 + appPackage.hashCode()
        return result
    }

    /**
     * Each call builds a fresh JSONObject; params is nested as an object rather than as a string.
     */
    override fun toString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("date", date)
        jsonObject.put("timeline", timeline)
        jsonObject.put("logLevel", logLevel)
        jsonObject.put("tag", tag)
        jsonObject.put("params", params)
        jsonObject.put("deviceID", deviceID)
        jsonObject.put("sessionID", sessionID)
        jsonObject.put("screen", screen)
        jsonObject.put("platform", platform)
        jsonObject.put("sdkVersion", sdkVersion)
        jsonObject.put("deviceModel", deviceModel)
        jsonObject.put("time", time)
        jsonObject.put("appVersion", appVersion)
        jsonObject.put("os", osVersion)
        jsonObject.put("bundleIdentifier", appPackage)
        return jsonObject.toString()
    }
}
