package app.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

/**
 * Opens [url] in the browser; a device with nothing to open it logs and stays put.
 */
fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app to open $url")
    }
}

/**
 * Web pages the app sends the renter to, and the dialog that shows a page's link.
 */
object WebLinks {

    fun openUrl(context: Context, url: String) = context.openUrl(url)

    fun showInfoDialog(context: Context, message: CharSequence, title: CharSequence) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
