package app.extensions

import android.view.View
import com.symevia.R
import com.google.android.material.snackbar.Snackbar

fun View.showSnackbar(msg: CharSequence,
                      duration: Int = Snackbar.LENGTH_SHORT,
                      build: ((Snackbar) -> Unit)? = null) {
    // A null colour keeps the default look. The duration defaults to short.
    app.resources.displaySnackbar(this, msg, null, duration, build)
}

fun View.showStyledSnackbar(msg: CharSequence,
                            duration: Int = Snackbar.LENGTH_LONG,
                            build: ((Snackbar) -> Unit)? = null) {
    // Same call with R.color._3c89c0 and a long default duration.
    app.resources.displaySnackbar(this, msg, R.color._3c89c0, duration, build)
}
