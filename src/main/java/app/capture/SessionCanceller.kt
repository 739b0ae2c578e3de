/*
 * Sends a session cancellation to a server. It loads the session's stored settings from
 * PendingUploads and copies the device and SDK fields, plus the reason code, into a JSON body.
 * That body is posted asynchronously to the given URL, and the response reaches the caller's
 * callback wrapped in PointOfInterestInteraction.
 */
package app.capture

import android.content.Context
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class SessionCanceller(
  val context: Context
) {
  /**
   * The same key names are used to read the stored settings and to write the request body, so both
   * formats must use them.
   */
  val reasonKey = "reasonForCancellation"
  val deviceIdKey = "deviceId"
  val platformKey = "platform"
  val osVersionKey = "osVersion"
  val sdkVersionKey = "sdkVersion"
  val sdkVersionNumberKey = "sdkVersionNumber"

  @Throws(IOException::class, JSONException::class)
  fun cancelSession(
    sessionId: String,
    cancelledSessionUrl: String,
    reasonForCancellationCode: Int,
    onCancelResponse: UploadCancelCallback
  ) {
    val pendingUploads = PendingUploads(context)
    // If the stored text is not valid JSON, an empty object is used, and the getString calls below
    // then throw JSONException because the keys are missing.
    val recordingSettings =
      try {
        JSONObject(pendingUploads.load(sessionId))
      } catch (e: org.json.JSONException) {
        val message = "Failed to get verification params: $e"
        try {
          SessionController.getInstance().uxConfigRepository.config.loggingEnabled
        } catch (e: Exception) {
          e.printStackTrace()
        }
        JSONObject()
      }
    val additionalProperties = JSONObject()
    additionalProperties.put(reasonKey, reasonForCancellationCode)
    additionalProperties.put(deviceIdKey, recordingSettings.getString(deviceIdKey))
    additionalProperties.put(platformKey, recordingSettings.getString(platformKey))
    additionalProperties.put(osVersionKey, recordingSettings.getString(osVersionKey))
    additionalProperties.put(sdkVersionKey, recordingSettings.getString(sdkVersionKey))
    additionalProperties.put(
      sdkVersionNumberKey,
      recordingSettings.getString(sdkVersionNumberKey)
    )
    val body = additionalProperties.toString().toRequestBody("application/json".toMediaType())
    val networkClient = NetworkClient()
    val callback = PointOfInterestInteraction(onCancelResponse)
    val request = Request.Builder().url(cancelledSessionUrl).post(body).build()
    // The request body is written into a buffer before the call is queued
    val buffer = Buffer()
    request.body?.writeTo(buffer)
    // enqueue returns at once, so cancelSession does not wait for the response.
    networkClient.client.newCall(request).enqueue(callback)
  }
}
