package com.symevia.util.extensions

import android.view.View
import cc.femto.kommon.extensions.snack
import com.symevia.R
import com.google.android.material.snackbar.Snackbar

/**
 * Use this to display error message
 */
fun View.snackError(msg: CharSequence,
               duration: Int = Snackbar.LENGTH_LONG,
               build: (Snackbar.() -> Unit)? = null) {
  // Errors stay up longer (LENGTH_LONG) than successes (LENGTH_SHORT).
  snack(msg, R.color.alert_red, duration, build)
}

/**
 * Use this to display success message
 */
fun View.snackSuccess(msg: CharSequence,
               duration: Int = Snackbar.LENGTH_SHORT,
               build: (Snackbar.() -> Unit)? = null) {
  snack(msg, R.color.alert_green, duration, build)
}

/**
 * Show a Snackbar with default duration of Snackbar.LENGTH_SHORT
 */
fun View.snack(msg: CharSequence,
               duration: Int = Snackbar.LENGTH_SHORT,
               build: (Snackbar.() -> Unit)? = null) {
  // The explicit null color selects the color-taking overload, not this one.
  snack(msg, null, duration, build)
}
