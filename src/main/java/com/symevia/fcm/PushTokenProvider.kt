/*
 * Exposes the Firebase instance-ID push token, read again on every access; it may be null.
 */
package com.symevia.fcm

import com.google.firebase.iid.FirebaseInstanceId

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushTokenProvider @Inject constructor() {
    val pushToken: String?
        get() = FirebaseInstanceId.getInstance().token
}
