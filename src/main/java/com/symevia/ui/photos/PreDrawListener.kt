/*
 * Resumes the host activity's postponed enter transition just before the first frame, removing
 * itself so it fires once; shouldDraw decides whether that frame draws.
 */
package com.symevia.ui.photos

import android.view.View
import android.view.ViewTreeObserver
import app.resources.asActivity

class PreDrawListener(
    private val view: View,
    private val shouldDraw: Boolean
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        (view as PhotosLayout).asActivity().startPostponedEnterTransition()
        return shouldDraw
    }
}
