/*
 * Extensions on View that switch its visibility, reach the hosting activity and its window, and
 * show snackbars.
 */
package app.resources

import android.content.Context
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar

/**
 * The cast throws ClassCastException when the view's context is not an AppCompatActivity, so
 * windowOf and hideKeyboard fail the same way.
 */
fun View.asActivity(): AppCompatActivity = context as AppCompatActivity

fun View.contextOf(): Context = context

fun View.windowOf(): Window = asActivity().window

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.hideKeyboard(): Unit = asActivity().hideKeyboard()

/**
 * A null colorResId leaves the snackbar background unchanged and a null build skips extra setup;
 * the snackbar is shown only after both steps.
 */
fun View.showSnackbar(
    msg: CharSequence,
    @ColorRes colorResId: Int?,
    duration: Int,
    build: ((Snackbar) -> Unit)?,
) = Snackbar
    .make(this, msg, duration)
    .apply { colorResId?.let { view.setBackgroundColor(this@showSnackbar.getColor(it)) } }
    .apply { build?.invoke(this) }
    .show()
