/*
 * Smoothly scrolls just far enough to reveal the last child's bottom edge and bottom padding.
 */
package app.extensions

import android.view.View
import android.widget.ScrollView

fun ScrollView.smoothScrollToBottom() {
    val lastChild: View = getChildAt(childCount - 1)
    val bottom = lastChild.bottom + paddingBottom
    val delta = bottom - (scrollY + height)
    smoothScrollBy(0, delta)
}
