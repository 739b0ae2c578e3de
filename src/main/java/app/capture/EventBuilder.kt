/*
 * Builds a LogEntry for one event by joining the given tag, level and data with device, user,
 * session and app details. The SdkManager and SessionIdStore singletons are created here on first
 * use, the second one from private shared preferences.
 */
package app.capture

import device.DeviceInfo
import settings.Preferences
import util.FileUtils
import org.json.JSONObject
import core.AppContext
import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class EventBuilder(val context: Context) {
    fun createEvent(tag: String, logLevel: String, data: HashMap<*, *>?): LogEntry {
        val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        val deviceId = DeviceInfo.generateUniqueId(context)
        val appRating = FileUtils.toFloat(Limits.value)

        if (SdkManager.instance == null) {
            SdkManager.instance = SdkManager(AppContext.getInstance(), Preferences.getInstance())
        }
        val sdkManager = SdkManager.instance!!
        // A missing user id or session id becomes an empty string.
        val userId = (sdkManager.getSessionData() as SessionData)
            .getUserId() ?: ""
        val attributedSessionId = SettingsData.sessionId ?: ""

        if (SessionIdStore.instance == null) {
            val sharedPreferences = context.getSharedPreferences("UXCamPreferences", 0)
            SessionIdStore.instance = SessionIdStore(sharedPreferences)
        }
        val idStore = SessionIdStore.instance!!
        val currentSessionId = SettingsData.sessionId

        // Picks the id stored before the current session, or the newest one if the current id is not stored
        val sessionIds = idStore.sessionIds
        // Example with stored ids [a, b, c]: current id b gives a, current id a gives an empty
        // string, and current id d or null gives c. If an id is stored twice, the last match
        // counts, and an empty list gives an empty string.
        var lastIndex = sessionIds.size - 1
        val lastSessionId = if (currentSessionId != null) {
            var found = false
            for (index in sessionIds.indices) {
                if (sessionIds[index] == currentSessionId) {
                    lastIndex = index
                    found = true
                }
            }
            if (found) {
                lastIndex--
            }
            sessionIds.getOrNull(lastIndex) ?: ""
        } else {
            sessionIds.getOrNull(lastIndex) ?: ""
        }

        // Null data yields an empty JSON object.
        val eventData = if (data != null) {
            JSONObject(data)
        } else {
            JSONObject()
        }

        // Carries two times: a formatted local timestamp and the epoch milliseconds.
        return LogEntry(
            timestamp,
            tag,
            deviceId,
            logLevel,
            appRating,
            userId,
            lastSessionId,
            attributedSessionId,
            eventData,
            System.currentTimeMillis(),
            DeviceInfo.getOsVersion(),
            Build.MODEL,
            FileUtils.getAppVersion(context).first,
            context.packageName
        )
    }
}
