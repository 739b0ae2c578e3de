/*
 * Extension helpers for activities and views: casting a view's activity to ViewContainerActivity,
 * showing the soft keyboard, and starting an activity only once the host is resumed. If the host
 * is already resumed, startActivityWhenResumed starts the activity right away; otherwise it
 * registers a one-shot lifecycle observer that starts it on resume after a delay.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.resources.asActivity
import cc.femto.kommon.ui.activity.ViewContainerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The cast throws ClassCastException when the resolved activity is of any other type.
 */
fun View.viewContainer(): ViewContainerActivity = asActivity() as ViewContainerActivity

fun Activity.showKeyboard(view: View) {
    // The keyboard is requested only if the view actually took focus.
    if (view.requestFocus()) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun ComponentActivity.startActivityWhenResumed(intent: Intent, delayMillis: Long) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        startActivity(intent)
        return
    }

    val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // Removing the observer first makes it fire once, so later resumes do not start the
            // intent again.
            lifecycle.removeObserver(this)

            lifecycleScope.launch {
                delay(delayMillis)
                startActivity(intent)
            }
        }
    }

    // Lifecycle observers must be added on the main thread, hence the Main dispatcher.
    lifecycleScope.launch(Dispatchers.Main) {
        lifecycle.addObserver(observer)
    }
}
