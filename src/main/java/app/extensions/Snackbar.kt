/*
 * Forwards to the shared showSnackbar: the plain variant passes a null color and a short duration,
 * the styled one a fixed color and a long duration.
 */
package app.extensions

import android.view.View
import app.resources.showSnackbar
import com.symevia.R
import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(msg: CharSequence,
                      duration: Int = Snackbar.LENGTH_SHORT,
                      build: ((Snackbar) -> Unit)? = null) {
    showSnackbar(msg, null, duration, build)
}

fun View.showStyledSnackbar(msg: CharSequence,
                            duration: Int = Snackbar.LENGTH_LONG,
                            build: ((Snackbar) -> Unit)? = null) {
    showSnackbar(msg, R.color._3c89c0, duration, build)
}
