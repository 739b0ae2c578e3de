/*
 * Hides the soft keyboard of the activity's focused view and clears that view's focus.
 */
package app.resources

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val focus = currentFocus
    // With no focused view there is no window token to pass, so nothing happens.
    if (focus != null) {
        focus.clearFocus()
        imm.hideSoftInputFromWindow(focus.applicationWindowToken, 0)
    }
}
