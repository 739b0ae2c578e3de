package app.ui.util

import android.view.View
import android.view.ViewGroup

object ClipChildrenHelper {
    /**
     * Returns previous values ordered from the view up to the root; pass them, mutable, to
     * restoreClipChildren with the same view.
     */
    fun disableClipChildren(view: View, clipChildren: Boolean): List<Boolean> {
        return collectClipChildren(view, clipChildren, mutableListOf())
    }

    // Restores the values returned by disableClipChildren, walking up the same parent chain
    fun restoreClipChildren(view: View, was: MutableList<Boolean>) {
        if (view is ViewGroup) {
            // Consumes entries front to back in collection order; a longer parent chain than
            // recorded throws.
            view.clipChildren = was.removeAt(0)
        }
        view.parent?.let {
            if (it is ViewGroup) {
                restoreClipChildren(it, was)
            }
        }
    }

    // Records each group's previous clipChildren value, from the view up to the root
    private fun collectClipChildren(view: View, clipChildren: Boolean, was: MutableList<Boolean>): MutableList<Boolean> {
        if (view is ViewGroup) {
            was.add(view.clipChildren)
            view.clipChildren = clipChildren
        }
        view.parent?.let {
            if (it is ViewGroup) {
                collectClipChildren(it, clipChildren, was)
            }
        }
        return was
    }
}
