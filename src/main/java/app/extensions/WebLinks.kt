package app.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * Opens web pages outside the app and shows the legal notes that point at them.
 */
object WebLinks {
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun showInfoDialog(context: Context, disclaimer: String, note: String) {
        AlertDialog.Builder(context)
            .setMessage(disclaimer + "\n\n" + note)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
