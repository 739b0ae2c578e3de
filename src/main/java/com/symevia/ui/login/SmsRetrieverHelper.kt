package com.symevia.ui.login

import android.app.Activity
import android.content.Intent

val requestCode: Int = 9002

fun onSmsResult(result: Int, data: Intent?, publishSubject: kf.b_2<LoginState>) {
    if (result == Activity.RESULT_OK && data != null) {
        val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
        if (message != null) {
            Regex("\\d{5}").find(message)?.value?.let {
                publishSubject.e(LoginState.CodeEntered(it))
            }
        }
    }
}
