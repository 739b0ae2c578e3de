package com.symevia.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * ACTION_DIAL only opens the dialer, so no call-phone permission is needed. The number goes into
 * the tel: URI unencoded. The dialer starts in a new task, so a context outside an activity (the
 * push call action's receiver) can start it too.
 */
fun Context.dialNumber(number: String): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
