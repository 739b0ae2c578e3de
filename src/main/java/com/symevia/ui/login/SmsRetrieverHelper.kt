/*
 * Pulls the first run of five digits from an SMS returned as an activity result and publishes it
 * as an entered code. Results that are not OK, missing data or a message, and messages with no
 * match are silently ignored.
 */
package com.symevia.ui.login

import android.app.Activity
import android.content.Intent
import io.reactivex.subjects.PublishSubject

object SmsRetrieverHelper {
val requestCode: Int = 9002

fun onSmsResult(result: Int, data: Intent?, publishSubject: PublishSubject<LoginState>) {
    if (result == Activity.RESULT_OK && data != null) {
        val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
        if (message != null) {
            // Example: "Code 12345 expires soon" yields "12345". A longer run such as "1234567"
            // yields its first five digits, "12345".
            Regex("\\d{5}").find(message)?.value?.let {
                publishSubject.onNext(LoginState.CodeEntered(it))
            }
        }
    }
}
}
