/*
 * Adds view and activity helpers that reach the hosting container activity, stream deeplinks from
 * its intents and show the soft keyboard.
 */
package com.symevia.util.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import cc.femto.kommon.extensions.activity
import cc.femto.kommon.ui.activity.ViewContainerActivity
import com.symevia.data.model.Deeplink
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.Observable

/**
 * A view whose activity is not a ViewContainerActivity fails this cast with a ClassCastException.
 */
val View.viewContainer: ViewContainerActivity
    get() = activity as ViewContainerActivity

val View.deeplinkObservable: Observable<Deeplink>
    get() {
        // Only ACTION_VIEW intents that carry a data URI pass; Deeplink.valueOf parses each one,
        // and filterSome narrows the optional results back to Deeplink.
        val maybeObservable = viewContainer.intentObservable()
            .filter { intent -> intent.action == Intent.ACTION_VIEW && intent.data != null }
            .map { inputIntent -> Deeplink.valueOf(inputIntent.data).toOptional() }
        return maybeObservable.filterSome()
    }

fun Activity.showKeyboard(view: View) {
    // The keyboard is requested only when the view accepts focus.
    if (view.requestFocus()) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
