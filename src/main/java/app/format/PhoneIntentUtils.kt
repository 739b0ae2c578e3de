package app.format

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [number] in the device's dialing app, and returns whether this was successful.
 */
fun Context.dialNumber(number: String): Boolean {
    return try {
        // Throws when no app handles ACTION_DIAL. That case returns false.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Opens [number] with [message] in the device's SMS app, and returns whether this was
 * successful.
 */
fun Context.sendSms(number: String, message: String): Boolean {
    return try {
        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:$number")
        )
        // Only apps that read the sms_body extra will prefill the message.
        intent.putExtra("sms_body", message)
        // Throws when no app handles the smsto URI. That case returns false.
        startActivity(intent)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
