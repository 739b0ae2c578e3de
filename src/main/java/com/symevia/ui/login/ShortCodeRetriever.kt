/*
 * Reads a one-time login code from an incoming SMS through the Play services SMS User Consent
 * flow. startSmsListener starts a consent request. When a message arrives, the receiver, once
 * registered for SMS_RETRIEVED_ACTION, opens the consent dialog under SMS_CONSENT_REQUEST.
 * handleResult takes the dialog's result and emits the code on the given subject.
 */
package com.symevia.ui.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

// Request code used when starting the SMS consent dialog
val SMS_CONSENT_REQUEST = 9002

/**
 * Holds the activity that supplies the SMS client and starts the consent dialog.
 */
class ShortCodeRetriever(val activity: ViewContainerActivity) {
    val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                // Status codes other than success and timeout are ignored.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Start activity to show consent dialog to user
                            ActivityCompat.startActivityForResult(activity, consentIntent!!, SMS_CONSENT_REQUEST, null)
                        } catch (e: ActivityNotFoundException) {
                            Timber.w("Activity not found when starting consent dialog for reading short code\": ${e.message}")
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        Timber.w("Timeout when starting consent dialog for reading short code")
                    }
                }
            }
        }
    }

    /**
     * Passing null as the sender lets a message from any sender trigger the consent prompt. The
     * returned task lets callers attach their own listeners.
     */
    fun startSmsListener(): Task<Void> =
        SmsRetriever.getClient(activity)
            .startSmsUserConsent(null)
            .addOnFailureListener {
                Timber.w("Failed starting SMS User Consent with message: ${it.message}")
            }.addOnSuccessListener {
                Timber.i("Successfully started SMS User Consent ")
            }
}

/**
 * Acts only when the user allowed the read and data came back. The first run of five digits
 * becomes the code: "Your code is 48213" emits CodeEntered("48213"). Text with no five digits in a
 * row emits nothing.
 */
fun handleResult(resultCode: Int, data: Intent?, publishSubject: PublishSubject<LoginIntent>) {
    if (resultCode == Activity.RESULT_OK && data != null) {
        val message: String? = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        message?.let {
            val shortCodePattern = Regex("\\d{5}")
            shortCodePattern.find(it)?.let { matchResult -> publishSubject.onNext(LoginIntent.CodeEntered(matchResult.value)
        )
        }
    }
}
}
