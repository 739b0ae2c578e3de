package com.symevia.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * ACTION_DIAL only opens the dialer, so no call-phone permission is needed. The number goes into
 * the tel: URI unencoded.
 */
fun Context.dialNumber(number: String): Boolean {
    return try {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
        startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
