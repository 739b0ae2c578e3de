package app.login

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.symevia.ui.login.SmsRetrieverHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import base.HostActivity
import timber.log.Timber

/**
 * Helper class to setup and wait for an SMS to arrive that contains a short code
 * so that it can be read automatically if the user gives consent.
 */
class SmsUserConsentHelper(val activity: HostActivity) {

  /**
   * Receiver for a system broadcast of an SMS message arriving.
   */
  val smsReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Any other action is ignored.
      if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
        val extras = intent.extras
        // The non-null cast throws if the extras or the status is missing.
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
        val statusCode = status.statusCode
        // Status codes other than SUCCESS and TIMEOUT are ignored.
        when (statusCode) {
          CommonStatusCodes.SUCCESS -> {
            // Get consent intent
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)!!
            // Launch only if the consent intent resolves to Google Play services; any other target
            // is logged and dropped.
            val target = consentIntent.resolveActivity(activity.packageManager)
            if (target == null ||
              target.packageName != GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE
            ) {
              Timber.w("Consent intent for reading short code has an unexpected target")
              return
            }
            // Strip URI grant flags so the started activity gets no access to this app's content
            // URIs.
            consentIntent.removeFlags(
              Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            )
            // Pin the component to the checked target so the launch cannot resolve to a different
            // activity.
            consentIntent.component = target
            try {
              // Start activity to show dialog to get user consent to read the SMS message
              ActivityCompat.startActivityForResult(
                activity,
                consentIntent,
                SmsRetrieverHelper.requestCode,
                null
              )
            } catch (e: ActivityNotFoundException) {
              // Failure is only logged; no retry happens here.
              Timber.w("Activity not found " +
                  "when starting consent dialog for reading short code\": ${e.message}"
              )
            }
          }
          // No SMS arrived within the retriever's wait period; this is only logged.
          CommonStatusCodes.TIMEOUT -> {
            Timber.w("Timeout when starting consent dialog for reading short code")
          }
        }
      }
    }
  }

  private fun logConsentStarted(aVoid: Void?) {
    Timber.d("Successfully started SMS User Consent ")
  }

  private fun logConsentFailure(e: Exception) {
    Timber.w("Failed starting SMS User Consent with message: ${e.message}")
  }

  /**
   * Start the process of waiting for an incoming SMS message containing a short code
   * and prompting the user for consent to read the message to automatically get the
   * short code.
   */
  fun startSmsUserConsent(): Task<Void> {
    // Start SMS Retriever API
    val client = SmsRetriever.getClient(activity)
    // Attempt to start user consent
    return client
      .startSmsUserConsent(null)
      .addOnFailureListener { logConsentFailure(it) }
      .addOnSuccessListener { logConsentStarted(it) }
  }
}
