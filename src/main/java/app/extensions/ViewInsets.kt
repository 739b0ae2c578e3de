/*
 * View helpers: hiding a view from UXCam recording, applying window insets as margins, and
 * scrolling a RecyclerView to its top. applyWindowInsets installs a listener that runs on each
 * insets dispatch. It copies system-bar or keyboard insets into the chosen margins, then either
 * consumes the insets or passes them on.
 */
package app.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam

fun View.occludeView() {
    UXCam.occludeSensitiveView(this)
}

/**
 * Applies the window insets as margins on the given [sides] of this [View].
 */
fun View.applyWindowInsets(
    sides: Set<Side> = setOf(Side.Top, Side.Bottom),
    ignoreIme: Boolean = false,
    isConsumed: Boolean = false
) {
    // An empty set installs no listener, so any earlier listener stays in place.
    if (sides.isEmpty()) return
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        applyInsets(isConsumed, sides, ignoreIme, v, insets)
    }
}

private fun applyInsets(
    isConsumed: Boolean,
    sides: Set<Side>,
    ignoreIme: Boolean,
    v: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
    val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
    // updateLayoutParams casts to MarginLayoutParams, so the parent must supply margin-capable
    // params.
    v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        sides.forEach { side ->
            when (side) {
                Side.Top -> topMargin = systemBarsInsets.top
                // With the keyboard shown and ignoreIme false, the bottom margin follows the IME
                // inset.
                Side.Bottom -> bottomMargin =
                    if (isImeVisible && !ignoreIme) {
                        imeInsets.bottom
                    } else {
                        systemBarsInsets.bottom
                    }
                Side.Left -> leftMargin = systemBarsInsets.left
                Side.Right -> rightMargin = systemBarsInsets.right
            }
        }
    }
    // Returning CONSUMED keeps these insets from reaching child views.
    return if (isConsumed) {
        WindowInsetsCompat.CONSUMED
    } else {
        insets
    }
}

/**
 * Scroll a recycler view to top.
 */
fun RecyclerView.scrollToTop() {
    scrollToPosition(0)
}
