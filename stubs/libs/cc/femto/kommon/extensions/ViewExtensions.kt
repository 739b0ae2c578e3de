// Stands in for the view extensions of cc.femto.kommon.extensions (femto "kommon" Android toolkit,
// not on Maven Central): visibility shorthands, inflating into a ViewGroup, the Activity a view
// lives in, hiding the soft keyboard, and a Snackbar with an optional background color.
package cc.femto.kommon.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Inflates layout with this as parent, without attaching it. */
fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

/** The Activity found by unwrapping the view's context. */
val View.activity: Activity
    get() {
        var context: Context = context
        while (context !is Activity) {
            context = (context as? ContextWrapper)?.baseContext
                ?: throw IllegalStateException("View is not inside an Activity")
        }
        return context
    }

// Call-style spelling of the activity property, used by some callers.
@JvmName("findActivity")
fun View.getActivity(): Activity = activity

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Shows a Snackbar on this view; backgroundColor is a color resource, build adjusts it first. */
fun View.snack(msg: CharSequence, backgroundColor: Int?, duration: Int, build: (Snackbar.() -> Unit)?) {
    val snackbar = Snackbar.make(this, msg, duration)
    backgroundColor?.let { snackbar.view.setBackgroundColor(color(it)) }
    build?.invoke(snackbar)
    snackbar.show()
}
