/*
 * Acts as a one-shot pre-draw listener: on the first frame it removes itself, smooth-scrolls the
 * scroll view to a y offset equal to its own height, and returns shouldDraw.
 */
package com.symevia.ui.profile.apartment

import android.view.View
import android.view.ViewTreeObserver
import com.symevia.databinding.ApartmentPreferencesLayoutBinding

class ScrollOnPreDrawListener(
    private val view: View,
    private val shouldDraw: Boolean,
    private val binding: ApartmentPreferencesLayoutBinding
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        with(binding) {
            scrollView.apply {
                smoothScrollTo(0, height)
            }
        }
        return shouldDraw
    }
}
