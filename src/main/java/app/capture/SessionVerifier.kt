/*
 * Sets up the session verification pipeline and starts a verify request for an app key. The
 * constructor builds the request sender, verify limiter, session manager and session recorder
 * once, loading the session config before the manager that needs it. verifySession then gathers
 * app, device and SDK details for a verify log line. It makes sure the shared SdkManager and its
 * SessionStarter exist, and checks the stored verify limits for the key. Only when no limit is
 * reached does it flag verification as pending and hand a VerifyRequest to the sender.
 */
package app.capture

import android.content.Context
import android.os.Build
import android.util.Log

import app.data.DataModule
import app.device.DeviceInfo
import app.screen.ScreenModule
import app.util.FileUtils

import java.text.ParseException

import org.json.JSONException
import org.json.JSONObject

class SessionVerifier(
    val appContext: Context,
    val config: SdkConfig?,
    listener: SdkListener?
) {

    val requestSender: RequestSender
    val verifyLimiter: VerifyLimiter
    val sessionManager: SessionManager
    val sessionRecorder: SessionRecorder

    init {
        val uploadInfoProvider = UploadInfoProvider()
        // Both constructor arguments are asserted non-null, so passing null for either throws
        // NullPointerException here, despite the nullable parameter types.
        val configLoader = ConfigLoader(appContext, config!!, listener!!)
        val timeProvider = TimeProvider(TimeSource())
        this.requestSender = RequestSender(appContext, configLoader, timeProvider, uploadInfoProvider)
        this.verifyLimiter = VerifyLimiter()

        val sessionConfig = configLoader.load()

        val sessionRepository = SdkManager.get().getSessionRepository()
        val limits = SdkManager.get().getLimits()
        // The same VerifyLimiter instance is kept in this object and given to the session manager,
        // so both see one limiter state.
        sessionManager = SessionManager(appContext, sessionConfig, sessionRepository, limits, verifyLimiter)
        sessionRecorder = SessionRecorder(appContext, sessionManager)
    }

    @Throws(ParseException::class, JSONException::class)
    fun verifySession(appKey: String) {
        // These details are only formatted into the log message built below.
        val uploadConfigService = JSONObject()
        uploadConfigService.put("appKey", appKey)
        uploadConfigService.put("appVersion", FileUtils.versionInfo(appContext).first)
        uploadConfigService.put("buildIdentifier", FileUtils.buildIdentifier(appContext, BuildInfo.identifierSource))
        uploadConfigService.put("deviceId", DeviceInfo.deviceId(appContext))
        uploadConfigService.put("deviceModelName", Build.MODEL)
        uploadConfigService.put("deviceType", DeviceInfo.deviceType(appContext))
        uploadConfigService.put("environment", config?.getEnvironment(appContext))
        uploadConfigService.put("osVersion", Build.VERSION.RELEASE)
        uploadConfigService.put("platform", "android")
        uploadConfigService.put("sdkVersion", "3.7.3")
        uploadConfigService.put("sdkVersionNumber", "615")
        // Each counter is read from a fresh PendingUploads store under its own key.
        uploadConfigService.put("sessionsRecordedOnDevice", PendingUploads(appContext).getCount("recorded_session_count"))
        uploadConfigService.put("videosRecordedOnDevice", PendingUploads(appContext).getCount("recorded_video_count"))
        val message = "Session Verification for Application key initiated with Request Parameters: $uploadConfigService"
        // Any exception while creating the manager or reading log settings is printed and
        // swallowed, so logging problems never stop verification.
        try {
            // The shared SdkManager is created lazily, and this check is repeated before each
            // later use so every access finds an instance.
            if (SdkManager.instance == null) {
                SdkManager.instance = SdkManager(ScreenModule.getInstance(), DataModule.getInstance())
            }
            val logManager = SdkManager.instance!!
            if ((logManager.getLogSettings() as LogSettings).getFlags().verifyLogsEnabled) {
                Log.i("UXCam: Verify", message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (SdkManager.instance == null) {
            SdkManager.instance = SdkManager(ScreenModule.getInstance(), DataModule.getInstance())
        }
        val repositoryManager = SdkManager.instance!!
        val sessionRepository = repositoryManager.getSessionRepository()
        if (SdkManager.instance == null) {
            SdkManager.instance = SdkManager(ScreenModule.getInstance(), DataModule.getInstance())
        }
        val starterManager = SdkManager.instance!!
        // The starter is created on first use and reused on later calls.
        if (starterManager.sessionStarter == null) {
            starterManager.sessionStarter = SessionStarter()
        }
        val sessionStarter = starterManager.sessionStarter!!

        // Stored verify limits for this app key decide whether verification is skipped
        val limitReached: Boolean = try {
            // Settings are stored per key under "settings_" plus the key's hash code, so a key
            // hashing to -42 reads "settings_-42".
            val storedSettings = PendingUploads(appContext).getString("settings_" + appKey.hashCode())
            if (storedSettings != null) {
                val verifyLimits = JSONObject(storedSettings).optJSONObject("verifyLimits")
                if (verifyLimits != null) {
                    VerifyLimiter.isLimitReached(appContext, verifyLimits)
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
        // When the limit is reached, no flags change and no request is sent.
        if (!limitReached) {
            VerificationFlags.pending = true
            (sessionRepository as SessionRepositoryImpl).newSessionOnLaunch = true
            val verifyRequest = VerifyRequest(
                appContext,
                appKey,
                sessionManager,
                sessionRecorder,
                sessionRepository,
                sessionStarter
            )
            requestSender.send(verifyRequest, appKey, null)
        }
    }
}
